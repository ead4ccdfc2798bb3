// Stand-in for the Compose UI layout IntrinsicMeasureScope.
package unnamed;

public interface IntrinsicMeasureScope extends Density {
    LayoutDirection getLayoutDirection();
}
