/*
 * Runs the data binding life cycle with nothing to bind: the dirty flags are set and cleared and
 * the view model is stored, but no view is ever updated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solsabex.rescue.R;

import splash.SplashViewModel;

/**
 * Binding of activity_splash: the buttons are found by id (slots 1-3); nothing is bound to the view
 * model, whose results the activity observes itself.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    /**
     * Slots 1 to 3 are found by id; slot 0 is the root, found by its binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btn_one_key_login, 1);
        VIEW_IDS.put(R.id.btn_login, 2);
        VIEW_IDS.put(R.id.btn_company, 3);
    }

    public long dirtyFlags = -1;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no LiveData or observable is watched.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind; executeBindings ignores which bits are set.
            dirtyFlags = 2;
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
        if (3 == variableId) {
            // Stored without a rebind request, since no binding expression reads it.
            this.viewModel = (SplashViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with a real field, as no local fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
