// Stand-in for a Compose material default colours object (a composition-local default).
package unnamed;

public final class Colors {
    public static final Colors DEFAULT = new Colors();
}
