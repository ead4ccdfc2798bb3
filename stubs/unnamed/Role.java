// Stand-in for Compose UI's semantics Role (a value class over an int; no caller makes one).
package unnamed;

public final class Role {
    public int value;
}
