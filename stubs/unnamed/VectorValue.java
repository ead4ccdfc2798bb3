// Stand-in for Compose animation's AnimationVector.
package unnamed;

public interface VectorValue {
    int size();

    float get(int index);
}
