// Stand-in for Compose foundation-layout's RowColumnParentData: its cross-axis alignment.
package unnamed;

public final class RowColumnParentData {
    public HorizontalCrossAxisAlignment crossAxisAlignment;
}
