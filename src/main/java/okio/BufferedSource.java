/*
 * The buffered read side of okio. It extends Source and NIO ReadableByteChannel with typed reads
 * that fill an internal buffer as needed. inputStream adapts it for java.io callers.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel {
    String A(long count) throws IOException;

    String M() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    /**
     * Returns the index of the matching option and consumes its bytes, or returns -1 if none
     * match.
     */
    int select(Options options) throws IOException;

    long readAll(Sink sink) throws IOException;

    /**
     * Throws EOFException if fewer than byteCount bytes can be buffered. request returns false in
     * that case instead.
     */
    void require(long byteCount) throws IOException;

    long X() throws IOException;

    InputStream inputStream();

    boolean request(long byteCount) throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    Buffer m();

    byte readByte() throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;

    void skip(long byteCount) throws IOException;

    boolean exhausted() throws IOException;
}
