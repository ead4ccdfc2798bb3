// Stand-in for Compose foundation-layout's RowColumnParentData (obfuscated yc1): c = cross-axis alignment.
package unnamed;

public final class yc1 {
    public HorizontalCrossAxisAlignment c;
}
