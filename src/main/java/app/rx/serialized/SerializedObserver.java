package app.rx.serialized;

import j7.r_2;

import k7.c_2;

import z7.f_2;
import z7.h_2;

/**
 * Serializes access to the Observers onXXX methods.
 */
public final class SerializedObserver<T>
        implements r_2<T>, c_2 {
    /**
     * The Observer whose methods are serialized; it is only called while emitting is held.
     */
    public final r_2<? super T> downstream;
    public final boolean delayError;

    public c_2 upstream;

    /**
     * Guarded by this. It is true while one thread is delivering to downstream, so other threads
     * must queue.
     */
    public boolean emitting;
    public z7.a_2<Object> queue;

    public volatile boolean done;

    public SerializedObserver(r_2<? super T> actual) {
        this(actual, false);
    }

    public SerializedObserver(r_2<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void c(c_2 d) {
        // Only an upstream accepted by n7.a_2.h is stored and passed on to downstream.
        if (n7.a_2.h(upstream, d)) {
            upstream = d;
            downstream.c(this);
        }
    }

    @Override
    public void b(T t) {
        // This check runs without the lock. done is checked again under the lock because another
        // thread can terminate in between.
        if (done) {
            return;
        }

        if (t == null) {
            // A null value cancels upstream and ends the stream with an error instead of reaching
            // downstream.
            upstream.g();
            onError(f_2.b("onNext called with a null value."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering and picks this value up in drainQueue. The queue is
            // created lazily with a size hint of 4.
            if (emitting) {
                z7.a_2<Object> q = queue;
                if (q == null) {
                    q = new z7.a_2<>(4);
                    queue = q;
                }
                q.b(h_2.e(t));
                return;
            }
            emitting = true;
        }

        // Downstream is called outside the lock, so its code never runs while the lock is held.
        downstream.b(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Errors that arrive after termination never reach downstream; they go to c8.a_2.q
            // instead.
            c8.a_2.q(t);
        } else {
            boolean reportError;
            synchronized (this) {
                if (done) {
                    reportError = true;
                } else {
                    done = true;
                    if (emitting) {
                        z7.a_2<Object> q = queue;
                        if (q == null) {
                            q = new z7.a_2<>(4);
                            queue = q;
                        }

                        Object err = h_2.d(t);
                        if (delayError) {
                            // With delayError the error goes through q.b, the same call used for
                            // values; otherwise it goes through q.d.
                            q.b(err);
                        } else {
                            q.d(err);
                        }
                        return;
                    }
                    reportError = false;
                    emitting = true;
                }
            }
            // This was decided under the lock and is acted on after the lock is released.
            if (reportError) {
                c8.a_2.q(t);
                return;
            }

            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                z7.a_2<Object> q = queue;
                if (q == null) {
                    q = new z7.a_2<>(4);
                    queue = q;
                }
                q.b(h_2.c());
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public boolean f() {
        return upstream.f();
    }

    @Override
    public void g() {
        // Set before cancelling, so later onNext and onComplete calls return early.
        done = true;
        upstream.g();
    }

    public void drainQueue() {
        for (; ; ) {
            z7.a_2<Object> q;
            synchronized (this) {
                // Takes the whole queue and leaves null, so new items start a fresh queue.
                // emitting is cleared only under the lock once nothing is left, so no item is
                // stranded.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // When q.a returns true the loop stops with emitting still set, so no later call
            // reaches downstream directly.
            if (q.a(downstream)) {
                break;
            }
        }
    }
}
