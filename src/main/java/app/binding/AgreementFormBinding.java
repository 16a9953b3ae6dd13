/*
 * Binds an agreement form to an AgreementViewModel in both directions. Six LiveData fields of the
 * view model fill submitText, nameEdit, contactEdit, labelText, codeEdit and the enabled state of
 * confirmButton, and text changes in four of those views are written back into the matching
 * LiveData. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * LiveData whose bits are set and pushes the values to the views. Two ClickHandler listeners route
 * taps back through onClick to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.solsabex.rescue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import agreement.AgreementViewModel;
import callback.ClickHandler;

public class AgreementFormBinding extends AgreementFormBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Built with source id 2 and attached to confirmButton, which onClick maps to onConfirmClick.
     * mCallback13 carries id 1, is attached to submitText and maps to onSendCodeClick.
     */
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;

    public AgreementFormBinding(DataBindingComponent component, View root) {
        // Collects 17 views into an array indexed 0 to 16. viewIdToIndex places the ten id-bearing
        // views at 7 to 16; positions 0 to 6 are the views whose tags the next constructor clears.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, AgreementFormBinding.viewIdToIndex));
    }

    public AgreementFormBinding(DataBindingComponent component, View root, Object[] objects) {
        // The 6 is the number of observed-field slots, matching the LiveData registration indices
        // 0 to 5 used in executeBindings. Array positions map to fields through the casts, e.g.
        // objects[4] is submitText and objects[12] is agreeCheckBox.
        super(component, root, 6, (TextView) objects[4], (AppCompatCheckBox) objects[12], (TextView) objects[13], (TextView) objects[14], (TextView) objects[9], (EditText) objects[2], (EditText) objects[3], (TextView) objects[1], (Guideline) objects[15], (Guideline) objects[16], (ImageView) objects[7], (MaterialButton) objects[6], (TextView) objects[8], (EditText) objects[5], (View) objects[10], (View) objects[11]);
        // Tags are cleared only on the views at array positions 0 to 6, the ones not listed in
        // viewIdToIndex.
        submitText.setTag(null);
        nameEdit.setTag(null);
        contactEdit.setTag(null);
        labelText.setTag(null);
        confirmButton.setTag(null);
        scrollView = (NestedScrollView) objects[0];
        scrollView.setTag(null);
        codeEdit.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, because the first executeBindings pass
        // attaches them to the views.
        mCallback12 = new ClickHandler((ClickHandler.ClickCallback) this, 2);
        mCallback13 = new ClickHandler((ClickHandler.ClickCallback) this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object userInfo) {
        // Only variable id 3, the view model, is handled; any other id returns false and changes
        // nothing. For id 3, an object that is not an AgreementViewModel throws ClassCastException
        // at the cast.
        boolean result = false;
        if (3 == id) {
            result = true;
            setViewModel((AgreementViewModel) userInfo);
        }
        return result;
    }

    public void invalidateAll() {
        // bit 0x80 forces every binding to run on the next rebind
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        // requestRebind only schedules executeBindings, so the views change later, not during this
        // call.
        requestRebind();
    }

    /**
     * Every onChange handler follows one rule: only fieldId 0, a whole-value change, marks a bit
     * and returns true. onFieldChange sends slot 4, the orgTag LiveData, here, and bit 0x10 is the
     * one executeBindings tests for orgTag and labelText.
     */
    public final boolean onChangeContact(MutableLiveData<String> livedata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 3, userName; bit 0x8 leads to the 0xC8 mask and a fresh nameEdit text.
     */
    public final boolean onChangeName(MutableLiveData<String> livedata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, contactNumber; bit 0x2 leads to the 0xC2 mask, which refreshes
     * contactEdit.
     */
    public final boolean onChangeSubtitle(MutableLiveData<String> livedata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 2, agreed; bit 0x4 leads to the 0xC4 mask and re-evaluates whether
     * confirmButton is enabled.
     */
    public final boolean onChangeAgreed(MutableLiveData<Boolean> livedata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 5, invitationCode; bit 0x20 leads to the 0xE0 mask and codeEdit.
     */
    public final boolean onChangeCode(MutableLiveData<String> livedata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, title; bit 0x1 leads to the 0xC1 mask and submitText.
     */
    public final boolean onChangeTitle(MutableLiveData<String> livedata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is part of every data mask in executeBindings, so a new view model, or null, makes
     * the next pass re-read and re-register all six LiveData fields. With null, each registration
     * is dropped, the text views get null text and confirmButton is disabled.
     */
    public void setViewModel(AgreementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        AgreementViewModel agreementViewModel;
        switch (sourceId) {
            case 1: {
                agreementViewModel = this.viewModel;
                if (agreementViewModel != null) {
                    agreementViewModel.onSendCodeClick(view);
                }
                break;
            }
            case 2: {
                agreementViewModel = this.viewModel;
                if (agreementViewModel != null) {
                    agreementViewModel.onConfirmClick();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Works only from the flags captured at its start. It first reads the values, then writes the
     * views.
     */
    @Override
    public void executeBindings() {
        // 変数の宣言と初期化
        long dirtyFlags = 0L;
        boolean agreedValue = false;
        String titleValue = null;
        String contactValue = null;
        String nameValue = null;
        String subtitleValue = null;
        String codeValue = null;
        MutableLiveData<Boolean> agreedLiveData = null;
        MutableLiveData<String> titleLiveData = null;
        MutableLiveData<String> contactLiveData = null;
        MutableLiveData<String> nameLiveData = null;
        // Read once, so every LiveData lookup in this pass uses the same view model even if
        // setViewModel runs concurrently.
        AgreementViewModel viewModel = this.viewModel;
        MutableLiveData<String> subtitleLiveData = null;
        MutableLiveData<String> codeLiveData = null;

        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // each LiveData is registered under its own field index (0-5)
        long masked0xFF = dirtyFlags & 0xFFL;
        if (masked0xFF != 0L) {
            // Mask 0xC1 is the title bit 0x1 plus 0x40 (new view model) and 0x80 (full pass).
            // Example: a title change sets 0x1, so 0x1 & 0xC1 is non-zero and the title is
            // re-read, while 0x1 & 0xC2 is zero and the contact is skipped.
            long maskedSubtitle = dirtyFlags & 0xC1L;
            if (maskedSubtitle != 0L) {
                if (viewModel != null) {
                    titleLiveData = viewModel.title;
                }
                // Registering under slot 0 makes a later title change reach onFieldChange with
                // slot 0. Passing null, when there is no view model, removes the observer
                // previously held in that slot.
                updateLiveDataRegistration(0, (LiveData) titleLiveData);
                if (titleLiveData != null) {
                    titleValue = titleLiveData.getValue();
                }
            }

            long maskedContact = dirtyFlags & 0xC2L;
            if (maskedContact != 0L) {
                if (viewModel != null) {
                    contactLiveData = viewModel.contactNumber;
                }
                updateLiveDataRegistration(1, (LiveData) contactLiveData);
                if (contactLiveData != null) {
                    contactValue = contactLiveData.getValue();
                }
            }

            long maskedAgreed = dirtyFlags & 0xC4L;
            if (maskedAgreed != 0L) {
                if (viewModel != null) {
                    agreedLiveData = viewModel.agreed;
                }
                updateLiveDataRegistration(2, (LiveData) agreedLiveData);
                if (agreedLiveData != null) {
                    // safeUnbox turns a null Boolean into false, so an unset agreed value leaves
                    // confirmButton disabled.
                    agreedValue = ViewDataBinding.safeUnbox(agreedLiveData.getValue());
                }
            }

            long maskedName = dirtyFlags & 0xC8L;
            if (maskedName != 0L) {
                if (viewModel != null) {
                    nameLiveData = viewModel.userName;
                }
                updateLiveDataRegistration(3, (LiveData) nameLiveData);
                if (nameLiveData != null) {
                    nameValue = nameLiveData.getValue();
                }
            }

            long maskedCompanyScale = dirtyFlags & 0xD0L;
            if (maskedCompanyScale != 0L) {
                if (viewModel != null) {
                    subtitleLiveData = viewModel.orgTag;
                }
                updateLiveDataRegistration(4, (LiveData) subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitleValue = subtitleLiveData.getValue();
                }
            }

            long maskedCode = dirtyFlags & 0xE0L;
            if (maskedCode != 0L) {
                if (viewModel != null) {
                    codeLiveData = viewModel.invitationCode;
                }
                updateLiveDataRegistration(5, (LiveData) codeLiveData);
                if (codeLiveData != null) {
                    codeValue = codeLiveData.getValue();
                }
            }
        }

        // Re-tested with the same masks as above, so each view is written only when its value was
        // just read. titleValue stays null when there is no view model, which clears submitText.
        long maskedSubtitleForText = dirtyFlags & 0xC1L;
        if (maskedSubtitleForText != 0L) {
            TextViewBindingAdapter.setText(submitText, titleValue);
        }

        // Listeners are attached only on a full pass (0x80), and the constructor's invalidateAll
        // makes that the first pass.
        long maskedClicks = dirtyFlags & 0x80L;
        if (maskedClicks != 0L) {
            submitText.setOnClickListener(mCallback13);
            // Each watcher fires its InverseBindingListener after the text changes, writing the
            // text back into the view model's LiveData. That LiveData change sets a dirty bit, and
            // the next pass calls setText, which TextViewBindingAdapter skips when the text is
            // unchanged, so the round trip ends there.
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, nameChangeCallback);
            TextViewBindingAdapter.setTextWatcher(contactEdit, null, null, null, contactChangeCallback);
            TextViewBindingAdapter.setTextWatcher(labelText, null, null, null, labelChangeCallback);
            confirmButton.setOnClickListener(mCallback12);
            TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, codeChangeCallback);
        }

        long maskedName = dirtyFlags & 0xC8L;
        if (maskedName != 0L) {
            TextViewBindingAdapter.setText(nameEdit, nameValue);
        }

        long maskedContact = dirtyFlags & 0xC2L;
        if (maskedContact != 0L) {
            TextViewBindingAdapter.setText(contactEdit, contactValue);
        }

        long maskedCompanyScale = dirtyFlags & 0xD0L;
        if (maskedCompanyScale != 0L) {
            TextViewBindingAdapter.setText(labelText, subtitleValue);
        }

        long maskedAgreed = dirtyFlags & 0xC4L;
        if (maskedAgreed != 0L) {
            // Enabled only when agreed holds true; false or a missing value disables the button.
            this.confirmButton.setEnabled(agreedValue);
        }

        long maskedCode = dirtyFlags & 0xE0L;
        if (maskedCode != 0L) {
            TextViewBindingAdapter.setText(codeEdit, codeValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object livedata, int fieldIndex) {
        switch (fieldId) {
            case 0: {
                return this.onChangeTitle((MutableLiveData<String>) livedata, fieldIndex);
            }
            case 1: {
                return this.onChangeSubtitle((MutableLiveData<String>) livedata, fieldIndex);
            }
            case 2: {
                return this.onChangeAgreed((MutableLiveData<Boolean>) livedata, fieldIndex);
            }
            case 3: {
                return this.onChangeName((MutableLiveData<String>) livedata, fieldIndex);
            }
            case 4: {
                return this.onChangeContact((MutableLiveData<String>) livedata, fieldIndex);
            }
            case 5: {
                return this.onChangeCode((MutableLiveData<String>) livedata, fieldIndex);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Maps view resource ids to their array positions for mapBindings; only positions 7 to 16 are
     * listed.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.imageView3, 7);
        viewIdToIndex.put(R.id.textView6, 8);
        viewIdToIndex.put(R.id.company_scale, 9);
        viewIdToIndex.put(R.id.view, 10);
        viewIdToIndex.put(R.id.view2, 11);
        viewIdToIndex.put(R.id.ck_agree, 12);
        viewIdToIndex.put(R.id.company_agreement_1, 13);
        viewIdToIndex.put(R.id.company_agreement_2, 14);
        viewIdToIndex.put(R.id.gl_left, 15);
        viewIdToIndex.put(R.id.gl_right, 16);
    }

    /**
     * The root view, taken from position 0.
     */
    public final NestedScrollView scrollView;
    /**
     * Starts as all bits set, until the constructor's invalidateAll narrows it to 0x80.
     */
    public long dirtyFlags = -1L;
    /**
     * Writes nameEdit's text into userName and does nothing when the view model or userName is
     * null. The next three listeners do the same for contactEdit to contactNumber, labelText to
     * orgTag and codeEdit to invitationCode.
     */
    public InverseBindingListener nameChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AgreementFormBinding.this.nameEdit);
            AgreementViewModel viewModel = AgreementFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> userName = viewModel.userName;
                boolean viewModelAndUserNameNotNull = ((userName != null)) ? true : false;
                if (viewModelAndUserNameNotNull) {
                    userName.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener contactChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AgreementFormBinding.this.contactEdit);
            AgreementViewModel viewModel = AgreementFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> contactNumber = viewModel.contactNumber;
                boolean viewModelAndContactNotNull = ((contactNumber != null)) ? true : false;
                if (viewModelAndContactNotNull) {
                    contactNumber.setValue(text);
                }
            }
        }
    };
    /**
     * labelText is a plain TextView, yet any change to its text is still written back into orgTag.
     */
    public InverseBindingListener labelChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AgreementFormBinding.this.labelText);
            AgreementViewModel viewModel = AgreementFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> orgTag = viewModel.orgTag;
                boolean viewModelAndOrgTagNotNull = ((orgTag != null)) ? true : false;
                if (viewModelAndOrgTagNotNull) {
                    orgTag.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener codeChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AgreementFormBinding.this.codeEdit);
            AgreementViewModel viewModel = AgreementFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> invitationCode = viewModel.invitationCode;
                boolean viewModelAndInvitationCodeNotNull = ((invitationCode != null)) ? true : false;
                if (viewModelAndInvitationCodeNotNull) {
                    invitationCode.setValue(text);
                }
            }
        }
    };
}
