/*
 * Appends both strings to the caller's builder, which keeps them, and returns the builder's whole
 * text, including anything it already held.
 */
package unnamed;

public final class StringJoins {
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
