package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** kotlinx Job(parent). */
public final class RootJob extends JobImpl {
    public RootJob(Job parent) {
        super(parent);
    }
}
