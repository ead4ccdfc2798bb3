/*
 * Holds the running entry with its status and scope, plus the entry list and the pending list, all
 * as public mutable fields.
 */
package unnamed;

import java.util.ArrayList;

/** Runs the entries of a {@link DependencyGroup}; current is the running one, status its state. */
public final class DependencyScheduler {
    public Object current;
    public int status;
    public Scope currentScope;
    public final ArrayList entries = new ArrayList();
    public final ArrayList pending = new ArrayList();

    public void update() {
    }
}
