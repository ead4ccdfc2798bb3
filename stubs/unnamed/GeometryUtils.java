// Stand-in for Compose UI's toStringAsFixed: a float with one decimal.
package unnamed;

import java.util.Locale;

public final class GeometryUtils {
    public static String toStringAsFixed(float value) {
        // Fixed at one decimal, while Compose's toStringAsFixed takes the digit count.
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
