/*
 * Shared set-up for the home and search tests. saveSession starts the backend, drops the cached
 * database instance, fixes the location through a system property, logs in, and writes the
 * preferences and permissions Home reads. openHome must follow it. The remaining helpers drive
 * Home's service tabs, destination and confirm button. waitUntil is the common polling wait with a
 * 15000 ms limit.
 */
package com.solsabex.rescue.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;


import app.binding.HomeMapBinding;
import app.rescue.LoginSession;
import app.rescue.ScorePoint;

import backend.RescueServer;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.solsabex.rescue.database.RescueDB;
import com.solsabex.rescue.ui.StartTestSupport;
import com.solsabex.rescue.ui.confirmuse.ConfirmUseActivity;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app as the login screen leaves it, and the home screen opened on it. */
public final class HomeTestSupport {
    /** Hangzhou East station, a place of stubs/amap-places.tsv: the stand-in's location fix. */
    public static final double FIX_LAT = 30.290851;
    /**
     * Longitude paired with FIX_LAT. Both go into the amap.fix property and the camera asserts.
     */
    public static final double FIX_LNG = 120.212600;

    private HomeTestSupport() {
    }

    /** Logs in against the backend stand-in and stores the session as LoginActivity does. */
    public static void saveSession(String user, String password) throws Exception {
        RescueServer.start();
        // Drops the static RescueDB instance an earlier test may have left behind.
        RescueDB.instance = null;
        // The fix is passed as "lat,lng", here "30.290851,120.2126" because Java prints the double
        // without trailing zeros.
        System.setProperty("amap.fix", FIX_LAT + "," + FIX_LNG);
        LoginSession session = StartTestSupport.savedSession(user, password);
        // isBusiness and agree are set to true whatever the login returned. commit writes
        // synchronously, so an activity started next reads the values at once.
        StartTestSupport.prefs().edit()
                .putString("photoUrl", session.getPhotoUrl())
                .putString("loginName", session.getLoginName())
                .putString("customName", session.getCustomName())
                .putBoolean("isBusiness", true)
                .putBoolean("agree", true)
                .commit();
        // Grants the location, network, wake-lock and phone permissions before any activity
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CALL_PHONE);
    }

    /** Home after the first fix has been reverse-geocoded into the start address. */
    public static HomeActivity openHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Returns only once both the start address and the service tabs have loaded.
        waitUntil(() -> home.viewModel.startAddress.getValue() != null && home.viewModel.serviceTypeTabs.getValue() != null);
        // the first fix stops the camera more than once: let the last lookup land before a test moves it
        waitUntil(() -> home.geocodeDisposable.isDisposed());
        return home;
    }

    /** Picks the first service tab with this many points. */
    public static ScorePoint chooseService(HomeActivity home, int pointCount) {
        List<ScorePoint> tabs = home.viewModel.serviceTypeTabs.getValue();
        // Tabs are scanned in order, so the lowest index with the count wins. If no tab matches,
        // the test fails with AssertionError.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getPointCount() == pointCount) {
                ((View) ((CommonNavigator) home.binding.tabIndicator.getNavigator()).getPagerTitleView(i)).performClick();
                return tabs.get(i);
            }
        }
        throw new AssertionError("no service with " + pointCount + " points");
    }

    /** A destination picked on the search screen: the first tip of the keyword in Home's city. */
    public static Intent searchResult(HomeActivity home, String keyword) {
        // Runs a blocking input-tips query for the keyword in Home's current city and takes tip 0.
        // An empty result makes get(0) throw.
        Tip tip = new Inputtips(home, new InputtipsQuery(keyword, home.viewModel.city.getValue())).requestInputtips().get(0);
        // The result intent mirrors Home's city, cityCode and province alongside the tip.
        return new Intent().putExtra("city", home.viewModel.city.getValue())
                .putExtra("cityCode", home.viewModel.cityCode.getValue())
                .putExtra("province", home.viewModel.province.getValue()).putExtra("tip", tip);
    }

    /** Home's confirm button, and the confirm screen it starts with its extras. */
    public static ConfirmUseActivity confirm(HomeActivity home) {
        ((HomeMapBinding) home.binding).mboundView7.performClick();
        // Takes the intent the click started and builds the confirm screen from it with its
        // extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ConfirmUseActivity.class, intent).setup().get();
    }

    /** Runs the main looper (Rx results, rebinds) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Turns a false return from waitFor into a test failure instead of a silent pass.
        if (!StartTestSupport.waitFor(condition, 15000)) {
            throw new AssertionError("timed out");
        }
    }
}
