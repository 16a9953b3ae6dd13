/*
 * The unbuffered write target of okio. write takes byteCount bytes from the given Buffer. It also
 * has flush, close and a Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    void write(Buffer source, long byteCount) throws IOException;

    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;

    Timeout timeout();
}
