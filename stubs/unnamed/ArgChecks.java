// Stand-in for Compose's requirePrecondition failure note.
package unnamed;

public final class ArgChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
