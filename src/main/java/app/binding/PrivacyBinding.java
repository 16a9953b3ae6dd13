/*
 * Connects a layout that has two buttons, a content text, an app bar, a toolbar and a label to its
 * view model, without binding any data. The constructor maps seven slots, the root at 0 and six
 * views by id, and passes localFieldCount 0 because it tracks no observable. executeBindings only
 * clears dirtyFlags, onFieldChange always returns false, and setViewModel just stores the
 * reference.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.solsabex.rescue.R;

public class PrivacyBinding extends BasePrivacyBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ly_app_bar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.tv_label, 3);
        VIEW_IDS.put(R.id.content, 4);
        VIEW_IDS.put(R.id.btn_agree, 5);
        VIEW_IDS.put(R.id.btn_refuse, 6);
    }

    public final CoordinatorLayout rootLayout;

    public long dirtyFlags = -1;

    public PrivacyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    public PrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 become btnAgree and btnRefuse, slot 4 becomes content, and slots 1 to 3
        // become the app bar, toolbar and label.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (MaterialButton) bindings[6], (TextView) bindings[4], (AppBarLayout) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Only the root has its tag cleared, since every other view was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so the pass only ends the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field was ever registered, so there is no change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; a value that is not a PrivacyViewModel throws
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((privacy.PrivacyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Sets no dirty bit and sends no notification, because executeBindings() binds nothing from the view model.
     */
    public void setViewModel(privacy.PrivacyViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
