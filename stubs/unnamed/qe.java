// Stand-in for Compose UI's BeyondBoundsLayout.BeyondBoundsScope (obfuscated qe): a() = hasMoreContent.
package unnamed;

public interface qe {
    boolean a();
}
