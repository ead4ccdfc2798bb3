/*
 * Keeps entries in insertion order with one shared scheduler, which stays null until assigned.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Entries that share one {@link DependencyScheduler}. */
public final class DependencyGroup {
    public final Set members = new LinkedHashSet();
    public DependencyScheduler scheduler;
}
