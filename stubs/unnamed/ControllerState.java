// Shell for a Compose type that only the unreached MapUpdateTask case 3 names; nothing in
// the app creates that case, so the type carries nothing.
package unnamed;

public final class ControllerState {
}
