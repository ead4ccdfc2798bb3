/*
 * Static helpers with no state, each a single expression. Some fold one value into a running hash
 * as (acc + hash) * factor, some concatenate message parts, and one builds an
 * IllegalStateException for the caller to throw.
 */
package unnamed;

/** Small outlined steps of hashCode, toString and error messages. */
public final class MessageBuilderKt {
    /** Compose graphics: restores the canvas saved before a clipped draw (ShapeDrawer). */
    public static void restoreCanvas(CanvasWrapper canvas, long size) {
        // restore() runs first, and then the caller's size is written back to the wrapper's field.
        canvas.restore();
        canvas.size = size;
    }

    /** (acc + value.hashCode()) * factor */
    public static int hashCombine(int acc, int factor, long value) {
        // Long.hashCode XORs the high 32 bits into the low 32 bits. For example, acc 1, factor 31
        // and value 0 give (1 + 0) * 31 = 31. The int multiplication wraps silently on overflow.
        return (acc + Long.hashCode(value)) * factor;
    }

    /** (acc + value) * factor */
    public static int mixInt(int value, int acc, int factor) {
        // Integer.hashCode is the value itself, so this is (acc + value) * factor. Unlike
        // hashCombine, the value comes first in the argument list.
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** (acc + value.hashCode()) * factor */
    public static int mixHash(float value, int acc, int factor) {
        // Float.hashCode works on floatToIntBits, so 0.0f and -0.0f hash differently while every
        // NaN hashes alike.
        return (acc + Float.hashCode(value)) * factor;
    }

    /** (acc + value.hashCode()) * factor */
    public static int mixBoolean(int acc, int factor, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false. For example, acc 0, factor 31 and
        // true give 1231 * 31 = 38161.
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** (acc + value.hashCode()) * factor */
    public static int hashBoolean(int acc, int factor, boolean value) {
        // Gives the same result as mixBoolean for the same arguments.
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static String concat(String first, String second, String third) {
        // A null part is written out as the text null.
        return first + second + third;
    }

    public static String joinThree(String first, Object second, String third) {
        // The middle part goes in through its toString, or as null when it is null.
        return first + second + third;
    }

    public static String joinParts(String first, int second, String third, int fourth, String fifth) {
        // Numbers are appended as decimal text. For example, "a", 1, "b", 2, "c" give "a1b2c".
        return first + second + third + fourth + fifth;
    }

    /** prefix followed by the number */
    public static String withNumber(int number, String prefix) {
        // The number comes first in the argument list but last in the result. For example, 7 and
        // "p" give "p7".
        return prefix + number;
    }

    /** message followed by the number */
    public static String build(int number, String message) {
        return message + number;
    }

    public static IllegalStateException illegalState(String message) {
        // The exception is returned, not thrown; the caller has to throw it.
        return new IllegalStateException(message);
    }
}
