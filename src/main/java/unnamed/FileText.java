package unnamed;

import java.io.File;

import kotlin.text.Charsets;

public final class FileText {
    public static void write(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
