// Stand-in for Compose UI's BeyondBoundsLayout.BeyondBoundsScope.
package unnamed;

public interface BeyondBoundsScope {
    boolean hasMoreContent();
}
