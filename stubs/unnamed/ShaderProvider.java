// Stand-in for the derivedStateOf lambda of ShaderBrushSpan (the shader for the current size, null while unspecified).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShaderProvider implements Function0 {
    public final ShaderSpan span;

    public ShaderProvider(ShaderSpan span, byte kind) {
        this.span = span;
    }

    @Override
    public Object invoke() {
        long size = ((PackedSize) span.sizeState.getValue()).packedValue;
        return PackedSize.isEmpty(size) ? null : span.brush.createShader(size);
    }
}
