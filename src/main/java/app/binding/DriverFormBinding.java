/*
 * Binds a driver form layout to a CarViewModel: it casts the inflated views into the base fields,
 * wires click and two-way listeners, and pushes view model LiveData values into the views. Setters
 * and LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes just the views whose inputs changed.
 * Four LiveData values (case detail, seat count, checked and rating) occupy observer slots 0 to 3,
 * which onFieldChange routes back to dirty bits, while taps reach onClick by source id and check
 * box and rating edits flow back through the two inverse listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.solsabex.rescue.R;

import app.rescue.CaseRecord;
import car.CarViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import carbinding.CarBindingAdapter;
import callback.ClickHandler;

public class DriverFormBinding extends ActivityBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to slots 9 to 17 of the bindings array for views with no binding
     * expression; slots 0 to 8 are filled from the views marked with binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ly_app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_label, 11);
        sViewsWithIds.put(R.id.textView25, 12);
        sViewsWithIds.put(R.id.textView26, 13);
        sViewsWithIds.put(R.id.textView27, 14);
        sViewsWithIds.put(R.id.editText, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.tv_title_driver, 17);
    }

    public final AppCompatCheckBox check;
    public final CoordinatorLayout mboundView0;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback24;
    public final View.OnClickListener mCallback21;
    /**
     * Dirty bits are 1 for case detail, 2 for seat count, 4 for checked, 8 for rating, 16 for the
     * view model and 32 for a full rebind; the starting -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1;

    public DriverFormBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an 18-slot array, indices 0 to 17, which the next constructor
        // indexes directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    public DriverFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one observer slot per LiveData registered in
        // executeBindings. Each cast assumes the layout puts that view type at that slot; a
        // mismatch fails with ClassCastException.
        super(bindingComponent, root, 4, (AppCompatRatingBar)
                bindings[2], (MaterialButton)
                bindings[8], (AppCompatCheckedTextView)
                bindings[5], (AppCompatCheckedTextView)
                bindings[7], (AppCompatCheckedTextView)
                bindings[6], (EditText)
                bindings[15], (AppBarLayout)
                bindings[9], (RecyclerView)
                bindings[16], (TextView)
                bindings[12], (TextView)
                bindings[13], (TextView)
                bindings[14], (TextView)
                bindings[4], (Toolbar)
                bindings[10], (TextView)
                bindings[3], (TextView)
                bindings[11], (TextView)
                bindings[17]);
        // Removes the binding marker tags that mapBindings read, so these views keep no leftover
        // tag.
        this.button.setTag((Object) null);
        this.filterOne.setTag((Object) null);
        this.filterThree.setTag((Object) null);
        this.filterTwo.setTag((Object) null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.check = (AppCompatCheckBox) bindings[1];
        this.check.setTag((Object) null);
        this.emptyView.setTag((Object) null);
        this.tagView.setTag((Object) null);
        this.ratingBar.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // The source ids given here are the cases in onClick: 1, 2 and 3 select 1, 3 and 5 seats,
        // and 4 submits.
        this.mCallback20 = new ClickHandler(this, 2);
        this.mCallback24 = new ClickHandler(this, 4);
        this.mCallback21 = new ClickHandler(this, 3);
        this.mCallback19 = new ClickHandler(this, 1);
        // Comes after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 32 is enough, since every mask tested in executeBindings (49, 50,
            // 52, 56 and 32) includes it, so all views and listeners refresh.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; any other id returns false so the caller
        // knows nothing was set.
        if (3 == variableId) {
            setViewModel((CarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeCaseDetail(MutableLiveData<CaseRecord> carData, int fieldId) {
        // LiveData change notifications report field id 0; any other id leaves the flags alone and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeatCount(MutableLiveData<Integer> seatCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeChecked(MutableLiveData<Boolean> checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRating(MutableLiveData<Float> rating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(CarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is part of every LiveData mask in executeBindings, so each observer moves to
            // the new view model's LiveData, or is dropped when the view model is null.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 case
        // detail, 1 seat count, 2 checked, 3 rating.
        switch (localFieldId) {
            case 0:
                return onChangeCaseDetail((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSeatCount((MutableLiveData) object, fieldId);
            case 2:
                return onChangeChecked((MutableLiveData) object, fieldId);
            case 3:
                return onChangeRating((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        CarViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                // Since false ^ x equals x, this is a plain non-null check; with no view model
                // set, every tap does nothing.
                viewModelJavaLangObjectNull = (false) ^ (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectSeatCount(1);
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (false) ^ (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectSeatCount(3);
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (false) ^ (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectSeatCount(5);
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (false) ^ (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmit();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CarViewModel viewModel = this.viewModel;
        MutableLiveData<CaseRecord> carData = null;
        boolean seatThreeIsTrue = false;
        MutableLiveData<Float> rating = null;
        String content = null;
        MutableLiveData<Boolean> checked = null;
        CaseRecord carDataValue = null;
        int seatCount = 0;
        String plateNumber = null;
        String name = null;
        MutableLiveData<Integer> seatCount2 = null;
        // Mask 49 is bits 1, 16 and 32: the case detail changed, the view model changed, or a full
        // rebind is due.
        if ((dirtyFlags & 49) != 0) {
            if (viewModel != null) {
                carData = viewModel.caseDetail;
            }
            // Registering null when there is no view model drops the old observer; a null LiveData
            // or value leaves all three strings null.
            updateLiveDataRegistration(0, carData);
            carDataValue = carData != null ? (CaseRecord) carData.getValue() : null;
            if (carDataValue != null) {
                content = carDataValue.getCarContent();
                plateNumber = carDataValue.getCarPlateNumber();
                name = carDataValue.getCorkDriverName();
            }
        }
        boolean seatOneIsChecked = false;
        boolean seatTwoIsChecked = false;
        // Mask 50 covers seat count, view model and full rebind. safeUnbox turns a null value into
        // 0, so no filter is checked; a seat count of 5, for example, checks only filterTwo.
        if ((dirtyFlags & 50) != 0) {
            if (viewModel != null) {
                seatCount2 = viewModel.seatCount;
            }
            updateLiveDataRegistration(1, seatCount2);
            seatCount = ViewDataBinding.safeUnbox(seatCount2 != null ? (Integer) seatCount2.getValue() : null);
            seatOneIsChecked = seatCount == 1;
            seatTwoIsChecked = seatCount == 5;
            seatThreeIsTrue = seatCount == 3;
        }
        boolean checkedBoxIsChecked = false;
        if ((dirtyFlags & 52) != 0) {
            if (viewModel != null) {
                checked = viewModel.checked;
            }
            updateLiveDataRegistration(2, checked);
            // safeUnbox maps a null Boolean to false, leaving the box unchecked.
            checkedBoxIsChecked = ViewDataBinding.safeUnbox(checked != null ? (Boolean) checked.getValue() : null);
        }
        float rating2 = 0f;
        if ((dirtyFlags & 56) != 0) {
            if (viewModel != null) {
                rating = viewModel.rating;
            }
            updateLiveDataRegistration(3, rating);
            // A null rating becomes 0f, which empties the rating bar.
            rating2 = ViewDataBinding.safeUnbox(rating != null ? (Float) rating.getValue() : null);
        }
        if ((dirtyFlags & 56) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, rating2);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers, so later
        // partial passes do not attach them again.
        if ((dirtyFlags & 32) != 0) {
            this.button.setOnClickListener(this.mCallback24);
            // Each filter is wired to the seat count it reflects below: filterOne to 1,
            // filterThree to 3, filterTwo to 5.
            this.filterOne.setOnClickListener(this.mCallback19);
            this.filterThree.setOnClickListener(this.mCallback20);
            this.filterTwo.setOnClickListener(this.mCallback21);
            CompoundButtonBindingAdapter.setListeners(this.check, null, this.checkedChanged);
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, this.ratingBarandroidRatingAttrChanged);
        }
        if ((dirtyFlags & 50) != 0) {
            this.filterOne.setChecked(seatOneIsChecked);
            this.filterThree.setChecked(seatThreeIsTrue);
            this.filterTwo.setChecked(seatTwoIsChecked);
        }
        if ((dirtyFlags & 52) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.check, checkedBoxIsChecked);
        }
        if ((dirtyFlags & 49) != 0) {
            // Both text views are filled from the CaseRecord fields read in the mask 49 block, and
            // they get nulls when no record is set.
            CarBindingAdapter.setDriverContent(this.emptyView, name, content);
            TextViewBindingAdapter.setText(this.tagView, plateNumber);
        }
    }

    // Writes the check box state back into the view model.
    public InverseBindingListener checkedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box state first, then skips the write when the view model or its checked
            // LiveData is null. A written value makes the checked observer set bit 4, so the next
            // pass puts the same state back on the box.
            boolean checkedJavaLangBooleanNull = check.isChecked();
            CarViewModel viewModel = DriverFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (false) ^ (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<Boolean> checked = viewModel.checked;
                boolean checkedJavaLangObjectNull = (viewModelJavaLangObjectNull) & (checked != null);
                if (checkedJavaLangObjectNull) {
                    checked.setValue(checkedJavaLangBooleanNull);
                }
            }
        }
    };
    // Writes the rating bar value back into the view model.
    public InverseBindingListener ratingBarandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelJavaLangObjectNull;
            MutableLiveData<Float> RatingJavaLangObjectNull;
            float ratingJavaLangFloatNull;
            // Reads the bar's current rating and writes it only when the view model and its rating
            // LiveData exist. The write sets bit 8 through the observer, and the next pass applies
            // the same value back to the bar.
            ratingJavaLangFloatNull = ratingBar.getRating();
            CarViewModel viewModel = DriverFormBinding.this.viewModel;
            viewModelJavaLangObjectNull = (false) ^ (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                RatingJavaLangObjectNull = viewModel.rating;
                boolean RatingJavaLangObjectNull2 = (viewModelJavaLangObjectNull) & (RatingJavaLangObjectNull != null);
                if (RatingJavaLangObjectNull2) {
                    RatingJavaLangObjectNull.setValue(ratingJavaLangFloatNull);
                }
            }
        }
    };
}
