/*
 * Sink that writes byteCount bytes from a Buffer, with flush, close and a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferedSink extends Closeable, Flushable {
    Timeout timeout();

    @Override
    void close();

    void write(Buffer source, long byteCount);

    @Override
    void flush();
}
