/*
 * Opens the payment screen for the user's one unpaid order, whose fee info comes from the
 * repository. It checks that when the payment app is not installed, the confirm button only shows
 * the install-check toast. The screen stays open and the same order stays unpaid.
 */
package com.solsabex.rescue.ui.pay;

import android.content.Intent;

import app.binding.OrderBinding;
import app.rescue.OrderInfo;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;
import com.solsabex.rescue.ui.SessionRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PayUiActivityTest {

    @Test
    public void payIsRefusedWithoutWeChatAndTheOrderStaysUnpaid() throws Exception {
        SessionRule.login("bob", "bob123");
        long unpaid = RescueRepository.getInstance().getNoPayOrder().blockingFirst().getData();
        OrderInfo fee = RescueRepository.getInstance().getTransactionInfo(unpaid).blockingFirst().getData();

        PayUiActivity activity = Robolectric.buildActivity(PayUiActivity.class,
                new Intent().putExtra("feeInfo", fee)).setup().get();
        // The car number field fills in asynchronously, so it is awaited before the other fields
        // are read.
        SessionRule.waitUntil(() -> "京A12345".equals(((OrderBinding) activity.binding).carNumberText.getText().toString()));
        assertFalse(activity.binding.cashText.getText().toString().isEmpty());
        // The cash option starts checked.
        assertEquals(true, activity.binding.cashOption.isChecked());

        activity.binding.confirmButton.performClick();
        SessionRule.waitUntil(() -> activity.getString(R.string.check_wechat_install).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Asking the repository again returns the same unpaid order id.
        assertEquals(unpaid, (long) RescueRepository.getInstance().getNoPayOrder().blockingFirst().getData());
    }
}
