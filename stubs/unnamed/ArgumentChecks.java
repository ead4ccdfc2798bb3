// Stand-in for Compose's throwIllegalArgumentException note.
package unnamed;

public final class ArgumentChecks {
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
