// Stand-in for okhttp3.internal.concurrent.Task (okhttp is not on the class path; MapMath.logDebug has no caller).
package unnamed;

public class JobItem {
    public String name;
}
