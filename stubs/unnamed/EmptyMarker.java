// Stand-in for the Compose runtime Composer.Empty sentinel type.
package unnamed;

public final class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
