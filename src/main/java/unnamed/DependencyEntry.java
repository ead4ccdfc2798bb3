/*
 * Base class for entries kept in a DependencyGroup's members set and tracked by that group's
 * DependencyScheduler. detach and setEnabled both end by asking the scheduler to update.
 * Subclasses must supply onCompleted and may override the other hooks.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class DependencyEntry {
    public DependencyOwner owner;
    public boolean enabled;
    public DependencyGroup group;

    public void onRemoved() {
    }

    public void onAttached(Scope scope) {
    }

    public void onChanged(Scope scope) {
        // Throws NullPointerException when scope is null.
        scope.getClass();
    }

    public final void detach() {
        DependencyGroup dependencyGroup = this.group;
        if (dependencyGroup != null) {
            // remove returns false when the entry is already gone, so a repeated detach does
            // nothing.
            boolean modified = ((LinkedHashSet) dependencyGroup.members).remove(this);
            if (modified) {
                DependencyScheduler dependencyScheduler = dependencyGroup.scheduler;
                if (equals(dependencyScheduler.current)) {
                    // onRemoved runs only when this entry is the scheduler's current one and
                    // status is -1. In either case the current slot, status and scope are reset.
                    if (dependencyScheduler.status == -1) {
                        onRemoved();
                    }
                    dependencyScheduler.current = null;
                    dependencyScheduler.status = 0;
                    dependencyScheduler.currentScope = null;
                }
                dependencyScheduler.entries.remove(this);
                dependencyScheduler.pending.remove(this);
                this.group = null;

                dependencyScheduler.update();
            }
        }
    }

    public final void setEnabled(boolean enabled) {
        // Setting the same value returns early, which avoids a needless scheduler update.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            DependencyGroup group = this.group;
            if (group != null) {
                group.scheduler.update();
            }
        }
    }

    public abstract void onCompleted();
}
