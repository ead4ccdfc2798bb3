// Stand-in for Compose text's paint alpha helper.
package unnamed;

public final class TextPaintAlpha {
    /** Compose text's TextPaint.setAlpha note: NaN leaves the paint alone (ShaderSpan). */
    public static void applyAlpha(android.text.TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}
