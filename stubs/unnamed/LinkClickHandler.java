// Stand-in for Compose text's LinkInteractionListener (the listener of a link span).
package unnamed;

public interface LinkClickHandler {
}
