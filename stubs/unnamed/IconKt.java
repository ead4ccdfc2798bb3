// Stand-in for the material3 Icon composable: the icon of the enclosing widget (a navigation item,
// the only place the project shows one), which draws it.
package unnamed;

public final class IconKt {
    public static void icon(VectorIcon icon, Composer composer) {
        composer.setLabelIcon(icon);
    }
}
