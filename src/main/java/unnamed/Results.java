package unnamed;

public final class Results {
    /** The value is not needed. */
    public static void discard(Object value) {
    }
}
