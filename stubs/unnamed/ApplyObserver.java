// Stand-in for Compose runtime's DerivedStateObserver (start / done of a derived calculation).
package unnamed;

public interface ApplyObserver {
    void begin();

    void end();
}
