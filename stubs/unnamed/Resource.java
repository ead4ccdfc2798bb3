// Stand-in for Compose runtime's DisposableEffectResult (dispose = release).
package unnamed;

public interface Resource {
    void release();
}
