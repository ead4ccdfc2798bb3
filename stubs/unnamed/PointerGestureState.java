// Shell for a Compose type that only the unreached MapSetupJob job 1 (a gesture coroutine on a
// PointerInputScope) names; nothing in the app creates that job, so the type carries nothing.
package unnamed;

public final class PointerGestureState {
}
