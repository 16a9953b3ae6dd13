/*
 * Supplies the RxJava scheduler that runs work on the Android main looper. MAIN_THREAD is set once
 * through RxAndroidPlugins when the class loads. mainThread() lets the plugin hook replace it on
 * every call. The holder class builds its HandlerScheduler only when mainThreadScheduler is first
 * run.
 */
package schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Scheduler;

public final class AndroidSchedulers {

    public static final class MainThreadHolder {
        /**
         * true makes each message asynchronous, so sync barriers on the main looper do not hold it
         * back.
         */
        public static final Scheduler SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }

    public static final Scheduler MAIN_THREAD = RxAndroidPlugins.initMainThreadScheduler(AndroidSchedulers::mainThreadScheduler);

    public static Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
    }

    public static Scheduler mainThreadScheduler() throws Exception {
        return MainThreadHolder.SCHEDULER;
    }
}
