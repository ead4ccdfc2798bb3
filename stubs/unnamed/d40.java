// Stand-in for Compose UI's FocusOwner (obfuscated d40): f() = the active focus target.
package unnamed;

public interface d40 {
    q40 f();
}
