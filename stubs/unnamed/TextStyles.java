// Stand-in for Compose text's TextStyle.Default (LocalTextStyle default).
package unnamed;

public final class TextStyles {
    public static final Object Default = new TextStyleHolder();
}
