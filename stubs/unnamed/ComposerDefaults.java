// Stand-in for the Compose runtime Composer.Companion: the value of a slot that was never written.
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker Empty = new EmptyMarker();
}
