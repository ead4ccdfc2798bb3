/*
 * Focus property whose canFocus flag lives in one static field shared by all instances. Reading
 * the flag before any write throws.
 */
package unnamed;

public final class FocusableProperty implements FocusProperties {
    public static final FocusableProperty INSTANCE = new FocusableProperty();
    /**
     * Null until setCanFocus first runs. Because the field is static, a write through any instance
     * is seen through every other.
     */
    public static Boolean canFocusValue;

    @Override
    public final boolean getCanFocus() {
        Boolean value = canFocusValue;
        if (value != null) {
            return value.booleanValue();
        }
        throw MessageBuilderKt.illegalState("canFocus is read before it is written");
    }

    @Override
    public final void setCanFocus(boolean canFocus) {
        canFocusValue = Boolean.valueOf(canFocus);
    }
}
