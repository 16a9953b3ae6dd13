/*
 * The helpers share one default SharedPreferences with RescueApp. prepare and savedSession write
 * the keys RescueApp reads on start (agree, token, userId, facId), so later activities see the
 * state an earlier launch would leave. The waiting helpers poll by idling the main looper and
 * sleeping, and they report a timeout instead of failing.
 */
package com.solsabex.rescue.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import app.rescue.LoginSession;
import app.rescue.api.RescueRepository;

import backend.RescueServer;

import com.solsabex.rescue.RescueApp;

import java.util.function.BooleanSupplier;

/** Shared steps of the start-screen tests: the backend, the saved state, waiting on the main looper. */
public final class StartTestSupport {

    private StartTestSupport() {
    }

    /**
     * Starts the backend stand-in, grants INTERNET (the splash asks for it before going on) and
     * saves whether the terms were agreed to.
     */
    public static Application prepare(boolean agreed) throws Exception {
        RescueServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        prefs().edit().putBoolean("agree", agreed).apply();
        if (agreed) {
            // as RescueApp.onCreate does when an earlier start saved the agreement
            RescueApp.getInstance().initSdks();
        }
        return app;
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Logs in through the repository and saves the session as a former start of the app left it. */
    public static LoginSession savedSession(String loginName, String password) {
        // blockingFirst waits on this thread for the repository's first reply.
        LoginSession session = RescueRepository.getInstance().login(loginName, password).blockingFirst().getData();
        prefs().edit().putString("token", session.getToken()).putLong("userId", session.getUserId())
                .putLong("facId", session.getFacId()).apply();
        // onCreate has already run in this test, so the live session is set directly as well as
        // saved.
        RescueApp.getInstance().setToken(session.getToken());
        RescueApp.getInstance().setUserId(session.getUserId());
        RescueApp.getInstance().setFacId(session.getFacId());
        return session;
    }

    /** Runs the main looper until the condition holds or the time is up; answers the condition. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // idle runs only what is due and does not move the clock, unlike
            // SessionRule.waitUntil, so delayed posts stay queued.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                // A timeout answers false rather than failing, which leaves the assert to the
                // caller. With an always-true condition the call is a single looper pass.
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** The next activity the given one started, waiting for it up to millis. */
    public static Intent nextStarted(Activity activity, long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one found is kept in the
        // array for the lambda to hand back. The array holds null after a timeout.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, millis);
        return next[0];
    }
}
