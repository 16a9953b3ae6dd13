/*
 * Two-way binding for the contact edit form. The view model's linkMan LiveData fills the default
 * switch and the name and phone inputs, and three InverseBindingListeners write user edits back
 * into the same LinkMan object. The save button's ClickHandler calls save on the view model.
 * setViewModel and LiveData changes set dirty bits. executeBindings reads linkMan once under mask
 * 0x7 and attaches the listeners only on the full-invalidate bit 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import com.solsabex.rescue.R;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class PersonEditBinding extends PersonEditBaseBinding implements ClickHandler.ClickCallback{

    /**
     * Gives the app bar, toolbar and label slots 5 to 7; slots 0 to 4 come from bound views' tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback25;


    public PersonEditBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests an 8-slot array whose order matches the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public PersonEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the linkMan LiveData registration.
        super(bindingComponent, root, 1
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.defaultSwitch.setTag(null);
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ClickHandler(this, 1);
        // Field initializers, including the three listener fields declared below, run before this
        // body, so the listeners exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; other ids return false, and a wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((app.linkman.LinkManAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 read mask, so a full invalidate also re-reads linkMan.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 pairs with updateLiveDataRegistration(0, ...) in executeBindings; the cast is
            // unchecked.
            case 0 :
                return onChangeItem((androidx.lifecycle.MutableLiveData<app.rescue.LinkMan>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-value change of the LiveData. Setting 0x1 makes the next pass re-read
     * the LinkMan and refill all three views.
     */
    public final boolean onChangeItem(androidx.lifecycle.MutableLiveData<app.rescue.LinkMan> ItemLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 also falls inside 0x7, so a new model re-registers slot 0 on its linkMan and
     * refreshes the form; null unregisters it and blanks the form.
     */
    public void setViewModel(@Nullable app.linkman.LinkManAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemGetValuePhone = null;
        app.rescue.LinkMan viewModelItemGetValue = null;
        app.linkman.LinkManAddViewModel viewModel = mViewModel;
        java.lang.String viewModelItemGetValueName = null;
        boolean viewModelItemGetValueDefaultFlag = false;

        // Example: posting a new LinkMan sets 0x1, and 0x1 & 0x7 is non-zero, so the value is read
        // and the three views refilled. The listeners are not reattached, because 0x1 & 0x4 = 0.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read viewModel.item
                    LiveData viewModelItem = null;
                    if (viewModel != null) {
                        viewModelItem = viewModel.linkMan;
                    }
                    // Re-registers slot 0 on the current linkMan, or removes the registration when
                    // it is null; observation needs a LifecycleOwner set on this binding.
                    updateLiveDataRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.getValue()
                        viewModelItemGetValue = (app.rescue.LinkMan) viewModelItem.getValue();
                    }


                    // With a null LinkMan the defaults stay: switch unchecked, name and phone
                    // null.
                    if (viewModelItemGetValue != null) {
                        // read viewModel.item.getValue().defaultFlag
                        viewModelItemGetValueDefaultFlag = viewModelItemGetValue.isDefaultFlag();
                        // read viewModel.item.getValue().phone
                        viewModelItemGetValuePhone = viewModelItemGetValue.getPhone();
                        // read viewModel.item.getValue().name
                        viewModelItemGetValueName = viewModelItemGetValue.getName();
                    }
        }
        // setText and setChecked leave a view alone when the value is already equal, so refilling
        // does not disturb an input that already matches.
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, viewModelItemGetValueDefaultFlag);
            TextViewBindingAdapter.setText(this.nameInput, viewModelItemGetValueName);
            TextViewBindingAdapter.setText(this.phoneInput, viewModelItemGetValuePhone);
        }
        // On the first pass the values are set before the listeners are attached, so filling the
        // form does not trigger a write-back.
        if ((dirtyFlags & 0x4L) != 0) {

            // The null arguments install no plain change listener and no before- or on-text hooks;
            // only the inverse listeners react.
            CompoundButtonBindingAdapter.setListeners(this.defaultSwitch, null, defaultFlagListener);
            this.saveButton.setOnClickListener(mCallback25);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.linkman.LinkManAddViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the save click.
        if (viewModelJavaLangObjectNull) {



            viewModel.save();
        }
    }
    // writes the switch state back to viewModel.item.getValue().defaultFlag
    public InverseBindingListener defaultFlagListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the switch at callback time. The value is stored on the current LinkMan with
            // setDefaultFlag, and the LiveData is not set again, so no rebind follows.
            boolean addr2LiveDataObjectsCheckedDefaultFlag = defaultSwitch.isChecked();

            LiveData viewModelItem = null;
            app.rescue.LinkMan viewModelItemGetValue = null;


            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.linkman.LinkManAddViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model, linkMan or LinkMan value drops the change without any effect.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.item
                viewModelItem = viewModel.linkMan;

                // viewModel.item != null
                boolean viewModelItemJavaLangObjectNull = false;


                // viewModel.item.getValue() != null
                boolean viewModelItemGetValueJavaLangObjectNull = false;



                viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                if (viewModelItemJavaLangObjectNull) {




                    viewModelItemGetValue = (app.rescue.LinkMan) viewModelItem.getValue();

                    viewModelItemGetValueJavaLangObjectNull = (viewModelItemGetValue) != (null);
                    if (viewModelItemGetValueJavaLangObjectNull) {




                        viewModelItemGetValue.setDefaultFlag(((boolean) (addr2LiveDataObjectsCheckedDefaultFlag)));
                    }
                }
            }
        }
    };
    // writes the name input back to viewModel.item.getValue().name
    public InverseBindingListener nameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Takes the input's current text as a String for the write-back.
            java.lang.String addr2LiveDataObjectsEditTextName = TextViewBindingAdapter.getTextString(nameInput);

            LiveData viewModelItem = null;
            app.rescue.LinkMan viewModelItemGetValue = null;


            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.linkman.LinkManAddViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.item
                viewModelItem = viewModel.linkMan;

                // viewModel.item != null
                boolean viewModelItemJavaLangObjectNull = false;


                // viewModel.item.getValue() != null
                boolean viewModelItemGetValueJavaLangObjectNull = false;



                viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                if (viewModelItemJavaLangObjectNull) {




                    viewModelItemGetValue = (app.rescue.LinkMan) viewModelItem.getValue();

                    viewModelItemGetValueJavaLangObjectNull = (viewModelItemGetValue) != (null);
                    if (viewModelItemGetValueJavaLangObjectNull) {




                        // Changes the LinkMan in place; since the LiveData is not set, its
                        // observers are not told of the edit.
                        viewModelItemGetValue.setName((java.lang.String)addr2LiveDataObjectsEditTextName);
                    }
                }
            }
        }
    };
    // writes the phone input back to viewModel.item.getValue().phone
    public InverseBindingListener phoneListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Same chain as the name listener, ending in setPhone on the current LinkMan.
            java.lang.String addr2LiveDataObjectsEditTextPhone = TextViewBindingAdapter.getTextString(phoneInput);

            LiveData viewModelItem = null;
            app.rescue.LinkMan viewModelItemGetValue = null;


            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.linkman.LinkManAddViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.item
                viewModelItem = viewModel.linkMan;

                // viewModel.item != null
                boolean viewModelItemJavaLangObjectNull = false;


                // viewModel.item.getValue() != null
                boolean viewModelItemGetValueJavaLangObjectNull = false;



                viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
                if (viewModelItemJavaLangObjectNull) {




                    viewModelItemGetValue = (app.rescue.LinkMan) viewModelItem.getValue();

                    viewModelItemGetValueJavaLangObjectNull = (viewModelItemGetValue) != (null);
                    if (viewModelItemGetValueJavaLangObjectNull) {




                        viewModelItemGetValue.setPhone((java.lang.String)addr2LiveDataObjectsEditTextPhone);
                    }
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
