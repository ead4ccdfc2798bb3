// Stand-in for okio.Source (okio is not on the class path; only the unused BufferedSource names it).
package unnamed;

import java.io.Closeable;

public interface Source extends Closeable {
}
