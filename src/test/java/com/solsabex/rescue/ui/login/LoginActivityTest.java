/*
 * Checks the login screen against the backend with a right and a wrong password. fill prepares the
 * start state and types the account alone first, to show the button stays disabled, then types the
 * password. Its waitFor calls use an always-true condition and a zero limit, which just give
 * queued main-thread work a turn. On success the session lands in preferences and the app object
 * and Home starts. On failure the backend's message is toasted and nothing is stored.
 */
package com.solsabex.rescue.ui.login;

import static com.solsabex.rescue.ui.StartTestSupport.nextStarted;
import static com.solsabex.rescue.ui.StartTestSupport.prefs;
import static com.solsabex.rescue.ui.StartTestSupport.prepare;
import static com.solsabex.rescue.ui.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solsabex.rescue.RescueApp;
import com.solsabex.rescue.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity fill(String account, String password) throws Exception {
        // Runs the shared start preparation before each login screen is built.
        prepare(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.accountInput.setText(account);
        waitFor(() -> true, 0);
        // An account alone must not enable the login button.
        assertFalse(login.binding.loginButton.isEnabled());
        login.binding.passwordInput.setText(password);
        waitFor(() -> true, 0);
        return login;
    }

    @Test
    public void rightCredentialsSaveBusinessSessionAndOpenHome() throws Exception {
        LoginActivity login = fill("demo", "demo123");
        assertTrue(login.binding.loginButton.isEnabled());
        login.binding.loginButton.performClick();

        // Waits up to 15000 ms for the next started activity.
        Intent home = nextStarted(login, 15000);
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(prefs().getBoolean("isBusiness", false));
        // The stored user id and the app's facility id come from the backend's login answer.
        assertEquals(1001L, prefs().getLong("userId", 0));
        assertEquals(501L, RescueApp.getInstance().getFacId());
        // The token held in memory must equal the one stored in preferences.
        assertEquals(prefs().getString("token", null), RescueApp.getInstance().getToken());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheBackendMessageAndStays() throws Exception {
        LoginActivity login = fill("demo", "nope");
        login.binding.loginButton.performClick();

        assertTrue(waitFor(() -> "wrong user name or password".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // A failed login must leave no token stored.
        assertNull(prefs().getString("token", null));
    }
}
