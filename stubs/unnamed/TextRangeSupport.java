// Stand-in for the Compose text TextRange companion (TextRange.Zero's packed value).
package unnamed;

public final class TextRangeSupport {
    public static final int baseValue = 0;
}
