// Stand-in for Compose UI's IntrinsicWidthHeight.
package unnamed;

public enum IntrinsicSize {
    Width, Height
}
