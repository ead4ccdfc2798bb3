/*
 * A no-argument callback that clears the owner's hint-state active flag, stores the id and value
 * pair in it, and then passes that state to the source node's hint handler when one is set.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class SetStateAction implements Function0 {
    public final StateOwner target;
    public final long first;
    public final long second;
    public final LayoutSource source;

    public SetStateAction(StateOwner owner, long id, long value, LayoutSource source) {
        this.target = owner;
        this.first = id;
        this.second = value;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        StateOwner target = this.target;
        // All three fields are written before the handler is read, so the handler sees the new
        // values.
        target.hintState().active = false;
        target.hintState().first = this.first;
        target.hintState().second = this.second;
        // The handler is looked up at call time, so one set after construction is still used.
        Function1 currentHintHandler = this.source.node.hintHandler();

        if (currentHintHandler != null)
            currentHintHandler.invoke(target.hintState());

        return Unit.INSTANCE;
    }
}
