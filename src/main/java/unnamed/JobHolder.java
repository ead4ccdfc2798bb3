/*
 * Keeps one Job slot in an AtomicReference; the slot is null until a job is stored and can be read
 * or replaced from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

/** The running job of a task that replaces its previous run (OfflineRegionDownloader kind 1). */
public final class JobHolder {
    public final AtomicReference<Job> current = new AtomicReference<>();
}
