/*
 * Adapts a four-argument block, bound to a key and an argument, into a (composer, changed) lambda.
 * Kind 0 comes from the first constructor: it runs the block only when the composer's
 * shouldExecute allows, and otherwise skips to the group end. Kind 1 comes from the second
 * constructor and always runs the block.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
public final class ItemContentLambda implements Function2 {
    public final byte kind;
    public final Function4 block;
    public final int key;
    public final Object arg;

    public ItemContentLambda(int key, Function4 block, Object arg) {
        this.kind = 0;
        this.block = block;
        this.key = key;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        switch (this.kind) {
            case 0:
                // The second argument is false only when the low two bits of changed are exactly
                // 2.
                if (composer.shouldExecute(changed.intValue() & 1, (changed.intValue() & 3) != 2)) {
                    // The block always gets 0 as its changed flags on this path.
                    this.block.invoke(this.key, this.arg, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                changed.intValue();
                // The incoming flags are not passed on; the block gets updateChangedFlags(1)
                // instead.
                this.block.invoke(this.key, this.arg, composer, DeclaredMathUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ItemContentLambda(Function4 block, int key, Object arg, int i) {
        this.kind = 1;
        this.block = block;
        this.key = key;
        this.arg = arg;
    }
}
