/*
 * Text span that paints characters with a brush's shader at a given alpha. The shader is a derived
 * state built from a ShaderProvider over this span, and its current value is applied each time the
 * paint is updated.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final MutableState sizeState;
    public final State shader;

    public ShaderSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.sizeState = StateUtils.mutableStateOf(new PackedSize(9205357640488583168L));
        this.shader = DerivedStates.derivedOf(new ShaderProvider(this, (byte) 0));
    }

    /**
     * Alpha is set first, then the shader's current value, and both are applied on every
     * draw-state update.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        TextPaintAlpha.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
