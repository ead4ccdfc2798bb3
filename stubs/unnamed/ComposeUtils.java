// Stand-in for the Compose runtime Updater.set / composite-key bookkeeping and TextUnit.sp.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    /**
     * Always calls the setter, while Compose's Updater.set calls it only when inserting or when
     * the value changed.
     */
    public static void set(Function2 setter, Composer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    public static void applyCompositeKey(Composer composer) {
    }

    /** A TextUnit in sp: the float bits with the sp type bit above them; 0 means unspecified. */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    static float spValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
