/*
 * Remember observer that fetches a Resource through localReader with StateKt.resourceKey when
 * remembered, and releases and drops it when forgotten. Abandonment does nothing.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class LifecycleHolder implements RememberObserver {

    public Resource resource;
    public final Function1 localReader;

    public LifecycleHolder(Function1 localReader) {
        this.localReader = localReader;
    }

    @Override
    public final void onRemembered() {
        this.resource = (Resource) this.localReader.invoke(StateKt.resourceKey);
    }

    @Override
    public final void onForgotten() {
        Resource resource = this.resource;
        if (resource != null) {
            resource.release();
        }
        // Clearing the field makes a second onForgotten call do nothing.
        this.resource = null;
    }

    @Override
    public final void onAbandoned() {
    }
}
