/*
 * Robolectric tests of the splash screen's start paths. They cover the first-launch terms dialog
 * (agree, refuse and back), the jump to HomeActivity with a saved session, and staying on the
 * login choices when no session leads home. They also cover one-key login with and without a
 * carrier number. prepare(false) is used where the terms dialog must appear, and savedSession is
 * called before the activity is built so the splash sees it on creation. preLoginRan reads from
 * the captured log whether the number pre-fetch ran.
 */
package com.solsabex.rescue.ui.splash;

import static com.solsabex.rescue.ui.StartTestSupport.nextStarted;
import static com.solsabex.rescue.ui.StartTestSupport.prefs;
import static com.solsabex.rescue.ui.StartTestSupport.prepare;
import static com.solsabex.rescue.ui.StartTestSupport.savedSession;
import static com.solsabex.rescue.ui.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.solsabex.rescue.R;
import com.solsabex.rescue.RescueApp;
import com.solsabex.rescue.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * True when any captured log line starts with "code=" and does not contain "operator"; a line
     * containing "operator" never counts, however it starts.
     */
    private static boolean preLoginRan() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.startsWith("code=") && !item.msg.contains("operator")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstLaunchAgreeSavesAgreementStartsSdksAndShowsChoices() throws Exception {
        Application app = prepare(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // termDialog is read straight from the activity, because on a first launch it is already
        // showing once setup() returns.
        AlertDialog dialog = splash.termDialog;
        assertTrue(dialog.isShowing());
        // The title is found by AppCompat's alertTitle id, as AlertDialog offers no getter for it.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(splash.getString(R.string.rule_description), title.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true, 0);

        // Agreeing must store agree, mark RescueApp initialized and give JPush a non-empty
        // registration id.
        assertTrue(prefs().getBoolean("agree", false));
        assertTrue(RescueApp.getInstance().initialized);
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
        // no saved token: the three choices stay and the number pre-fetch runs
        assertTrue(waitFor(SplashActivityTest::preLoginRan, 15000));
        assertEquals(View.VISIBLE, splash.binding.btnOneKeyLogin.getVisibility());
        // Nothing started and not finishing means the splash stays on its choices.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void refusingTheTermsFinishes() throws Exception {
        prepare(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.termDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Refusing must finish the activity within 1 s and leave both the agree flag and the app's
        // initialization untouched.
        assertTrue(waitFor(splash::isFinishing, 1000));
        assertFalse(prefs().getBoolean("agree", false));
        assertFalse(RescueApp.getInstance().initialized);
    }

    @Test
    public void backWhileTermsShowOnlyClosesThem() throws Exception {
        prepare(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // onBackPressed is called directly. It must dismiss the dialog but not finish the
        // activity.
        splash.onBackPressed();
        assertFalse(splash.termDialog.isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void savedTokenOpensHomeOnceAfterOneSecond() throws Exception {
        prepare(true);
        savedSession("demo", "demo123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to 15 s for the first started intent.
        Intent home = nextStarted(splash, 15000);
        assertNotNull(home);
        // startTime is the activity's own field. At least 1000 ms must separate it from the moment
        // right after Home's intent was seen here.
        assertTrue(System.currentTimeMillis() - splash.startTime >= 1000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A second 1.5 s wait must see no further start, so Home is opened only once.
        assertNull(nextStarted(splash, 1500));
    }

    @Test
    public void expiredKeyStaysOnTheChoices() throws Exception {
        prepare(true);
        savedSession("old", "old123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the "old" session saved, the pre-fetch still runs and nothing is started for 1.5 s,
        // the same outcome as having no session at all.
        assertTrue(waitFor(SplashActivityTest::preLoginRan, 15000));
        assertNull(nextStarted(splash, 1500));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void oneKeyLoginSavesPersonalSessionAndOpensHome() throws Exception {
        Application app = prepare(true);
        // The permission and the line1 number give the one-key login a number to use. The last
        // test has neither and gets error_network_not_support instead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13900000002");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        splash.binding.btnOneKeyLogin.performClick();

        Dialog authPage = ShadowDialog.getLatestDialog();
        // The auth page is the latest Dialog, and its login button is found by its label anywhere
        // under the decor view.
        Button login = findButton(authPage.getWindow().getDecorView(), "本机号码一键登录");
        login.performClick();

        Intent home = nextStarted(splash, 15000);
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The saved session must belong to user 1002 and be personal. isBusiness is read with true
        // as its default, so a missing key fails the check. The in-memory token must also equal
        // the stored one.
        assertEquals(1002L, prefs().getLong("userId", 0));
        assertFalse(prefs().getBoolean("isBusiness", true));
        assertEquals(prefs().getString("token", null), RescueApp.getInstance().getToken());
    }

    @Test
    public void oneKeyLoginWithoutCarrierNumberShowsNetworkNotSupported() throws Exception {
        prepare(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.binding.btnOneKeyLogin.performClick();
        // With no permission and no number, the latest toast must become error_network_not_support
        // within 15 s, and no activity may be started.
        assertTrue(waitFor(() -> splash.getString(R.string.error_network_not_support).equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Depth-first search from view for the first Button whose text equals the given string, or
     * null if there is none. contentEquals compares against the CharSequence, so styled text
     * matches too.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
