/*
 * Holds one shared Spacing instance, built with kind 9, for reuse.
 */
package unnamed;

public final class DefaultSpacing {
    public static final Spacing Default = new Spacing((byte) 9);
}
