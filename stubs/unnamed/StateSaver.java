// Stand-in for Compose saveable's Saver (restore side).
package unnamed;

public interface StateSaver {
    Object restore(Object saved);
}
