// Stand-in for okio.PeekSource (okio is not on the class path; only the unused BufferedSink/BufferedSource name it).
package unnamed;

public class PeekSource {
}
