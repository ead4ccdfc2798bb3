// Stand-in for Compose animation's Animations (one FloatAnimationSpec per vector component).
package unnamed;

public interface FloatAnimationSource {
    FloatAnimation get(int index);
}
