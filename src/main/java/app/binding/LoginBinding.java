/*
 * Binds a login form to a LoginViewModel in both directions. The account and password fields show
 * the view model's LiveData text and write edited text back into it. The login button follows the
 * enabled LiveData, and a tap on it calls login(). Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. The text watchers and the click listener are
 * attached on the full-rebind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.solsabex.rescue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import login.LoginViewModel;
import net.lorbeno.libmvvm.widget.PasswordEditText;

public class LoginBinding extends LoginBaseBinding implements ClickHandler.ClickCallback {
            /**
             * Maps the ids of layout views that have no binding expression to slots 4 to 8 of the
             * array that mapBindings fills. Slots 0 to 3 hold the root and the three views that
             * carry binding expressions.
             */
            public static final SparseIntArray sViewsWithIds;
            static {            sViewsWithIds = new SparseIntArray();            sViewsWithIds.put(R.id.ly_welcome, 4);            sViewsWithIds.put(R.id.textView4, 5);            sViewsWithIds.put(R.id.textView5, 6);            sViewsWithIds.put(R.id.gl_left, 7);            sViewsWithIds.put(R.id.gl_right, 8);         }            // views
            /**
             * rootLayout comes from slot 0. clickListener is built once in the constructor and
             * attached to the login button during the full-rebind pass.
             */
            @NonNull            public final ConstraintLayout rootLayout;            public final View.OnClickListener clickListener;            // property callbacks
            /**
             * These inverse listeners copy the edited text of each field back into the view model.
             * They are installed as the after-text-changed hook of that field's text watcher.
             */
            public InverseBindingListener passwordCallback;            public InverseBindingListener accountCallback;

            /**
             * Bit 0x1 marks enabled, 0x2 accountData, 0x4 passwordData, 0x8 a new view model, and
             * 0x10 a full rebind. The initial -1 is replaced by 0x10 when the constructor calls
             * invalidateAll.
             */
            public long mDirtyFlags = -1L;
            public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
                // The nine slots are the root, the three expression-bound views found through
                // their binding tags, and the five views listed in sViewsWithIds.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
            }
            public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Three observed LiveData slots are used: 0 for enabled, 1 for accountData and 2
                // for passwordData, matching the cases in onFieldChange. From the array, slot 2 is
                // the password field, 1 the account field and 3 the login button.
                super(bindingComponent, root, 3, (PasswordEditText) bindings[2], (EditText) bindings[1], (Guideline) bindings[7], (Guideline) bindings[8], (MaterialButton) bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
                // Fires after each password edit and stores the field's current text in
                // viewModel.passwordData. The edit is silently dropped when the view model or that
                // LiveData is null.
                this.passwordCallback = new InverseBindingListener(){
                    @Override
                    public void onChange() {
                        // Inverse of viewModel.passwordData.value
                        final String passwordDataValue = TextViewBindingAdapter.getTextString(passwordInput);
                        // viewModel
                        final LoginViewModel viewModel = LoginBinding.this.viewModel;
                        // viewModel != null
                        boolean viewModelPasswordDataJavaLangObjectNull = false;
                        // viewModel
                        viewModelPasswordDataJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelPasswordDataJavaLangObjectNull) {
                            // viewModel.passwordData != null
                            boolean viewModelPasswordDataJavaLangObjectNull1 = false;
                            // viewModel.passwordData
                            final MutableLiveData<String> viewModelPasswordData = viewModel.passwordData;

                            viewModelPasswordDataJavaLangObjectNull1 = (viewModelPasswordData) != (null);
                            if (viewModelPasswordDataJavaLangObjectNull1) {
                                // store passwordDataValue in viewModel.passwordData
                                viewModelPasswordData.setValue(passwordDataValue);
                            }
                        }
                    }
                };
                // Does the same as the password listener, but reads the account field and writes
                // viewModel.accountData.
                this.accountCallback = new InverseBindingListener(){
                    @Override
                    public void onChange() {
                        // Inverse of viewModel.accountData.value
                        final String accountDataValue = TextViewBindingAdapter.getTextString(accountInput);
                        // viewModel
                        final LoginViewModel viewModel = LoginBinding.this.viewModel;
                        // viewModel != null
                        boolean viewModelAccountDataJavaLangObjectNull = false;
                        // viewModel
                        viewModelAccountDataJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelAccountDataJavaLangObjectNull) {
                            // viewModel.accountData != null
                            boolean viewModelAccountDataJavaLangObjectNull1 = false;
                            // viewModel.accountData
                            final MutableLiveData<String> viewModelAccountData = viewModel.accountData;

                            viewModelAccountDataJavaLangObjectNull1 = (viewModelAccountData) != (null);
                            if (viewModelAccountDataJavaLangObjectNull1) {
                                // store accountDataValue in viewModel.accountData
                                viewModelAccountData.setValue(accountDataValue);
                            }
                        }
                    }
                };
                // Clears the binding tags that mapBindings used to locate these views, then takes
                // rootLayout from slot 0.
                this.passwordInput.setTag(null);                this.accountInput.setTag(null);                this.loginButton.setTag(null);                this.rootLayout = (ConstraintLayout) bindings[0];                this.rootLayout.setTag(null);
            // Stores this binding on the root view so it can later be looked up from that view.
            setRootTag(root);                // listeners
                // Source id 1 is the only click source, so onClick does not inspect it.
                clickListener = new ClickHandler(this, 1);
                // Sets the full-rebind bit so the first executeBindings attaches the listeners and
                // fills every view.
                invalidateAll();
            }
            @Override
            public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                    // Id 3 is the viewModel slot, and an argument that is not a LoginViewModel
                    // throws ClassCastException. Any other id returns false, which tells the
                    // caller the variable was not handled here.
                    if (3 == variableId) {
                    setViewModel((LoginViewModel) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
            }
            public void invalidateAll() {
                synchronized (this) {
                    // This is an assignment, not an OR, because 0x10 is inside every mask that
                    // executeBindings tests. That bit alone forces all blocks to run, so any
                    // earlier pending bits are not needed.
                    mDirtyFlags = 0x10L;
                }
                requestRebind();
            }
            @Override
            public boolean hasPendingBindings() {
                // Returns true while any bit is still waiting for executeBindings, including
                // straight after construction.
                synchronized (this) {
                    return false
                        || mDirtyFlags != 0;
                }
            }
            @Override
            public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
                // localFieldId is the slot number that was given to updateLiveDataRegistration. A
                // true result tells ViewDataBinding to schedule a rebind, and an unknown slot
                // returns false.
                switch (localFieldId) {
                    case 0 :
                        return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
                    case 1 :
                        return onChangeAccount((MutableLiveData<String>) object, fieldId);
                    case 2 :
                        return onChangePassword((MutableLiveData<String>) object, fieldId);
                }
                return false;
            }

            public final boolean onChangePassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
            // fieldId 0 means the whole LiveData value changed. Other ids set no bit and request
            // no rebind.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeAccount(MutableLiveData<String> ViewModelAccount, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }

        /**
         * Bit 0x8 is in all three LiveData masks, so a new view model makes the next pass re-read
         * and re-register enabled, accountData and passwordData. notifyPropertyChanged(3) reports
         * the same id that setVariable accepts.
         */
        public void setViewModel(@Nullable LoginViewModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        @Override
        public final void onClick(final int sourceId, final View callbackArg_0) {
            // Reads the view model at tap time, so a model set later is used without a rebind.
            // With no view model set, the tap does nothing.
            final LoginViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.login();
            }
        }
        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Takes and clears the pending bits under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // field declarations
            java.lang.String viewModelAccountData = null;
            LiveData<java.lang.String> viewModelAccountData1 = null;
            java.lang.String viewModelPasswordData1 = null;
            LiveData<java.lang.Boolean> viewModelEnabled = null;
            LiveData<java.lang.String> viewModelPasswordData2 = null;
            LoginViewModel viewModel = this.viewModel;
            boolean localLiveDataBooleanValue = false;

            // live data var declarations
            java.lang.Boolean localLiveDataBooleanValue1 = null;

            // live data code block
            if ((dirtyFlags & 0x1fL) != 0) {


                    // The mask 0x19 is a full rebind, a new view model or an enabled change. For
                    // example, with only bit 0x1 set, 0x1 & 0x19 is nonzero, so this block runs,
                    // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so neither text field is touched.
                    if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.enabled;
                        }
                        // With no view model, this passes null, which drops slot 0's earlier
                        // registration so an old view model no longer triggers rebinds.
                        updateLiveDataRegistration(0, viewModelEnabled);


                        // A missing LiveData or a null value unboxes to false, which leaves the
                        // login button disabled.
                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.getValue()
                            localLiveDataBooleanValue1 = viewModelEnabled.getValue();
                        }


                        // read viewModel.enabled.getValue() != null ? viewModel.enabled.getValue() : false
                        localLiveDataBooleanValue = ViewDataBinding.safeUnbox(localLiveDataBooleanValue1);
                    }

                    if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountData
                            viewModelAccountData1 = viewModel.accountData;
                        }
                        updateLiveDataRegistration(1, viewModelAccountData1);


                        if (viewModelAccountData1 != null) {
                            // read viewModel.accountData.getValue()
                            viewModelAccountData = viewModelAccountData1.getValue();
                        }
                    }

                    if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordData
                            viewModelPasswordData2 = viewModel.passwordData;
                        }

                        updateLiveDataRegistration(2, viewModelPasswordData2);

                        if (viewModelPasswordData2 != null) {
                            // read viewModel.passwordData.getValue()
                            viewModelPasswordData1 = viewModelPasswordData2.getValue();
                        }
                    }

            }
                // TextViewBindingAdapter.setText leaves the field alone when the text already
                // matches. Because of that, the write-back after the password listener updates the
                // LiveData does not reset the field being typed in.
                if ((dirtyFlags & 0x1cL) != 0) {

                    TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordData1);
                }
                // Listeners are attached only on the full-rebind bit, so a new view model or a
                // LiveData change does not add them again. The inverse listeners read the current
                // viewModel field each time they fire.
                if ((dirtyFlags & 0x10L) != 0) {

                    // Only the after-text-changed hook is filled; the before-change and on-change
                    // hooks are passed as null.
                    TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null
                        , null, passwordCallback);
                    TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null
                        , null, accountCallback);
                    this.loginButton.setOnClickListener(clickListener);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    TextViewBindingAdapter.setText(this.accountInput, viewModelAccountData);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    // The button's enabled state is refreshed whenever enabled, the view model or
                    // a full rebind is pending.
                    this.loginButton.setEnabled(localLiveDataBooleanValue);
                }
        }
    }
