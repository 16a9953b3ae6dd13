/*
 * Checks that the application restores a saved session from the default preferences and starts its
 * SDKs exactly once when the agreement is stored.
 */
package com.solsabex.rescue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RescueAppTest {

    @Test
    public void restoresTheSavedSessionAndStartsTheSdksOnceWhenAgreed() {
        RescueApp app = (RescueApp) RuntimeEnvironment.getApplication();
        assertSame(app, RescueApp.getInstance());
        // The runner's own onCreate ran with no agreement saved, so nothing has been initialised
        // yet.
        assertFalse(app.initialized);

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("token", "tk-1")
                .putLong("userId", 1002).putLong("facId", 501).putBoolean("agree", true).apply();
        // onCreate runs again to read the seeded token, userId and facId. initSdks is then called
        // on top of it, so the single-init check below covers a repeated start.
        app.onCreate();
        app.initSdks();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("tk-1", app.getToken());
        assertEquals(1002, app.getLoginUserId());
        assertEquals(501, app.getFacId());
        assertTrue(app.initialized);
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
        // Counts the SDK init log lines. More than one would mean the init work ran twice.
        long inits = ShadowLog.getLogs().stream().filter(l -> l.msg != null && l.msg.startsWith("[init] code = 8000")).count();
        assertEquals(1, inits);
    }
}
