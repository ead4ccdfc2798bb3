// Stand-in for okhttp3.internal.concurrent.TaskQueue (okhttp is not on the class path; MapMath.logDebug has no caller).
package unnamed;

public class JobQueue {
    public String name;
}
