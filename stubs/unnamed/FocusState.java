// Stand-in for the Compose focus object made by a remember initialiser (FocusRequester).
package unnamed;

public final class FocusState {
}
