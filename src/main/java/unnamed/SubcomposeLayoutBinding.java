/*
 * Ties a SubcomposeLayoutState to the host it is attached to and owns three SlotPools of kinds 0,
 * 1 and 2, each built with a back-reference to this binding.
 */
package unnamed;

public final class SubcomposeLayoutBinding {
    /**
     * Left null by the constructor and set from outside; requireLayout reports an error while it
     * is still null.
     */
    public SubcomposeLayoutHost layout;
    public final SubcomposeLayoutState state;
    public final SlotPool reusableSlots;
    public final SlotPool activeSlots;
    public final SlotPool precomposeSlots;

    public SubcomposeLayoutBinding(SubcomposeLayoutState subcomposeLayoutState) {
        this.state = subcomposeLayoutState;
        this.reusableSlots = new SlotPool(this, (byte) 0);
        this.activeSlots = new SlotPool(this, (byte) 1);
        this.precomposeSlots = new SlotPool(this, (byte) 2);
    }

    public final SubcomposeLayoutHost requireLayout() {
        SubcomposeLayoutHost subcomposeLayoutHost = this.layout;
        if (subcomposeLayoutHost != null) {
            return subcomposeLayoutHost;
        }
        ExceptionsKt.error("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
