// Stand-in for okhttp3.internal.concurrent.TaskRunner's logger (okhttp is not on the class path).
package unnamed;

import java.util.logging.Logger;

public final class JobRunner {
    /**
     * Named after this class, unlike okhttp's TaskRunner logger, so its logging settings differ.
     */
    public static final Logger logger = Logger.getLogger(JobRunner.class.getName());
}
