// Stand-in for Compose graphics' ShaderBrush (a brush that makes a Shader for a size).
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
    public abstract Shader createShader(long size);
}
