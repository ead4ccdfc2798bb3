// Stand-in for Compose UI's Owner (obfuscated b5).
package unnamed;

public interface b5 {
    d40 getFocusOwner();
}
