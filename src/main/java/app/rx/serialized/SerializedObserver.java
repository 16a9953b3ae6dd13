/*
 * Wraps a downstream Observer so that its onNext, onError and onComplete never run at the same
 * time, even when upstream calls this wrapper from several threads. The first caller to find
 * emitting false takes the emitting role and delivers directly. Callers that arrive meanwhile add
 * their signal in NotificationLite form to the queue, and the emitter drains it in drainQueue
 * after its onNext. emitting and queue are guarded by synchronized(this), while the volatile done
 * flag lets late calls return before taking the lock.
 */
package app.rx.serialized;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Serializes access to the Observers onXXX methods.
 */
public final class SerializedObserver<T>
        implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final boolean delayError;

    /**
     * Set once in onSubscribe. isDisposed and dispose dereference it, so onSubscribe must come
     * first.
     */
    public Disposable upstream;

    /**
     * True while one thread owns delivery to downstream; read and written only under the lock.
     */
    public boolean emitting;
    /**
     * Created on demand with segments of 4 slots, and null whenever nothing is pending.
     */
    public AppendOnlyLinkedArrayList<Object> queue;

    public volatile boolean done;

    public SerializedObserver(Observer<? super T> actual) {
        this(actual, false);
    }

    public SerializedObserver(Observer<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only an upstream accepted by DisposableHelper.validate is stored and passed on to downstream.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        // A null value disposes upstream and is turned into an error through onError, which marks
        // the wrapper done.
        if (t == null) {
            upstream.dispose();
            onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the value is queued and that thread hands it on in
            // drainQueue.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        // Delivery happens outside the lock, so a slow downstream does not block other callers;
        // they only queue.
        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Errors that arrive after termination never reach downstream; they go to RxJavaPlugins.onError
            // instead.
            RxJavaPlugins.onError(t);
        } else {
            boolean reportError;
            synchronized (this) {
                if (done) {
                    reportError = true;
                } else {
                    done = true;
                    if (emitting) {
                        AppendOnlyLinkedArrayList<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<>(4);
                            queue = q;
                        }

                        Object err = NotificationLite.error(t);
                        if (delayError) {
                            // With delayError the error goes through q.add, the same call used for
                            // values; otherwise it goes through q.setFirst.
                            q.add(err);
                        } else {
                            // setFirst puts the error in the first slot, so draining meets it
                            // before any queued value and stops there. With delayError, the values
                            // queued earlier are delivered first.
                            q.setFirst(err);
                        }
                        return;
                    }
                    reportError = false;
                    // With no other emitter, this thread takes the role and never clears it, so no
                    // later signal reaches downstream.
                    emitting = true;
                }
            }
            if (reportError) {
                RxJavaPlugins.onError(t);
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
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                // Completion is queued behind any pending values, and done stays false on this
                // path until the drain delivers it.
                q.add(NotificationLite.complete());
                return;
            }

            done = true;
            // done and emitting are both left true, so every later call returns or is reported to
            // RxJavaPlugins instead of reaching downstream.
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        done = true;
        upstream.dispose();
    }

    public void drainQueue() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    // emitting is cleared under the same lock that checks the queue. Any signal is
                    // therefore either in a queue drained here or delivered by its own caller once
                    // the lock is free.
                    emitting = false;
                    return;
                }
                // The queue is detached, so signals arriving during accept go into a fresh queue
                // that the next loop picks up.
                queue = null;
            }

            // When q.accept returns true the loop stops with emitting still set, so no later call
            // reaches downstream directly.
            if (q.accept(downstream)) {
                break;
            }
        }
    }
}
