package unnamed;

/**
 * One class with two behaviours picked by kind: kind 0 reads the incoming change flags and may
 * skip, while kind 1 always invokes the block.
 */
public final class ItemContentLambda implements ComposableFunction2 {
    public final byte kind;
    public final IndexedComposable block;
    public final int key;
    public final Object arg;

    public ItemContentLambda(int key, IndexedComposable block, Object arg) {
        this.kind = 0;
        this.block = block;
        this.key = key;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The low two bits of changed decide whether the block runs. A value of 2 in those
                // bits is passed to shouldRun as false.
                if (composer.shouldRun(changed.intValue() & 1, (changed.intValue() & 3) != 2)) {
                    this.block.invoke(this.key, this.arg, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            default:
                changed.intValue();
                // Kind 1 ignores the incoming flags and always passes ChangedFlags.update(1) to
                // the block.
                this.block.invoke(this.key, this.arg, composer, ChangedFlags.update(1));
                return VoidResult.INSTANCE;
        }
    }

    public ItemContentLambda(IndexedComposable block, int key, Object arg, int i) {
        this.kind = 1;
        this.block = block;
        this.key = key;
        this.arg = arg;
    }
}
