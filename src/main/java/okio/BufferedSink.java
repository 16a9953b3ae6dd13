/*
 * The buffered write side of okio. It extends Sink and is also a NIO WritableByteChannel. Most
 * write methods return a BufferedSink, so calls can be chained, for example
 * writeInt(7).writeUtf8("x"). m() gives access to the Buffer.
 */
package okio;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    long writeAll(Source source) throws IOException;

    BufferedSink writeUtf8(String string) throws IOException;

    BufferedSink J(long value) throws IOException;

    BufferedSink V(long value) throws IOException;

    @Override
    void flush() throws IOException;

    Buffer m();

    BufferedSink write(byte[] source) throws IOException;

    BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

    /**
     * As in okio, only the low 8 bits of b are written. writeShort likewise keeps the low 16 bits.
     */
    BufferedSink writeByte(int b) throws IOException;

    BufferedSink writeInt(int i) throws IOException;

    BufferedSink writeShort(int s) throws IOException;

    BufferedSink write(ByteString byteString) throws IOException;
}
