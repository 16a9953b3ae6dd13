/*
 * Fills the company cooperation form. A verification code is requested with name and contact, then
 * the two pickers and the code are filled and the agreement box is checked, which enables confirm;
 * the send is acknowledged by a toast. An empty form is refused with the message for the first
 * missing field.
 */
package com.solsabex.rescue.ui.company;

import static com.solsabex.rescue.ui.StartTestSupport.prepare;
import static com.solsabex.rescue.ui.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;

import com.solsabex.rescue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompanyRequestActivityTest {

    /**
     * Waits up to 15 s for the toast, then asserts anyway, so a timeout shows the toast that did
     * appear.
     */
    private static void assertToast(CompanyRequestActivity activity, int res) throws InterruptedException {
        waitFor(() -> activity.getString(res).equals(ShadowToast.getTextOfLatestToast()), 15000);
        assertEquals(activity.getString(res), ShadowToast.getTextOfLatestToast());
    }

    private static void pickFirst() {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker.getListView()).performItemClick(0);
    }

    @Test
    public void filledFormIsSentAfterTheCode() throws Exception {
        prepare(true);
        CompanyRequestActivity company = Robolectric.buildActivity(CompanyRequestActivity.class).setup().get();
        // waitFor with a true condition and 0 ms is one pass of the main looper, which lets the
        // bindings settle.
        waitFor(() -> true, 0);
        assertEquals(company.getString(R.string.get_verify_code), company.binding.submitText.getText().toString());
        assertFalse(company.binding.confirmButton.isEnabled());

        company.binding.nameEdit.setText("王五");
        company.binding.contactEdit.setText("13512345678");
        // The code request is sent with only name and contact filled.
        company.binding.submitText.performClick();
        assertToast(company, R.string.msg_verify_code_sent);

        company.binding.labelText.performClick();
        pickFirst();
        company.binding.companyScaleText.performClick();
        pickFirst();
        company.binding.codeEdit.setText("1234");
        company.binding.agreeCheckBox.setChecked(true);
        waitFor(() -> true, 0);
        // The first picker's first item is 北京市, and the scale picker's first item is the first
        // entry of scale_level.
        assertEquals("北京市", company.binding.labelText.getText().toString());
        assertEquals(company.getResources().getStringArray(R.array.scale_level)[0], company.binding.companyScaleText.getText().toString());
        // Confirm turns on only once every field, the code and the agreement are set.
        assertTrue(company.binding.confirmButton.isEnabled());

        company.binding.confirmButton.performClick();
        assertToast(company, R.string.msg_cooperation_sent);
    }

    @Test
    public void emptyFieldIsRefusedWithAMessage() throws Exception {
        prepare(true);
        CompanyRequestActivity company = Robolectric.buildActivity(CompanyRequestActivity.class).setup().get();
        company.binding.agreeCheckBox.setChecked(true);
        waitFor(() -> true, 0);
        // With every field empty, the first complaint is the missing contact name.
        company.binding.confirmButton.performClick();
        assertToast(company, R.string.error_empty_contact_name);
    }
}
