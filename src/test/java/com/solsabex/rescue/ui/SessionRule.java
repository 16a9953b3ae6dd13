package com.solsabex.rescue.ui;

import android.os.Looper;

import app.rescue.LoginSession;
import app.rescue.api.RescueRepository;

import backend.RescueServer;

import com.solsabex.rescue.RescueApp;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in running and a logged-in session, as the drawer's screens expect. */
public final class SessionRule {
    private SessionRule() {
    }

    public static void login(String user, String password) throws Exception {
        RescueServer.start();
        LoginSession session = RescueRepository.getInstance().login(user, password).blockingFirst().getData();
        RescueApp app = RescueApp.getInstance();
        app.setToken(session.getToken());
        app.setUserId(session.getUserId());
    }

    /** Runs the main looper (Rx results, rebinds, frames) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
