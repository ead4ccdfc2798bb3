// Stand-in for Compose runtime's MutableVector of DerivedStateObservers.
package unnamed;

public final class ObserverList {
    public Object[] items = new Object[16];
    public int size;
}
