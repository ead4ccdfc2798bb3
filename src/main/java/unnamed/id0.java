package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class id0 {
    /** Compose Recomposer.removeRunning: the stand-in keeps no running-recomposer registry. */
    public static void w(Object recomposerInfo) {
    }

    /** the Job of a context */
    public static Job l(CoroutineContext context) {
        return JobKt.getJob(context);
    }
}
