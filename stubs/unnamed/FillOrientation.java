// Stand-in for Compose foundation-layout's Direction (fillMax*/wrapContent* axis).
package unnamed;

public enum FillOrientation {
    Vertical, Horizontal, Both
}
