/*
 * Binds a brand string from the view model to a text view on a screen with an app bar and two logo
 * images. The constructor maps eight slots and calls invalidateAll: slot 0 is the root, slot 1 the
 * brand text found by tag, and the rest are found by the ids in VIEW_IDS. executeBindings observes
 * viewModel.brand as local field 0 and writes its value into tvBrand; no other view gets a bound
 * value. Any of the dirtyFlags bits (1 brand changed, 2 new view model, 4 invalidation) rebinds
 * the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.solsabex.rescue.R;

public class LogoBinding extends BaseLogoBinding {

    /**
     * Maps layout ids to slots 2 to 7; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ly_app_bar, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.tv_label, 4);
        VIEW_IDS.put(R.id.iv_logo, 5);
        VIEW_IDS.put(R.id.iv_logo_title, 6);
        VIEW_IDS.put(R.id.textView12, 7);
    }

    public final CoordinatorLayout rootLayout;
    /**
     * Slot 1, the only view this binding writes to; the base class does not hold it.
     */
    public final TextView tvBrand;

    public long dirtyFlags = -1;

    public LogoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    public LogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (R.id.textView12) becomes tvTitle, and slot 4 (R.id.tv_label) becomes tvLabel.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (ImageView) bindings[6], (AppBarLayout) bindings[2], (TextView) bindings[7], (Toolbar) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBrand = (TextView) bindings[1];
        // Only the tag-found views, tvBrand and the root, have their tags cleared.
        this.tvBrand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData liveBrand = null;
        String brandValue = null;

        about.AboutViewModel viewModel = this.viewModel;
        // There are no listeners to attach, so bit 4 has no check of its own; any of the three
        // bits rebinds the text.
        boolean boolViewModelLiveBrandValue = (dirtyFlags & 7) != 0;
        if (boolViewModelLiveBrandValue) {
            liveBrand = viewModel != null ? viewModel.brand : null;
            // Replaces the field 0 registration with the current brand LiveData, or with null when
            // there is no view model.
            updateLiveDataRegistration(0, liveBrand);
            // A null view model, LiveData or value leaves brandValue null, and that null is still
            // written to tvBrand.
            brandValue = liveBrand != null ? (String) liveBrand.getValue() : null;
        }

        if (boolViewModelLiveBrandValue) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brandValue);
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
        switch (localFieldId) {
            case 0:
                // Local field 0 is the brand LiveData; any other id returns false.
                return onChangeLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLiveData(MutableLiveData<String> liveData, int fieldId) {
        // Returning true after setting bit 1 makes the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; a value that is not an AboutViewModel throws
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((about.AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits rather than adding to them. Bit 4 alone already passes
            // the check in executeBindings().
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public void setViewModel(about.AboutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read brand from the new model and move the observation
            // to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
