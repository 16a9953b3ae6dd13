/*
 * login starts RescueServer and stores a session through StartTestSupport. waitUntil then drives
 * the main looper while real threads finish, and fails after 15 seconds.
 */
package com.solsabex.rescue.ui;

import android.os.Looper;

import backend.RescueServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in running and a logged-in session, as the drawer's screens expect. */
public final class SessionRule {
    private SessionRule() {
    }

    public static void login(String user, String password) throws Exception {
        RescueServer.start();
        StartTestSupport.savedSession(user, password);
    }

    /** Runs the main looper (Rx results, rebinds, frames) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idleFor moves the looper clock 20 ms, so delayed posts such as animation frames also
            // run, not just what is due now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The real sleep lets background threads deliver their results between looper passes.
            Thread.sleep(20);
        }
    }
}
