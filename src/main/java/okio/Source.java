/*
 * The unbuffered read end of okio. read moves up to byteCount bytes into the given Buffer.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    ia.f_2 Y();

    long read(Buffer sink, long byteCount) throws IOException;

    @Override
    void close() throws IOException;

    Timeout timeout();
}
