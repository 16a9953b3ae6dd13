/*
 * Turns dirty bits into view updates. setViewModel and LiveData changes OR bits into dirtyFlags
 * and ask for a rebind. executeBindings takes and clears those bits, reloads the footer text when
 * any bit is set, and wires the logout click only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.solsabex.rescue.R;

import settings.ButtonViewModel;

/**
 * Binding of activity_setting: footerText (slot 1) shows buttonViewModel.versionName, primaryButton
 * (slot 2) logs out through buttonViewModel.logout(); the rows term/about/delete account are found
 * by id for the activity. Dirty bits: 1 versionName, 2 view model, 4 full rebind.
 */
public class ActivitySettingBinding extends ButtonBarBaseBinding {
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 0 to 2 come from
     * the views' binding tags instead, which is why the constructor clears those three tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btn_secondary, 3);
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(R.id.tv_version_label, 5);
        VIEW_IDS.put(R.id.ly_app_bar, 6);
        VIEW_IDS.put(R.id.toolbar, 7);
        VIEW_IDS.put(R.id.item_term, 8);
        VIEW_IDS.put(R.id.item_about, 9);
        VIEW_IDS.put(R.id.item_delete_account, 10);
    }

    public final LinearLayout rootLayout;
    public final TextView itemTerm;
    public final TextView itemAbout;
    public final TextView itemDeleteAccount;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (AppBarLayout) bindings[6], (Toolbar) bindings[7], (TextView) bindings[1]);
        this.itemTerm = (TextView) bindings[8];
        this.itemAbout = (TextView) bindings[9];
        this.itemDeleteAccount = (TextView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit already covers bits 1 and 2.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the view model's variable id; any other id is refused with false.
        if (3 == variableId) {
            setViewModel((ButtonViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ButtonViewModel viewModel) {
        this.buttonViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, versionName, is registered, so only it can mark bit 1; the new text
        // reaches the view at the next executeBindings.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that lands mid-bind sets
            // fresh bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ButtonViewModel viewModel = this.buttonViewModel;
        // 7 is any of the three bits. For example, a new versionName value sets 1, and 1 & 7 is 1,
        // so the text is read again while the listener is left alone.
        if ((flags & 7) != 0) {
            MutableLiveData<String> versionName = viewModel != null ? viewModel.versionName : null;
            // Moves observation to the current model's LiveData, or stops it when the model is
            // null.
            updateLiveDataRegistration(0, versionName);
            footerText.setText(versionName != null ? versionName.getValue() : null);
        }
        if ((flags & 4) != 0) {
            // Reads buttonViewModel at click time, so a later setViewModel needs no new listener.
            primaryButton.setOnClickListener(v -> {
                if (buttonViewModel != null) {
                    buttonViewModel.logout();
                }
            });
        }
    }
}
