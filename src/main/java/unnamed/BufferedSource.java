/*
 * Buffered byte source that is also an NIO ReadableByteChannel, offering peeking, required-length
 * checks, skipping, and reads of primitives, byte arrays and UTF-8 text or lines.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel {
    PeekSource peek(long byteCount);

    String readUtf8Line() throws EOFException;

    byte[] readByteArray() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    byte readByte();

    int readInt();

    short readShort();

    void skip(long byteCount);

    void require(long byteCount);

    long readLong() throws EOFException;
}
