/*
 * Tests the order history screen for one user. Each pager fragment carries a tabId argument. Tab 0
 * lists every order, and every other tab lists only orders whose status equals that tab's title.
 * After a new case is submitted through the repository, calling the refresh listener on the all
 * tab must reload it from two orders to three.
 */
package com.solsabex.rescue.ui.order;

import androidx.fragment.app.Fragment;

import app.binding.SimpleListBinding;
import app.rescue.RescueOrder;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.ui.SessionRule;

import order.OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /**
     * Matches fragments by their tabId argument, and returns null until that fragment is attached.
     */
    private static OrderFragment tab(OrderListActivity activity, int tabId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.requireArguments().getInt("tabId") == tabId) {
                return (OrderFragment) f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<RescueOrder> shown(OrderFragment tab) {
        // The unchecked double cast through List<?> lets the adapter's data be read as orders.
        return (List<RescueOrder>) (List<?>) tab.listController.getAdapter().getData();
    }

    @Test
    public void eachTabListsItsStatusAndPullReloads() throws Exception {
        SessionRule.login("bob", "bob123");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Waits for the fragment with tabId 6 before reading the others.
        SessionRule.waitUntil(() -> tab(activity, 6) != null);
        OrderFragment all = tab(activity, 0);
        SessionRule.waitUntil(() -> shown(all).size() == 2);
        // a status tab asks getCaseInfo for its status only
        for (int i = 1; i < OrderListActivity.tabIds.length; i++) {
            OrderFragment status = tab(activity, i);
            // Each status tab is checked only after its refresh ends. An empty tab passes the loop
            // trivially.
            SessionRule.waitUntil(() -> !Boolean.TRUE.equals(status.viewModel.refreshing.getValue()));
            for (RescueOrder order : shown(status)) {
                assertEquals(OrderListActivity.tabTitles[i], order.getStatus());
            }
        }
        assertEquals(1, shown(tab(activity, 1)).size());

        // a new case shows after a pull on the "all" tab
        assertEquals(200, RescueRepository.getInstance().submitOrder("Bob", "13700000003", "13", "1", "1",
                "京A12345", null, "北京市", "北京市", "朝阳区", "建国路1号", 39.9, 116.4,
                null, null, null, null, null, null, null, null).blockingFirst().getCode());
        ((SimpleListBinding) all.binding).refreshListener.onRefresh();
        SessionRule.waitUntil(() -> shown(all).size() == 3);
    }
}
