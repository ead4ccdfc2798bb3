// Stand-in for Compose UI's SemanticsPropertyReceiver (obfuscated hh1): a(key, value) sets a property.
package unnamed;

public interface hh1 {
    void a(NodeKey key, Object value);
}
