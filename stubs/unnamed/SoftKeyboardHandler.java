// Stand-in for Compose's soft keyboard controller interface (FlingWrapper kind 1 implements it).
package unnamed;

public interface SoftKeyboardHandler {
}
