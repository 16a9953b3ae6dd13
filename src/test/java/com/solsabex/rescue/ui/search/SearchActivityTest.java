/*
 * Tests the destination search opened from Home. It types keywords, waits for the tip list, picks
 * a row, and passes the search's result back to Home by hand with receiveResult. It then checks
 * that Home stores the destination and moves on to confirm. The second test covers a blank
 * keyword, a keyword with no match in Home's city, and a city changed on the search screen that
 * limits the next query.
 */
package com.solsabex.rescue.ui.search;

import static com.solsabex.rescue.ui.home.HomeTestSupport.openHome;
import static com.solsabex.rescue.ui.home.HomeTestSupport.saveSession;
import static com.solsabex.rescue.ui.home.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.rescue.GeoAddress;

import com.amap.api.services.help.Tip;
import com.solsabex.rescue.ui.confirmuse.ConfirmUseActivity;
import com.solsabex.rescue.ui.home.HomeActivity;
import com.solsabex.rescue.ui.home.HomeTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Collects tip names in adapter order, so lists can be compared exactly.
     */
    private static List<String> names(SearchActivity search) {
        List<String> names = new ArrayList<>();
        for (Tip tip : search.tipAdapter.getData()) {
            names.add(tip.getName());
        }
        return names;
    }

    /** Home's destination line opens the search in Home's city. */
    private static SearchActivity openSearch(HomeActivity home) {
        // Clicking nameView starts SearchActivity, and building it from that intent carries Home's
        // city across.
        home.binding.nameView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void keywordListsTipsOfTheCityAndThePickedOneBecomesTheDestination() throws Exception {
        saveSession("demo", "demo123");
        HomeActivity home = openHome();
        // Selects the first service with two points before the search opens.
        HomeTestSupport.chooseService(home, 2);
        SearchActivity search = openSearch(home);
        assertEquals("杭州市", search.binding.titleText.getText().toString());

        search.binding.searchInput.setText("站");
        waitUntil(() -> !search.tipAdapter.getData().isEmpty());
        assertEquals(List.of("杭州东站", "杭州汽车南站"), names(search));

        search.binding.recyclerView.measure(0, 0);
        search.binding.recyclerView.layout(0, 0, 1000, 1000);
        // Row 1 is the second tip. Picking it finishes the search with RESULT_OK.
        search.binding.recyclerView.getChildAt(1).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        Intent openIntent = new Intent(home, SearchActivity.class);
        // receiveResult is given a new intent naming SearchActivity together with the search's own
        // result data.
        shadowOf(home).receiveResult(openIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        GeoAddress dest = home.viewModel.destAddress.getValue();
        assertEquals("杭州汽车南站", dest.getFormatAddress());
        // The destination keeps the tip's latitude within 1e-6.
        assertEquals(30.231238, dest.getLat(), 1e-6);
        waitUntil(() -> "杭州汽车南站".equals(home.binding.nameView.getText().toString()));
        // the destination was the missing part: Home goes on to confirm
        Intent confirm = shadowOf(home).getNextStartedActivity();
        assertEquals(ConfirmUseActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("杭州汽车南站", ((GeoAddress) confirm.getParcelableExtra("destAddress")).getFormatAddress());
    }

    @Test
    public void blankKeywordListsNothingAndTheCityLimitsTheTips() throws Exception {
        saveSession("demo", "demo123");
        SearchActivity search = openSearch(openHome());
        search.binding.searchInput.setText("   ");
        // Sleeps 600 ms of wall clock so that any delayed query has time to run, then lets the
        // main looper deliver its result. Without this pause the empty check could pass before any
        // search happened.
        Thread.sleep(600);
        waitUntil(() -> true);
        assertTrue(search.tipAdapter.getData().isEmpty());

        // Beijing has an airport in the place file, Hangzhou none
        search.binding.searchInput.setText("机场");
        Thread.sleep(600);
        waitUntil(() -> true);
        // No tip matches this keyword in Home's city.
        assertTrue(search.tipAdapter.getData().isEmpty());

        // another city picked on the search screen limits the next search
        search.binding.titleText.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the city list is picked, and the title changes to show it.
        shadowOf(dialog.getListView()).performItemClick(0);
        waitUntil(() -> "北京市".equals(search.binding.titleText.getText().toString()));
        // The keyword here carries a trailing space and still yields exactly one tip.
        search.binding.searchInput.setText("机场 ");
        waitUntil(() -> !search.tipAdapter.getData().isEmpty());
        assertEquals(List.of("首都国际机场"), names(search));
    }
}
