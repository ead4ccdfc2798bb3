// Stand-in for the Compose runtime RememberObserver: told when a remembered value enters or leaves.
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
