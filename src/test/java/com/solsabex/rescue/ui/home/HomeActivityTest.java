/*
 * Exercises the home map screen through the HomeTestSupport helpers. Each test starts from a
 * freshly saved session and a home screen whose first location fix is already geocoded. The tests
 * cover five areas: the camera following the fixed location, the rescue address tracking map moves
 * and city picks, the now/scheduled tabs and service tabs feeding the confirm intent, the
 * unpaid-order prompt and order rows, and the side drawer. Some steps swap RxJava's io scheduler
 * or step the main looper by hand, so that asynchronous lookups land in a known order before the
 * asserts.
 */
package com.solsabex.rescue.ui.home;

import static com.solsabex.rescue.ui.home.HomeTestSupport.FIX_LAT;
import static com.solsabex.rescue.ui.home.HomeTestSupport.FIX_LNG;
import static com.solsabex.rescue.ui.home.HomeTestSupport.openHome;
import static com.solsabex.rescue.ui.home.HomeTestSupport.saveSession;
import static com.solsabex.rescue.ui.home.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import app.rescue.GeoAddress;
import app.rescue.ScorePoint;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.solsabex.rescue.R;
import com.solsabex.rescue.ui.confirmuse.ConfirmUseActivity;
import com.solsabex.rescue.ui.linkman.LinkManListActivity;
import com.solsabex.rescue.ui.order.OrderListActivity;
import com.solsabex.rescue.ui.pay.PayUiActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void firstFixCentresTheMapAndTheButtonReturnsToIt() throws Exception {
        saveSession("demo", "demo123");
        HomeActivity home = openHome();
        CameraPosition camera = home.aMap.getCameraPosition();
        assertEquals(FIX_LAT, camera.target.latitude, 1e-6);
        assertEquals(FIX_LNG, camera.target.longitude, 1e-6);
        // The first fix uses zoom 15. The 0 delta demands that level exactly.
        assertEquals(15f, camera.zoom, 0f);
        assertEquals(FIX_LAT, home.viewModel.location.getValue().getLatitude(), 1e-6);

        // Moves the camera far from the fix, so the button's return to the fix can be seen.
        home.aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(31.0, 121.0)));
        home.binding.myLocationButton.performClick();
        assertEquals(FIX_LAT, home.aMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals(FIX_LNG, home.aMap.getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void movingTheMapOrPickingACitySetsTheRescueAddress() throws Exception {
        saveSession("demo", "demo123");
        HomeActivity home = openHome();
        GeoAddress start = home.viewModel.startAddress.getValue();
        assertTrue(start.getFormatAddress(), start.getFormatAddress().endsWith("杭州东站"));
        assertEquals("杭州市", home.viewModel.city.getValue());
        // The same formatted address must show in the map's info view and in dateView.
        assertEquals(start.getFormatAddress(), ((TextView) home.binding.mapView.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(start.getFormatAddress(), home.binding.dateView.getText().toString());

        // panning to West Lake: the fixed marker now stands on it (the marker keeps the pixel of the
        // first camera stop, which the layout may since have moved off the centre)
        LatLng marker = home.locationMarker.getPosition();
        LatLng target = home.aMap.getCameraPosition().target;
        // two quick pans, the bus station's lookup answering after West Lake's: the newer one stands
        List<Runnable> lookups = new ArrayList<>();
        // Every io task is queued in lookups instead of running, so the test decides the order in
        // which the geocode replies arrive.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(lookups::add));
        try {
            // Each target is offset by the gap between the camera centre and the marker, so the
            // marker, not the centre, lands on the place. For example, if the marker sits 0.001
            // south of the centre, target - marker is 0.001 and the camera aims 0.001 north of the
            // place.
            home.aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(30.231238 + target.latitude - marker.latitude,
                    120.184502 + target.longitude - marker.longitude)));
            home.aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(30.242865 + target.latitude - marker.latitude,
                    120.148755 + target.longitude - marker.longitude)));
            // Runs the queued lookups newest first, so the second pan's reply arrives before the
            // first pan's. The asserts below then show that the older reply does not overwrite the
            // newer one.
            while (!lookups.isEmpty()) {
                lookups.remove(lookups.size() - 1).run();
            }
        } finally {
            // Resetting in finally restores the default io scheduler even when a pan throws, so
            // later tests see normal scheduling.
            RxJavaPlugins.reset();
        }
        // Idles the main looper so that results posted to it are delivered before the address is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.viewModel.startAddress.getValue().getFormatAddress().endsWith("西湖"));
        // The start address carries the second pan's latitude, within 1e-5.
        assertEquals(30.242865, home.viewModel.startAddress.getValue().getLat(), 1e-5);

        // a city from the title: the camera goes there, the address follows
        home.binding.titleView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the second list entry. city and cityCode change at once, while the geocoded
        // address follows later, hence the wait.
        shadowOf(dialog.getListView()).performItemClick(1);
        assertEquals("上海市", home.viewModel.city.getValue());
        assertEquals("021", home.viewModel.cityCode.getValue());
        waitUntil(() -> "上海市".equals(home.viewModel.startAddress.getValue().getCity()));
        assertEquals("上海市", home.binding.titleView.getText().toString());
    }

    @Test
    public void timeTabsServiceTabsAndTheScheduledTime() throws Exception {
        saveSession("demo", "demo123");
        HomeActivity home = openHome();
        List<ScorePoint> tabs = home.viewModel.serviceTypeTabs.getValue();
        // Eight service tabs load, and the selected service type is the very first tab object, not
        // a copy.
        assertEquals(8, tabs.size());
        assertSame(tabs.get(0), home.viewModel.serviceType.getValue());
        // Selects the first tab whose point count is 1.
        ScorePoint roadside = HomeTestSupport.chooseService(home, 1);
        assertSame(roadside, home.viewModel.serviceType.getValue());

        // statusView is hidden on the now tab and becomes visible once the scheduled tab sets
        // scheduleFlag.
        assertEquals(View.GONE, home.binding.statusView.getVisibility());
        ((View) ((CommonNavigator) home.binding.pageIndicator.getNavigator()).getPagerTitleView(1)).performClick();
        assertTrue(home.viewModel.scheduleFlag.getValue());
        waitUntil(() -> home.binding.statusView.getVisibility() == View.VISIBLE);

        // confirming without a time does nothing; the time picker then goes on to confirm
        ((app.binding.HomeMapBinding) home.binding).mboundView7.performClick();
        // With scheduleFlag on and no startTime, the confirm button starts nothing.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        home.binding.statusView.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the picker's preset sets a future startTime. Home then starts the confirm
        // screen without another click.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> home.viewModel.startTime.getValue() != null);
        assertTrue(home.viewModel.startTime.getValue().getTime() > System.currentTimeMillis());
        Intent confirm = shadowOf(home).getNextStartedActivity();
        assertEquals(ConfirmUseActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm intent carries the picked time, the schedule flag and the chosen service
        // tab, matched by id.
        assertEquals(home.viewModel.startTime.getValue(), confirm.getSerializableExtra("startTime"));
        assertTrue(confirm.getBooleanExtra("scheduleFlag", false));
        assertEquals(roadside.getId(), ((ScorePoint) confirm.getParcelableExtra("serviceType")).getId());

        // back on the now tab, no scheduled time goes on with a request
        ((View) ((CommonNavigator) home.binding.pageIndicator.getNavigator()).getPagerTitleView(0)).performClick();
        // Returning to tab 0 clears startTime to null.
        assertEquals(null, home.viewModel.startTime.getValue());
    }

    @Test
    public void unpaidOrderPromptOpensPayAndAnOrderRowOpensConfirm() throws Exception {
        saveSession("bob", "bob123");
        HomeActivity home = openHome();
        // Waits until both the prompt dialog and at least one order row are present.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && home.orderMessageAdapter.getData().size() > 0);
        AlertDialog unpaid = (AlertDialog) ShadowDialog.getLatestDialog();
        unpaid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(PayUiActivity.class.getName(), pay.getComponent().getClassName());
        assertNotNull(pay.getParcelableExtra("feeInfo"));

        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 1000 layout makes row 0 exist.
        // The click goes to that row's first child.
        home.binding.recyclerView.measure(0, 0);
        home.binding.recyclerView.layout(0, 0, 1000, 1000);
        ((android.view.ViewGroup) home.binding.recyclerView.getChildAt(0)).getChildAt(0).performClick();
        Intent order = shadowOf(home).getNextStartedActivity();
        assertEquals(ConfirmUseActivity.class.getName(), order.getComponent().getClassName());
        long orderId = home.orderMessageAdapter.getData().get(0).getId();
        assertEquals(orderId, ((app.rescue.RescueOrder) order.getParcelableExtra("orderInfo")).getId());
        // Builds the confirm screen from the captured intent. This checks that it takes the order
        // id from orderInfo into caseId and starts with the sliding panel hidden.
        ConfirmUseActivity confirm = Robolectric.buildActivity(ConfirmUseActivity.class, order).setup().get();
        assertEquals(orderId, (long) confirm.viewModel.caseId.getValue());
        assertEquals(SlidingUpPanelLayout.PanelState.HIDDEN, ((app.binding.ConfirmUseBindingImpl) confirm.binding).slidingLayout.getPanelState());
    }

    @Test
    public void drawerShowsTheUserAndItsItemsOpenTheirScreens() throws Exception {
        saveSession("demo", "demo123");
        HomeActivity home = openHome();
        View header = home.binding.navigationView.getHeaderView(0);
        assertEquals("demo", ((TextView) header.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("Demo Transport Co.", ((TextView) header.findViewById(R.id.tv_user_tip)).getText().toString());
        // For this session the car-settings menu item is hidden and the contacts item is shown.
        assertFalse(home.binding.navigationView.getMenu().findItem(R.id.nav_car_setting).isVisible());
        assertTrue(home.binding.navigationView.getMenu().findItem(R.id.nav_link_man).isVisible());

        home.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        // Back with the drawer open must close the drawer rather than finish the activity.
        home.onBackPressed();
        // Twenty steps of 50 ms give the drawer one second of clock time. computeScroll is called
        // each step to advance its scroller, since no frames are drawn.
        for (int i = 0; i < 20; i++) { // the closing slide
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            home.binding.drawerLayout.computeScroll();
        }
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());

        // Items are selected by calling the listener method directly, and each one starts its own
        // screen.
        home.onNavigationItemSelected(home.binding.navigationView.getMenu().findItem(R.id.nav_link_man));
        assertEquals(LinkManListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onNavigationItemSelected(home.binding.navigationView.getMenu().findItem(R.id.nav_order_log));
        assertEquals(OrderListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
