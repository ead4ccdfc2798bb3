// Stand-in for okhttp's named ThreadFactory (okhttp is not on the class path; the FlingWrapper kind that
// uses it has no caller, so nothing makes one).
package unnamed;

import java.util.concurrent.ThreadFactory;

public abstract class NamedThreadFactory implements ThreadFactory {
}
