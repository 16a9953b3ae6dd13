/*
 * Static entry points that turn java.io files, streams and sockets into okio Sink and Source
 * objects and wrap them in buffered versions. Each method only delegates: buffer goes to ia.p_2,
 * and all other methods go to ia.o_2.
 */
package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class Okio {
    public static final BufferedSink buffer(Sink sink) {
        return ia.p_2.a(sink);
    }

    public static final BufferedSource buffer(Source source) {
        return ia.p_2.b(source);
    }

    public static final boolean c(AssertionError e) {
        return ia.o_2.b(e);
    }

    public static final Sink sink(File file) throws FileNotFoundException {
        // The same as calling h with append set to false and the fixed extra arguments 1 and null.
        // This goes to ia.o_2.f, not to the c method that the two-argument overload uses.
        return h(file, false, 1, null);
    }

    public static final Sink sink(File file, boolean append) throws FileNotFoundException {
        return ia.o_2.c(file, append);
    }

    public static final Sink sink(OutputStream stream) {
        return ia.o_2.d(stream);
    }

    public static final Sink sink(Socket socket) throws IOException {
        return ia.o_2.e(socket);
    }

    /**
     * The int and Object arguments are passed to ia.o_2.f unchanged.
     */
    public static Sink h(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        return ia.o_2.f(file, append, mask, marker);
    }

    public static final Source source(File file) throws FileNotFoundException {
        return ia.o_2.g(file);
    }

    public static final Source source(InputStream stream) {
        return ia.o_2.h(stream);
    }

    public static final Source source(Socket socket) throws IOException {
        return ia.o_2.i(socket);
    }
}
