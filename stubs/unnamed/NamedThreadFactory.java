// Stand-in for okhttp's named ThreadFactory (okhttp is not on the class path; the FlingWrapper kind that uses it has no caller).
package unnamed;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public String name;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
