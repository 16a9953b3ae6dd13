/*
 * Tests the contacts screen. Its two list fragments are told apart by their distinguish value, and
 * each loads only its own type. A contact is added, edited and deleted on the second fragment. The
 * editor is started for a result, so the test builds LinkManAddActivity from the captured intent,
 * lets it finish, and then hands RESULT_OK back to the list by hand. That result is what reloads
 * the list. Rows are read through their data bindings after a fixed-size layout, and a final
 * recreate checks that both pages return.
 */
package com.solsabex.rescue.ui.linkman;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwipeItemBinding;
import app.linkman.LinkManListFragment;
import app.rescue.LinkMan;

import com.solsabex.rescue.R;
import com.solsabex.rescue.ui.SessionRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinkManListActivityTest {

    /**
     * Returns the fragment whose distinguish equals the value, or null while the pager has not yet
     * attached it.
     */
    private LinkManListFragment tab(LinkManListActivity activity, int distinguish) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LinkManListFragment && ((LinkManListFragment) f).distinguish == distinguish) {
                return (LinkManListFragment) f;
            }
        }
        return null;
    }

    /**
     * The exact 1080 by 1920 measure and layout make the RecyclerView create rows; index 0 is the
     * top row.
     */
    private View firstRow(LinkManListFragment tab) {
        RecyclerView list = tab.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** Runs the editor the list opened and hands its result back to the list. */
    private LinkManAddActivity openEditor(ShadowActivity list) {
        // Peeks so the start request stays queued. The test later takes it with
        // getNextStartedActivityForResult to send the result back.
        Intent intent = list.peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(LinkManAddActivity.class, intent).setup().get();
    }

    @Test
    public void contactsListPerTypeAndAreAddedEditedAndDeleted() throws Exception {
        SessionRule.login("demo", "demo123");
        ActivityController<LinkManListActivity> controller = Robolectric.buildActivity(LinkManListActivity.class).setup();
        LinkManListActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        SessionRule.waitUntil(() -> tab(activity, 1) != null && tab(activity, 2) != null);
        LinkManListFragment unloading = tab(activity, 2);
        LinkManListFragment loading = tab(activity, 1);
        // The first tab's count is read only after it stops refreshing, so it can be compared once
        // the second tab changes.
        SessionRule.waitUntil(() -> !Boolean.TRUE.equals(loading.viewModel.refreshing.getValue()));
        int loadingCount = loading.listController.getAdapter().getData().size();

        // add to the second tab: an empty name is refused first
        unloading.binding.tvEmpty.performClick();
        LinkManAddActivity editor = openEditor(shadow);
        // Saving with an empty name shows the error toast and leaves the editor open.
        editor.binding.saveButton.performClick();
        SessionRule.waitUntil(() -> editor.getString(R.string.error_empty_name).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());
        editor.binding.nameInput.setText("王师傅");
        editor.binding.phoneInput.setText("13511112222");
        editor.binding.saveButton.performClick();
        SessionRule.waitUntil(editor::isFinishing);
        // Delivers RESULT_OK to the list for the editor's request and removes that request from
        // the queue.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        SessionRule.waitUntil(() -> unloading.listController.getAdapter().getData().size() == 1);
        // Adding to the second tab leaves the first tab's count unchanged.
        assertEquals(loadingCount, loading.listController.getAdapter().getData().size());
        SwipeItemBinding row = DataBindingUtil.getBinding(firstRow(unloading));
        // The row binding may fill in after the adapter data changes, so the title is awaited
        // rather than asserted.
        SessionRule.waitUntil(() -> "王师傅".equals(row.title.getText().toString()));
        assertEquals("13511112222", row.mboundView2.getText().toString());

        // edit: the row opens the editor with the contact
        row.mboundView1.performClick();
        // The editor opens pre-filled with the contact and shows the edit title.
        LinkManAddActivity edit = openEditor(shadow);
        SessionRule.waitUntil(() -> "王师傅".equals(edit.binding.nameInput.getText().toString()));
        assertEquals(edit.getString(R.string.edit_link_man), edit.binding.titleLabel.getText().toString());
        edit.binding.phoneInput.setText("13533334444");
        edit.binding.saveButton.performClick();
        SessionRule.waitUntil(edit::isFinishing);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        SessionRule.waitUntil(() -> "13533334444".equals(
                ((LinkMan) unloading.listController.getAdapter().getData().get(0)).getPhone()));

        // delete asks first
        SwipeItemBinding again = DataBindingUtil.getBinding(firstRow(unloading));
        // The row's delete action only asks for confirmation. Only the positive button removes the
        // contact.
        again.mboundView5.performClick();
        SessionRule.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SessionRule.waitUntil(() -> unloading.listController.getAdapter().getData().isEmpty());

        // a rotation re-creates both pages, each with its type
        LinkManListActivity rotated = controller.recreate().get();
        SessionRule.waitUntil(() -> tab(rotated, 1) != null && tab(rotated, 2) != null);
    }
}
