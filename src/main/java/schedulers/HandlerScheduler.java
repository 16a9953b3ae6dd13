/*
 * An RxJava Scheduler that runs tasks by posting them as Messages to one Android Handler, so they
 * run on that Handler's looper thread after an optional delay. scheduleDirect posts a single task.
 * createWorker returns a HandlerWorker that tags its messages with itself as the token, so one
 * dispose removes all of them. Each posted task is wrapped in a ScheduledRunnable, which can be
 * cancelled alone and sends thrown errors to RxJavaPlugins.
 */
package schedulers;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    @SuppressLint("NewApi")
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null)
            throw new NullPointerException("run == null");
        if (unit == null)
            throw new NullPointerException("unit == null");
        // Lets an RxJavaPlugins schedule hook wrap the task before it is posted.
        run = RxJavaPlugins.onSchedule(run);
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        Message message = Message.obtain(handler, scheduled);
        if (async)
            message.setAsynchronous(true);
        // toMillis truncates, so a delay under one millisecond is posted at once. For example, 500
        // microseconds becomes 0.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {

        public final Handler handler;
        public final Runnable runnable;
        /**
         * volatile, so a dispose call on another thread is seen by isDisposed.
         */
        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable run) {
            this.handler = handler;
            this.runnable = run;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            // Removes the pending message by matching this runnable. If the task has already run,
            // only the flag changes.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                // The error goes to the global RxJava handler instead of escaping into the looper.
                RxJavaPlugins.onError(t);
            }
        }
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final boolean async;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint("NewApi")
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null)
                throw new NullPointerException("run == null");
            if (unit == null)
                throw new NullPointerException("unit == null");

            // A disposed worker takes no new work and returns a Disposable that is already
            // disposed.
            if (disposed)
                return Disposable.disposed();

            run = RxJavaPlugins.onSchedule(run);
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async)
                message.setAsynchronous(true);
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Checks again after posting, because dispose may run on another thread between the
            // first check and sendMessageDelayed. Its removeCallbacksAndMessages would then have
            // missed this message.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposable.disposed();
            }
            return scheduled;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            // The flag is set before removal, so a schedule call running at the same time sees it
            // in its check after posting.
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }
    }
}
