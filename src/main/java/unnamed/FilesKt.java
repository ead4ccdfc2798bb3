package unnamed;

import java.io.File;

import kotlin.text.Charsets;

/** kotlin.io.FilesKt with the UTF-8 default filled in. */
public final class FilesKt {
    public static String getNameWithoutExtension(File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }

    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
