// Stand-in for Compose UI's FocusProperties.
package unnamed;

public interface FocusProperties {
    boolean getCanFocus();

    void setCanFocus(boolean canFocus);
}
