// Stand-in for Compose UI's toStringAsFixed note (obfuscated q5.I): a float with one decimal.
package unnamed;

import java.util.Locale;

public final class q5 {
    public static String I(float value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
