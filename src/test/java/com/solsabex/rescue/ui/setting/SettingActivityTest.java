/*
 * Robolectric tests of the settings screen. The footer must show the version, and the terms and
 * about items must start TermActivity and AboutActivity. Both account deletion and logout must
 * finish the screen with RESULT_OK and wipe the login. Every test goes through open(), which calls
 * prepare(true) before building the activity. The logout tests save a session only after the
 * screen is up, so the wipe they assert comes after that save.
 */
package com.solsabex.rescue.ui.setting;

import static com.solsabex.rescue.ui.StartTestSupport.nextStarted;
import static com.solsabex.rescue.ui.StartTestSupport.prefs;
import static com.solsabex.rescue.ui.StartTestSupport.prepare;
import static com.solsabex.rescue.ui.StartTestSupport.savedSession;
import static com.solsabex.rescue.ui.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.binding.LogoBinding;

import com.solsabex.rescue.RescueApp;
import com.solsabex.rescue.ui.about.AboutActivity;
import com.solsabex.rescue.ui.term.TermActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * prepare must run first, since setup() drives the activity through create, start and resume
     * before it returns.
     */
    private SettingActivity open() throws Exception {
        prepare(true);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Shared check for both ways out. It waits up to 15 s for the activity to start finishing,
     * then requires the token to be gone from the preferences and from RescueApp. The userId key
     * must be removed outright, not merely set to some value.
     */
    private static void assertLoggedOut(SettingActivity setting) throws InterruptedException {
        assertTrue(waitFor(setting::isFinishing, 15000));
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertNull(prefs().getString("token", null));
        assertFalse(prefs().contains("userId"));
        assertNull(RescueApp.getInstance().getToken());
    }

    @Test
    public void showsVersionAndOpensTermsAndAbout() throws Exception {
        SettingActivity setting = open();
        waitFor(() -> true, 0);
        assertEquals("V1.0", setting.binding.footerText.getText().toString());

        setting.binding.itemTerm.performClick();
        Intent term = nextStarted(setting, 1000);
        assertEquals(TermActivity.class.getName(), term.getComponent().getClassName());
        // Robolectric only records the started intent, so the term page is built from it here.
        // Opened this way it must hide both the agree and refuse buttons yet still show the terms
        // text.
        TermActivity termPage = Robolectric.buildActivity(TermActivity.class, term).setup().get();
        assertEquals(View.GONE, termPage.binding.btnAgree.getVisibility());
        assertEquals(View.GONE, termPage.binding.btnRefuse.getVisibility());
        assertTrue(termPage.binding.content.getText().length() > 0);

        setting.binding.itemAbout.performClick();
        Intent about = nextStarted(setting, 1000);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutPage = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        waitFor(() -> true, 0);
        // The about page's binding field is read as LogoBinding to reach tvBrand, which must show
        // the same version as the settings footer.
        assertEquals("V1.0", ((LogoBinding) aboutPage.binding).tvBrand.getText().toString());
    }

    @Test
    public void deleteAccountAsksThenClearsTheLogin() throws Exception {
        SettingActivity setting = open();
        savedSession("gone", "gone123");
        setting.binding.itemDeleteAccount.performClick();
        // The delete item opens an AlertDialog, and the logged-out checks run only after its
        // positive button is clicked.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertLoggedOut(setting);
    }

    @Test
    public void logoutClearsTheLogin() throws Exception {
        SettingActivity setting = open();
        savedSession("bob", "bob123");
        setting.binding.primaryButton.performClick();
        assertLoggedOut(setting);
    }
}
