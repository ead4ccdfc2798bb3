package unnamed;

import java.util.List;

/**
 * Context element exposing the host composer. Every instance returns the same static key.
 */
public final class ComposerScope implements ComposerSnapshot, ContextElement {

    public static final KeyToken key = new KeyToken((byte) 29);

    public final UiComposer host;

    public ComposerScope(UiComposer host) {
        this.host = host;
    }

    @Override
    public final List entriesFor(Integer index) {
        // index is ignored; every call returns the host's current entries.
        return this.host.currentEntries();
    }

    @Override
    public final boolean isComposing() {
        return this.host.composing;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        return ContextElements.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final Object fold(ComposableFunction2 operation, Object initial) {
        // A single element folds by applying operation once, with initial as the first argument.
        return operation.invoke(initial, this);
    }

    @Override
    public final TaskContext minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }
}
