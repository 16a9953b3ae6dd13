/*
 * Binds a car edit view model to a car form. The constructor maps ten layout slots to views, makes
 * four click handlers and calls invalidateAll to queue the first executeBindings pass. Each pass
 * reads the UserCar in viewModel.carInfo, observes that LiveData and copies brand, plate number,
 * plate name, type and default flag into the views. Edits to the plate field and switch go back
 * into the same UserCar; clicks reach the view model through onClick. dirtyFlags holds bit 1 for a
 * LiveData change, bit 2 for a new view model and bit 4 for a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;
import com.solsabex.rescue.R;

/**
 * Implements ClickCallback, so each of the four ClickHandler instances calls back into onClick
 * with the id it was created with.
 */
public class CarInfoBinding extends BaseCarInfoBinding implements callback.ClickHandler.ClickCallback {

    /**
     * Slots 1 to 6 (tvPlateLabel, etPlateNumber, tvTypeLabel, tvBrandLabel, switchDefault,
     * btnSave) come from binding tags. Only the app bar, toolbar and title are id-mapped, at slots
     * 7 to 9.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ly_app_bar, 7);
        VIEW_IDS.put(R.id.toolbar, 8);
        VIEW_IDS.put(R.id.tv_label, 9);
    }

    /**
     * Slot 0 of the mapped views, the layout root; the base class does not hold it.
     */
    public final CoordinatorLayout rootLayout;
    /**
     * Starts as -1, with all bits set. The constructor's call to invalidateAll replaces this with
     * 4 before the constructor returns.
     */
    public long dirtyFlags = -1;
    /**
     * Attached to btnSave. Its handler id is 4, which onClick routes to save.
     */
    public final View.OnClickListener clickListener;
    /**
     * Attached to tvTypeLabel. Its handler id is 2, which onClick routes to selectType.
     */
    public final View.OnClickListener clickListener2;
    /**
     * Attached to tvBrandLabel. Its handler id is 3, which onClick routes to selectBrand.
     */
    public final View.OnClickListener clickListener3;
    /**
     * Attached to tvPlateLabel. Its handler id is 1, which onClick routes to selectPlateName.
     */
    public final View.OnClickListener clickListener4;
    /**
     * Called when the switch's checked state changes, and copies that state into the current
     * UserCar. A null view model, LiveData or value at any step drops the change. The UserCar is
     * changed in place without setValue, so this write does not bring this binding a LiveData
     * change.
     */
    public androidx.databinding.InverseBindingListener defaultFlagListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
            boolean realValue = CarInfoBinding.this.switchDefault.isChecked();
            car.CarAddViewModel viewModel = CarInfoBinding.this.viewModel;
            if (viewModel != null) {
                LiveData element = viewModel.carInfo;
                if (element != null) {
                    app.rescue.UserCar itemElement = (app.rescue.UserCar) element.getValue();
                    if (itemElement != null) {
                        itemElement.setDefaultFlag(realValue);
                    }
                }
            }
        }
    };
    /**
     * Works the same way for the plate field: on each text change it reads the text as a String
     * and stores it with setCarPlateNumber on the current UserCar, with the same null checks.
     */
    public androidx.databinding.InverseBindingListener plateNumberListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
            String realValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(CarInfoBinding.this.etPlateNumber);
            car.CarAddViewModel viewModel = CarInfoBinding.this.viewModel;
            if (viewModel != null) {
                LiveData element = viewModel.carInfo;
                if (element != null) {
                    app.rescue.UserCar itemElement = (app.rescue.UserCar) element.getValue();
                    if (itemElement != null) {
                        itemElement.setCarPlateNumber(realValue);
                    }
                }
            }
        }
    };

    public CarInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The array has ten entries, covering slots 0 to 9; slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    public CarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 4 goes
        // to tvBrandLabel and slot 1 to tvPlateLabel.
        super(bindingComponent, root, 1, (SwitchButton) bindings[5], (MaterialButton) bindings[6], (TextView) bindings[4], (EditText) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (AppBarLayout) bindings[7], (Toolbar) bindings[8], (TextView) bindings[9]);
        // Clears the tags of the views found by tag. The app bar, toolbar and title were found by
        // id and keep their tags.
        this.switchDefault.setTag(null);
        this.btnSave.setTag(null);
        this.tvBrandLabel.setTag(null);
        this.etPlateNumber.setTag(null);
        this.tvPlateLabel.setTag(null);
        this.tvTypeLabel.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // 响应事件
        clickListener4 = new callback.ClickHandler(this, 1);
        // Handler ids do not follow the field numbers: clickListener4 gets 1, clickListener3 gets
        // 3, clickListener2 gets 2 and clickListener gets 4. onClick switches on these ids.
        clickListener3 = new callback.ClickHandler(this, 3);
        clickListener2 = new callback.ClickHandler(this, 2);
        clickListener = new callback.ClickHandler(this, 4);
        // Called last, after every field the first pass reads has been set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData liveIemData = null;
        app.rescue.CarBrand brand = null;
        String carPlateNumber = null;
        String carPlateName = null;
        boolean defaultFlag = false;
        app.rescue.CarType carType = null;

        car.CarAddViewModel viewModel = this.viewModel;
        // Example: after only setViewModel, dirtyFlags is 2. Since 2 & 7 = 2, the car values are
        // rebound. Since 2 & 4 = 0, the listeners already attached are left as they are.
        boolean boolViewModelLiveItemDataValue = (dirtyFlags & 7) != 0;
        if (boolViewModelLiveItemDataValue) {
            liveIemData = viewModel != null ? viewModel.carInfo : null;
            // Replaces any earlier registration for local field 0 with the current carInfo. A null
            // view model registers null, so no LiveData is observed.
            updateLiveDataRegistration(0, liveIemData);
            // With no view model, LiveData or value, the five car locals keep null, or false for
            // defaultFlag, and these are still written to the views.
            app.rescue.UserCar iemData = liveIemData != null ? (app.rescue.UserCar) liveIemData.getValue() : null;
            if (iemData != null) {
                brand = iemData.getBrand();
                carPlateNumber = iemData.getCarPlateNumber();
                defaultFlag = iemData.isDefaultFlag();
                carType = iemData.getType();
                carPlateName = iemData.getCarPlateName();
            }
        }

        if (boolViewModelLiveItemDataValue) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDefault, defaultFlag);
            // tvBrandLabel gets the brand, matching its click action selectBrand. tvPlateLabel
            // gets carPlateName, matching selectPlateName.
            carbinding.CarBindingAdapter.setBrand(this.tvBrandLabel, brand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPlateNumber, carPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateLabel, carPlateName);
            carbinding.CarBindingAdapter.setType(this.tvTypeLabel, carType);
        }
        // Only invalidateAll sets bit 4, so listeners are attached once per invalidation, not on
        // every data or view model change.
        if ((dirtyFlags & 4) != 0) {
            // The null argument means there is no extra checked-change listener; only
            // defaultFlagListener is notified.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDefault, null, this.defaultFlagListener);
            this.btnSave.setOnClickListener(this.clickListener);
            this.tvBrandLabel.setOnClickListener(this.clickListener3);
            // Only the text-changed inverse listener is given; the three TextWatcher callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPlateNumber, null, null, null, this.plateNumberListener);
            this.tvPlateLabel.setOnClickListener(this.clickListener4);
            this.tvTypeLabel.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use. Any nonzero bit counts as pending,
            // including bit 2 from setViewModel.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the carInfo LiveData registered in executeBindings; other ids are not
        // tracked.
        if (localFieldId == 0) {
            return onChangeLiveData((MutableLiveData<app.rescue.UserCar>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLiveData(MutableLiveData<app.rescue.UserCar> liveData, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, which tells the base class to schedule a
        // rebind.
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
        // Variable id 3 is the only one accepted; other ids return false and change nothing. A
        // value that is not a CarAddViewModel throws ClassCastException.
        if (3 == variableId) {
            setViewModel((car.CarAddViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits. Bit 4 alone makes executeBindings() bind the values and attach the
            // listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Sets bit 2, so the next pass re-reads carInfo from the new model but keeps the attached
     * listeners. The listeners read viewModel at event time, so they reach the new model.
     */
    public void setViewModel(car.CarAddViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // viewId is the listener id given to each ClickHandler in the constructor
    @Override
    public final void onClick(int viewId, View view) {
        // Ids match the handlers built in the constructor: 1 plate name, 2 type, 3 brand, 4 save.
        // Each case reads viewModel at click time, so a click before setViewModel does nothing; an
        // unknown id matches no case.
        switch(viewId) {
            case 1: {
                car.CarAddViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectPlateName();
                }
                break;
            }
            case 2: {
                car.CarAddViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectType();
                }
                break;
            }
            case 3: {
                car.CarAddViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectBrand();
                }
                break;
            }
            case 4: {
                car.CarAddViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.save();
                }
                break;
            }
        }
    }

}
