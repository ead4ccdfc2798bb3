// Stand-in for the Compose UI Modifier: a chain of elements, each of which may change the node's view.
package unnamed;

import android.view.View;

public interface Modifier {
    default Modifier then(Modifier other) {
        if (other == null || other == ModifierCompanion.INSTANCE) {
            return this;
        }
        if (this == ModifierCompanion.INSTANCE) {
            return other;
        }
        Modifier outer = this;
        return new Modifier() {
            @Override
            public void applyTo(View node) {
                outer.applyTo(node);
                other.applyTo(node);
            }
        };
    }

    /** Applies this element to the view of the node it is set on. */
    default void applyTo(View node) {
    }
}
