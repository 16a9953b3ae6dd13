/*
 * Connects one screen's views to a ConfirmUseViewModel. It observes 17 LiveData values of the view
 * model and writes them into text, visibility, date, price and summary views. It copies the text
 * of six EditTexts back into MutableLiveData and routes eight click listeners to view-model
 * methods. A LiveData change arrives in onFieldChange by slot, and the matching onChange method
 * ORs one bit into dirtyFlags. executeBindings later snapshots those bits and refreshes only the
 * values and views whose masks contain them. Outside the constructor, dirtyFlags is only read or
 * written under synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lihang.ShadowLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Date;

import carbinding.CarBindingAdapter;
import callback.ClickHandler;
import callback.ClickHandler.ClickCallback;
import app.rescue.CarType;
import app.rescue.DriverInfo;
import app.rescue.OrderInfo;
import app.rescue.RescueOrder;
import app.rescue.ScorePoint;
import com.solsabex.rescue.R;
import com.solsabex.rescue.ui.confirmuse.ConfirmUseViewModel;
import com.solsabex.rescue.ui.confirmuse.ConfirmUseViewModel.CaseStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmUseBindingImpl extends MainMapBaseBinding implements ClickCallback {
    // Maps view ids without bindings to their index in the bound view array.
    public static final SparseIntArray bindingIndexMap = new SparseIntArray();

    static {
        // The 19 entries take indices 37 to 55, after indices 0 to 36 that the constructor reads
        // for bound views, which is why mapBindings is asked for 56 slots.
        bindingIndexMap.put(R.id.ly_app_bar, 37);
        bindingIndexMap.put(R.id.toolbar, 38);
        bindingIndexMap.put(R.id.map_view, 39);
        bindingIndexMap.put(R.id.view3, 40);
        bindingIndexMap.put(R.id.line4, 41);
        bindingIndexMap.put(R.id.iv_car, 42);
        bindingIndexMap.put(R.id.line5, 43);
        bindingIndexMap.put(R.id.tv_work_title, 44);
        bindingIndexMap.put(R.id.tv_work_tip, 45);
        bindingIndexMap.put(R.id.line6, 46);
        bindingIndexMap.put(R.id.iv_car_pay, 47);
        bindingIndexMap.put(R.id.line51, 48);
        bindingIndexMap.put(R.id.textView19, 49);
        bindingIndexMap.put(R.id.textView20, 50);
        bindingIndexMap.put(R.id.my_location_btn, 51);
        bindingIndexMap.put(R.id.scroll_view, 52);
        bindingIndexMap.put(R.id.imageView5, 53);
        bindingIndexMap.put(R.id.textView13, 54);
        bindingIndexMap.put(R.id.textView14, 55);
    }

    /**
     * Each listener copies one EditText's text into a view-model MutableLiveData. They exist from
     * construction but are attached only in the full-rebind branch of executeBindings.
     */
    public InverseBindingListener etDetailCallback;
    public InverseBindingListener etStartCallback;
    public InverseBindingListener etEndCallback;
    public InverseBindingListener etRescueAddressCallback;
    public InverseBindingListener etPhoneCallback;
    public InverseBindingListener etRemarkCallback;
    /**
     * Bit n, for n from 0 to 16, stands for the LiveData registered in slot n; slot 4, carPlate,
     * is 1 << 4 = 16. Bit 131072 marks a new view model and bit 262144 a full rebind.
     */
    public long dirtyFlags;

    /**
     * These views are bound only here. The constructor takes them from objArr at indices 5, 14,
     * 20, 22, 23, 25, 27, 28 and 30 to 36, and passes the other views to the superclass
     * constructor.
     */
    @NonNull
    public final TextView tvAddressLabel;
    @NonNull
    public final ImageView ivPayStatus;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final LinearLayout llDriverInfo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPayAction;
    @NonNull
    public final EditText etStart;
    @NonNull
    public final EditText etEnd;
    @NonNull
    public final EditText etRescueAddress;
    @NonNull
    public final LinearLayout llWorkInfo;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final MaterialButton btnUse;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Created once in the constructor with ids 1 to 8 and attached only when bit 262144 is set.
     * onClick reads this.viewModel at click time, so the listeners follow a swapped view model
     * without being reattached.
     */
    public final View.OnClickListener onAddressClick;
    public final View.OnClickListener onCancelClick;
    public final View.OnClickListener onPanelClick;
    public final View.OnClickListener onCallClick;
    public final View.OnClickListener onUseClick;
    public final View.OnClickListener onConfirmClick;
    public final View.OnClickListener onSubmitClick;
    public final View.OnClickListener onPayClick;

    /**
     * mapBindings walks the inflated tree into a 56-element array and fills indices 37 to 55
     * through bindingIndexMap. The null argument means there are no included layouts.
     */
    public ConfirmUseBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 56, null, bindingIndexMap));
    }

    /**
     * Index 0 of objArr is the SlidingUpPanelLayout root, and it goes to the superclass with the
     * other views. The value 17 matches the LiveData slots 0 to 16 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    public ConfirmUseBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 17, (TextView) objArr[1], (EditText) objArr[29], (ImageView) objArr[53], (ImageView) objArr[11], (ImageView) objArr[42], (ImageView) objArr[47], (View) objArr[41], (View) objArr[43], (View) objArr[48], (View) objArr[46], (AppBarLayout) objArr[37], (ShadowLayout) objArr[26], (ShadowLayout) objArr[24], (ShadowLayout) objArr[6], (ShadowLayout) objArr[15], (ShadowLayout) objArr[2], (ShadowLayout) objArr[13], (MapView) objArr[39], (MaterialButton) objArr[21], (ImageButton) objArr[51], (ScrollView) objArr[52], (SlidingUpPanelLayout) objArr[0], (TextView) objArr[54], (TextView) objArr[55], (TextView) objArr[9], (TextView) objArr[12], (TextView) objArr[49], (TextView) objArr[50], (Toolbar) objArr[38], (TextView) objArr[16], (TextView) objArr[19], (TextView) objArr[18], (TextView) objArr[10], (TextView) objArr[17], (TextView) objArr[8], (TextView) objArr[7], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[45], (TextView) objArr[44], (View) objArr[40]);
        // This pushes the etCarPlate text into viewModel.carPlate. With no view model, or a null
        // carPlate, the edit is dropped and nothing is stored.
        this.etDetailCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String getResult = TextViewBindingAdapter.getTextString(ConfirmUseBindingImpl.this.etCarPlate);
                ConfirmUseViewModel viewModel = ConfirmUseBindingImpl.this.viewModel;
                boolean z = true;
                boolean z2 = (viewModel != null);
                if (z2) {
                    MutableLiveData<String> qVar = viewModel.carPlate;
                    if (qVar == null) {
                        z = false;
                    }
                    if (z) {
                        qVar.setValue(getResult);
                    }
                }
            }
        };
        // Same shape as the carPlate listener. It copies etStart's text into startText, whose
        // observer sets bit 2, so executeBindings writes that text back into etStart.
        this.etStartCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String getResult = TextViewBindingAdapter.getTextString(ConfirmUseBindingImpl.this.etStart);
                ConfirmUseViewModel viewModel = ConfirmUseBindingImpl.this.viewModel;
                boolean z = true;
                boolean z2 = (viewModel != null);
                if (z2) {
                    MutableLiveData<String> qVar = viewModel.startText;
                    if (qVar == null) {
                        z = false;
                    }
                    if (z) {
                        qVar.setValue(getResult);
                    }
                }
            }
        };
        // Copies etEnd's text into endText, which uses slot 10 and bit 1024. A missing view model
        // or a null LiveData drops the edit.
        this.etEndCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String getResult = TextViewBindingAdapter.getTextString(ConfirmUseBindingImpl.this.etEnd);
                ConfirmUseViewModel viewModel = ConfirmUseBindingImpl.this.viewModel;
                boolean z = true;
                boolean z2 = (viewModel != null);
                if (z2) {
                    MutableLiveData<String> qVar = viewModel.endText;
                    if (qVar == null) {
                        z = false;
                    }
                    if (z) {
                        qVar.setValue(getResult);
                    }
                }
            }
        };
        // Copies etRescueAddress's text into rescueAddressText, which uses slot 15 and bit 32768.
        // Mask 425984 rereads that text and writes it back.
        this.etRescueAddressCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String getResult = TextViewBindingAdapter.getTextString(ConfirmUseBindingImpl.this.etRescueAddress);
                ConfirmUseViewModel viewModel = ConfirmUseBindingImpl.this.viewModel;
                boolean z = true;
                boolean z2 = (viewModel != null);
                if (z2) {
                    MutableLiveData<String> qVar = viewModel.rescueAddressText;
                    if (qVar == null) {
                        z = false;
                    }
                    if (z) {
                        qVar.setValue(getResult);
                    }
                }
            }
        };
        // Copies etPhone's text into contactPhone, the LiveData registered in slot 13 with bit
        // 8192.
        this.etPhoneCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String getResult = TextViewBindingAdapter.getTextString(ConfirmUseBindingImpl.this.etPhone);
                ConfirmUseViewModel viewModel = ConfirmUseBindingImpl.this.viewModel;
                boolean z = true;
                boolean z2 = (viewModel != null);
                if (z2) {
                    MutableLiveData<String> qVar = viewModel.contactPhone;
                    if (qVar == null) {
                        z = false;
                    }
                    if (z) {
                        qVar.setValue(getResult);
                    }
                }
            }
        };
        // Copies etRemark's text into remark, which uses slot 11 and bit 2048. onChangeRemarkText
        // handles its change events.
        this.etRemarkCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String getResult = TextViewBindingAdapter.getTextString(ConfirmUseBindingImpl.this.etRemark);
                ConfirmUseViewModel viewModel = ConfirmUseBindingImpl.this.viewModel;
                boolean z = true;
                boolean z2 = (viewModel != null);
                if (z2) {
                    MutableLiveData<String> qVar = viewModel.remark;
                    if (qVar == null) {
                        z = false;
                    }
                    if (z) {
                        qVar.setValue(getResult);
                    }
                }
            }
        };
        // All bits stay set while the views are wired. invalidateAll at the end narrows this to the
        // rebind bit.
        this.dirtyFlags = -1;
        // These views were assigned by the superclass constructor call above, so they can be used
        // here. Each call clears the tag the view carried in the layout.
        this.tvHeader.setTag(null);
        this.etCarPlate.setTag(null);
        this.ivPanel.setTag(null);
        this.slInit.setTag(null);
        this.slReserve.setTag(null);
        this.slWaitDriver.setTag(null);
        this.slWaitPay.setTag(null);
        this.slWaitAccept.setTag(null);
        this.slWorking.setTag(null);
        this.btnCancel.setTag(null);
        // Each view of this class is cast from its objArr slot and has its tag cleared right
        // after. A wrong index would surface here as a ClassCastException.
        this.tvAddressLabel = (TextView) objArr[14];
        this.tvAddressLabel.setTag(null);
        this.ivPayStatus = (ImageView) objArr[20];
        this.ivPayStatus.setTag(null);
        this.tvSubmit = (TextView) objArr[22];
        this.tvSubmit.setTag(null);
        this.llDriverInfo = (LinearLayout) objArr[23];
        this.llDriverInfo.setTag(null);
        this.tvTime = (TextView) objArr[25];
        this.tvTime.setTag(null);
        this.tvPrice = (TextView) objArr[27];
        this.tvPrice.setTag(null);
        this.tvPayAction = (TextView) objArr[28];
        this.tvPayAction.setTag(null);
        this.etStart = (EditText) objArr[30];
        this.etStart.setTag(null);
        this.etEnd = (EditText) objArr[31];
        this.etEnd.setTag(null);
        this.etRescueAddress = (EditText) objArr[32];
        this.etRescueAddress.setTag(null);
        this.llWorkInfo = (LinearLayout) objArr[33];
        this.llWorkInfo.setTag(null);
        this.etPhone = (EditText) objArr[34];
        this.etPhone.setTag(null);
        this.etRemark = (EditText) objArr[35];
        this.etRemark.setTag(null);
        this.btnUse = (MaterialButton) objArr[36];
        this.btnUse.setTag(null);
        this.tvConfirm = (TextView) objArr[5];
        this.tvConfirm.setTag(null);
        this.slidingLayout.setTag(null);
        this.tvCarNumber.setTag(null);
        this.tvCall.setTag(null);
        this.tvWorkCarNumber.setTag(null);
        this.tvOrderInfo.setTag(null);
        this.tvOrderDetail.setTag(null);
        this.tvDriverInfo.setTag(null);
        this.tvWorkDriverInfo.setTag(null);
        this.tvRescueSummary.setTag(null);
        this.tvNowTip.setTag(null);
        this.tvReserveTime.setTag(null);
        this.tvWaitTitle.setTag(null);
        setRootTag(view);
        // The number given to each ClickHandler is the case that onClick switches on. Id 1 calls
        // triggerFinish, ids 2 and 4 both call expandPanel, 3 calls requestCallDriver, 5
        // showCancelDialog, 6 requestPay, 7 loadCarTypes and 8 submitCase.
        this.onAddressClick = new ClickHandler(this, 4);
        this.onCancelClick = new ClickHandler(this, 5);
        this.onPanelClick = new ClickHandler(this, 2);
        this.onCallClick = new ClickHandler(this, 3);
        this.onUseClick = new ClickHandler(this, 8);
        this.onConfirmClick = new ClickHandler(this, 1);
        this.onSubmitClick = new ClickHandler(this, 6);
        this.onPayClick = new ClickHandler(this, 7);
        // This call must come last. The first executeBindings uses bit 262144 to attach the text
        // watchers and click listeners created above, so all of them have to exist first.
        invalidateAll();
    }

    /**
     * Only variable id 3, the same id passed to notifyPropertyChanged in setViewModel, is accepted. Any other id
     * returns false and the object is ignored.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (3 != i) {
            return false;
        }
        // A non-null object of another type throws ClassCastException at this cast. A null is
        // accepted and clears the view model.
        setViewModel((ConfirmUseViewModel) obj);
        return true;
    }

    /**
     * This assigns rather than ORs, so pending bits are dropped. Nothing is lost: every mask in
     * executeBindings() includes 262144, so this bit alone forces every read, every write and the listener
     * setup.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 262144;
        }
        // Called after the lock is released, so the pass it leads to reads the new flag value.
        this.requestRebind();
    }

    /**
     * A nonzero i is ignored and reported as unhandled. Bit 16 is the carPlate bit, tested by
     * mask 393232 in executeBindings().
     */
    public final boolean onChangeCarPlate(MutableLiveData<String> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 7 reports carType. Bit 128 sits in mask 393344, which rereads carType and rewrites
     * tvPayAction through setCarType. A field id other than 0 returns false and leaves the flags
     * alone.
     */
    public final boolean onChangeCarType(MutableLiveData<CarType> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 10 reports endText. Bit 1024 sits in mask 394240, which refreshes etEnd.
     */
    public final boolean onChangeEndText(MutableLiveData<String> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 5 reports serviceItem. Bit 32 sits in mask 393248, which feeds llWorkInfo through
     * setScorePoint.
     */
    public final boolean onChangeScorePoint(MutableLiveData<ScorePoint> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 3 reports caseStatus. Bit 8 sits in mask 393224, which recomputes five status booleans
     * and the visibility of six views.
     */
    public final boolean onChangeCaseStatus(MutableLiveData<CaseStatus> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 1 reports startText. Bit 2 sits in mask 393218, which refreshes etStart.
     */
    public final boolean onChangeStartText(MutableLiveData<String> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 15 reports rescueAddressText. Bit 32768 sits in mask 425984, which refreshes
     * etRescueAddress.
     */
    public final boolean onChangeRescueAddressText(MutableLiveData<String> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Slot 14 reports fee. Bit 16384 sits in mask 409600, which refreshes tvPrice through
     * setPrice.
     */
    public final boolean onChangePrice(MutableLiveData<Double> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Slot 8 observes viewModel.orderInfo. Bit 256 is in mask 393540, so a change rereads
     * orderInfo, isScheduled and appointmentTime together and rewrites tvRescueSummary. It does
     * not rewrite tvReserveTime, whose mask 393284 lacks 256.
     */
    public final boolean onChangeRescueOrder(MutableLiveData<RescueOrder> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 12 reports driverInfo. Bit 4096 sits in mask 397312, which rewrites both car-number
     * views and both driver-info views.
     */
    public final boolean onChangeDriverInfo(MutableLiveData<DriverInfo> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 16 reports paid. Bit 65536 sits in mask 458752, which shows btnCancel as the opposite
     * of paid and ivPayStatus as paid itself.
     */
    public final boolean onChangePaid(MutableLiveData<Boolean> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Slot 6 reports isScheduled. Bit 64 is in both 393540 and 393280. Only 393280 recomputes the
     * wait title, the button text and tvNowTip, so this is the one low bit that refreshes them.
     */
    public final boolean onChangeReserveMode(MutableLiveData<Boolean> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    // Dispatches clicks by the id each ClickHandler was created with.
    @Override
    public final void onClick(int i, @Nullable View view) {
        // Each case reads this.viewModel at click time and drops the click when it is null. Cases
        // 2 and 4 both call expandPanel, so the panel icon and the address label share one action.
        switch (i) {
            case 1:
                ConfirmUseViewModel confirmUseViewModel = this.viewModel;
                boolean z = confirmUseViewModel != null;
                if (z) {
                    confirmUseViewModel.triggerFinish();
                    break;
                }
                break;
            case 2:
                ConfirmUseViewModel viewModel = this.viewModel;
                boolean z2 = viewModel != null;
                if (z2) {
                    viewModel.expandPanel();
                    break;
                }
                break;
            case 3:
                ConfirmUseViewModel confirmUseViewModel2 = this.viewModel;
                boolean z3 = confirmUseViewModel2 != null;
                if (z3) {
                    confirmUseViewModel2.requestCallDriver();
                    break;
                }
                break;
            case 4:
                ConfirmUseViewModel viewModel1 = this.viewModel;
                boolean z5 = viewModel1 != null;
                if (z5) {
                    viewModel1.expandPanel();
                    break;
                }
                break;
            case 5:
                ConfirmUseViewModel cancel = this.viewModel;
                boolean z6 = cancel != null;
                if (z6) {
                    cancel.showCancelDialog();
                    break;
                }
                break;
            case 6:
                ConfirmUseViewModel submit = this.viewModel;
                boolean z7 = submit != null;
                if (z7) {
                    submit.requestPay();
                    break;
                }
                break;
            case 7:
                ConfirmUseViewModel pay = this.viewModel;
                boolean z8 = pay != null;
                if (z8) {
                    pay.loadCarTypes();
                    break;
                }
                break;
            case 8:
                ConfirmUseViewModel viewModel2 = this.viewModel;
                boolean z1 = viewModel2 != null;
                if (z1) {
                    viewModel2.submitCase();
                    break;
                }
                break;
        }
    }

    /**
     * Slot 2 reports appointmentTime. Bit 4 is in masks 393540, 393220 and 393284, so a new date
     * refreshes tvTime, tvRescueSummary and tvReserveTime.
     */
    public final boolean onChangeReserveDate(MutableLiveData<Date> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 11 reports remark. Bit 2048 sits in mask 395264, which refreshes etRemark.
     */
    public final boolean onChangeRemarkText(MutableLiveData<String> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 13 reports contactPhone. Bit 8192 sits in mask 401408, which refreshes etPhone.
     */
    public final boolean onChangePhoneText(MutableLiveData<String> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 0 reports headerText. Bit 1 sits in mask 393217, which refreshes tvHeader.
     */
    public final boolean onChangeHeaderText(MutableLiveData<String> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 9 observes viewModel.caseDetail. Bit 512 sits in mask 393728, which feeds tvOrderInfo
     * and tvOrderDetail.
     */
    public final boolean onChangeOrderInfo(MutableLiveData<OrderInfo> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * The field is set before bit 131072 so that the next executeBindings() reads LiveData from the new view
     * model. 131072 is part of every value mask but not of the listener block.
     */
    public void setViewModel(@Nullable ConfirmUseViewModel confirmUseViewModel) {
        this.viewModel = confirmUseViewModel;
        synchronized(this) {
            this.dirtyFlags |= 131072;
        }
        // Variable id 3 matches the id that setVariable accepts, so observers of that variable
        // learn of the swap.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // Each low bit of dirtyFlags marks one observed LiveData; bit 262144 marks a full rebind.
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that lands during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every branch below uses the same view model even if setViewModel runs
        // meanwhile.
        ConfirmUseViewModel viewModel = this.viewModel;
        Date reserveDate;
        String waitTitle;
        boolean waitOrderAccept;
        boolean waitPay;
        boolean waitDriverReach;
        String remark;
        Boolean payStatusVisible;
        boolean init;
        String rescueAddress;
        boolean working;
        String detail;
        String rescueAddressInput;
        Boolean reserve;
        boolean notReserve;
        Double price;
        boolean cancelVisible;
        String start;
        String useText;
        CarType carType;
        String phone;
        String header;
        String end;
        ScorePoint scorePoint;
        String driverCarNumber;
        DriverInfo driverInfo;
        OrderInfo orderInfo;
        // 524287 covers bits 0 to 18, every bit that can be set at this point. The else branch
        // therefore runs only for a zero snapshot and leaves every value null or false.
        if ((524287 & dirty) != 0) {
            // Every mask below is 393216, bits 131072 and 262144, plus the bits of the LiveData it
            // reads. For example, 393217 adds bit 1 for headerText.
            if ((dirty & 393217) != 0) {
                // Slot 0 pairs with case 0 in onFieldChange. A missing view model yields null LiveData and a
                // null header.
                LiveData<String> headerData = viewModel != null ? viewModel.headerText : null;
                updateLiveDataRegistration(0, headerData);
                header = headerData != null ? headerData.getValue() : null;
            } else {
                header = null;
            }
            if ((dirty & 393218) != 0) {
                // Each slot follows the same pattern. Re-registering with whatever LiveData the
                // current view model holds moves the observer after a view-model swap, and a null
                // registration stops observing that slot.
                LiveData<String> startData = viewModel != null ? viewModel.startText : null;
                updateLiveDataRegistration(1, startData);
                start = startData != null ? startData.getValue() : null;
            } else {
                start = null;
            }
            // 393540 adds bits 4, 64 and 256. The date, the reserve flag and the rescue order are
            // read together because setRescueSummary needs all three, so a change to any one
            // rereads the other two.
            if ((dirty & 393540) != 0) {
                LiveData<Date> dateData;
                LiveData<Boolean> reserveData;
                LiveData<RescueOrder> orderData;
                if (viewModel != null) {
                    dateData = viewModel.appointmentTime;
                    reserveData = viewModel.isScheduled;
                    orderData = viewModel.orderInfo;
                } else {
                    reserveData = null;
                    orderData = null;
                    dateData = null;
                }
                updateLiveDataRegistration(2, dateData);
                updateLiveDataRegistration(6, reserveData);
                updateLiveDataRegistration(8, orderData);
                reserveDate = dateData != null ? dateData.getValue() : null;
                reserve = reserveData != null ? reserveData.getValue() : null;
                RescueOrder rescueOrder = orderData != null ? orderData.getValue() : null;
                // Only an isScheduled change or the high bits reach the strings below. If only the
                // date or the order changed, waitTitle and useText stay null, and their writes are
                // skipped because the same mask 393280 guards them.
                long reserveDirty = dirty & 393280;
                if (reserveDirty != 0) {
                    // safeUnbox turns a null isScheduled into false. For true, the wait title uses
                    // wait_for_car_reserve, the button uses reserve and tvNowTip is hidden. For
                    // false, they are wait_for_car and use_car, and tvNowTip is shown.
                    boolean isReserve = ViewDataBinding.safeUnbox(reserve);
                    if (reserveDirty != 0) {
                        if (isReserve) {
                            dirty = dirty | 1048576L | 4194304L;
                        } else {
                            dirty = dirty | 524288L | 2097152L;
                        }
                    }
                    // The strings come from the views' own resources, so they follow the
                    // configuration those views were inflated with.
                    waitTitle = this.tvWaitTitle.getResources().getString(isReserve ? R.string.wait_for_car_reserve : R.string.wait_for_car);
                    useText = this.btnUse.getResources().getString(isReserve ? R.string.reserve : R.string.use_car);
                    notReserve = !isReserve;
                } else {
                    notReserve = false;
                    waitTitle = null;
                    useText = null;
                }
                // A null rescue order, or a null view model, yields a null address, which is
                // passed on to setRescueSummary.
                rescueAddress = rescueOrder != null ? rescueOrder.getRescueAddress() : null;
            } else {
                reserve = null;
                rescueAddress = null;
                reserveDate = null;
                notReserve = false;
                waitTitle = null;
                useText = null;
            }
            // A null status, or a null view model, makes all five booleans false and hides every
            // status panel below. Each constant listed turns exactly one of them on.
            if ((dirty & 393224) != 0) {
                LiveData<CaseStatus> statusData = viewModel != null ? viewModel.caseStatus : null;
                updateLiveDataRegistration(3, statusData);
                CaseStatus caseStatus = statusData != null ? statusData.getValue() : null;
                working = caseStatus == CaseStatus.WORKING;
                waitPay = caseStatus == CaseStatus.WAIT_PAY;
                init = caseStatus == CaseStatus.INIT;
                waitOrderAccept = caseStatus == CaseStatus.WAIT_ORDER_ACCEPT;
                waitDriverReach = caseStatus == CaseStatus.WAIT_DRIVER_REACH;
            } else {
                waitPay = false;
                waitDriverReach = false;
                init = false;
                working = false;
                waitOrderAccept = false;
            }
            if ((dirty & 393232) != 0) {
                LiveData<String> detailData = viewModel != null ? viewModel.carPlate : null;
                updateLiveDataRegistration(4, detailData);
                detail = detailData != null ? detailData.getValue() : null;
            } else {
                detail = null;
            }
            if ((dirty & 393248) != 0) {
                LiveData<ScorePoint> scoreData = viewModel != null ? viewModel.serviceItem : null;
                updateLiveDataRegistration(5, scoreData);
                scorePoint = scoreData != null ? scoreData.getValue() : null;
            } else {
                scorePoint = null;
            }
            if ((dirty & 393344) != 0) {
                LiveData<CarType> carTypeData = viewModel != null ? viewModel.carType : null;
                updateLiveDataRegistration(7, carTypeData);
                carType = carTypeData != null ? carTypeData.getValue() : null;
            } else {
                carType = null;
            }
            // Slot 9 holds caseDetail, while slot 8 above holds orderInfo. The local named
            // orderInfo here carries the caseDetail value.
            if ((dirty & 393728) != 0) {
                LiveData<OrderInfo> orderInfoData = viewModel != null ? viewModel.caseDetail : null;
                updateLiveDataRegistration(9, orderInfoData);
                orderInfo = orderInfoData != null ? orderInfoData.getValue() : null;
            } else {
                orderInfo = null;
            }
            if ((dirty & 394240) != 0) {
                LiveData<String> endData = viewModel != null ? viewModel.endText : null;
                updateLiveDataRegistration(10, endData);
                end = endData != null ? endData.getValue() : null;
            } else {
                end = null;
            }
            if ((dirty & 395264) != 0) {
                LiveData<String> remarkData = viewModel != null ? viewModel.remark : null;
                updateLiveDataRegistration(11, remarkData);
                remark = remarkData != null ? remarkData.getValue() : null;
            } else {
                remark = null;
            }
            // driverCarNumber is null when either the LiveData or its value is null, and both
            // car-number views then get null text.
            if ((dirty & 397312) != 0) {
                LiveData<DriverInfo> driverData = viewModel != null ? viewModel.driverInfo : null;
                updateLiveDataRegistration(12, driverData);
                driverInfo = driverData != null ? driverData.getValue() : null;
                driverCarNumber = driverInfo != null ? driverInfo.getDriverCarNumber() : null;
            } else {
                driverInfo = null;
                driverCarNumber = null;
            }
            if ((dirty & 401408) != 0) {
                LiveData<String> phoneData = viewModel != null ? viewModel.contactPhone : null;
                updateLiveDataRegistration(13, phoneData);
                phone = phoneData != null ? phoneData.getValue() : null;
            } else {
                phone = null;
            }
            if ((dirty & 409600) != 0) {
                LiveData<Double> priceData = viewModel != null ? viewModel.fee : null;
                updateLiveDataRegistration(14, priceData);
                price = priceData != null ? priceData.getValue() : null;
            } else {
                price = null;
            }
            if ((dirty & 425984) != 0) {
                LiveData<String> rescueAddressData = viewModel != null ? viewModel.rescueAddressText : null;
                updateLiveDataRegistration(15, rescueAddressData);
                rescueAddressInput = rescueAddressData != null ? rescueAddressData.getValue() : null;
            } else {
                rescueAddressInput = null;
            }
            // safeUnbox maps a null paid to false. With payment unknown, btnCancel is visible and
            // ivPayStatus receives null.
            if ((dirty & 458752) != 0) {
                LiveData<Boolean> payStatusData = viewModel != null ? viewModel.paid : null;
                updateLiveDataRegistration(16, payStatusData);
                payStatusVisible = payStatusData != null ? payStatusData.getValue() : null;
                cancelVisible = !ViewDataBinding.safeUnbox(payStatusVisible);
            } else {
                payStatusVisible = null;
                cancelVisible = false;
            }
        } else {
            payStatusVisible = null;
            price = null;
            carType = null;
            end = null;
            rescueAddressInput = null;
            scorePoint = null;
            detail = null;
            useText = null;
            reserveDate = null;
            start = null;
            waitTitle = null;
            header = null;
            reserve = null;
            init = false;
            working = false;
            waitPay = false;
            waitOrderAccept = false;
            waitDriverReach = false;
            notReserve = false;
            cancelVisible = false;
            orderInfo = null;
            driverInfo = null;
            driverCarNumber = null;
            remark = null;
            phone = null;
            rescueAddress = null;
        }
        // Each write below is guarded by the same mask as its read above. A value whose mask did
        // not match is null or false, and writing it would blank a view that did not change.
        if ((dirty & 393217) != 0) {
            TextViewBindingAdapter.setText(this.tvHeader, header);
        }
        if ((dirty & 393232) != 0) {
            // etCarPlate gets the carPlate text back after each inverse update.
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so typing does not reset the field.
            TextViewBindingAdapter.setText(this.etCarPlate, detail);
        }
        // This block attaches the six text watchers and eight click listeners. It passes null for
        // the before, on and after callbacks, so only the inverse listener runs on each edit.
        if ((262144 & dirty) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCarPlate, null, null, null, this.etDetailCallback);
            this.ivPanel.setOnClickListener(this.onPanelClick);
            this.btnCancel.setOnClickListener(this.onCancelClick);
            this.tvAddressLabel.setOnClickListener(this.onAddressClick);
            this.tvSubmit.setOnClickListener(this.onSubmitClick);
            this.tvPayAction.setOnClickListener(this.onPayClick);
            TextViewBindingAdapter.setTextWatcher(this.etStart, null, null, null, this.etStartCallback);
            TextViewBindingAdapter.setTextWatcher(this.etEnd, null, null, null, this.etEndCallback);
            TextViewBindingAdapter.setTextWatcher(this.etRescueAddress, null, null, null, this.etRescueAddressCallback);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, this.etPhoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, null, this.etRemarkCallback);
            this.btnUse.setOnClickListener(this.onUseClick);
            this.tvConfirm.setOnClickListener(this.onConfirmClick);
            this.tvCall.setOnClickListener(this.onCallClick);
        }
        // slInit and llDriverInfo both follow the INIT state, so they show and hide together.
        if ((dirty & 393224) != 0) {
            CarBindingAdapter.setVisible(this.slInit, init);
            CarBindingAdapter.setVisible(this.slWaitDriver, waitDriverReach);
            CarBindingAdapter.setVisible(this.slWaitPay, waitPay);
            CarBindingAdapter.setVisible(this.slWaitAccept, waitOrderAccept);
            CarBindingAdapter.setVisible(this.slWorking, working);
            CarBindingAdapter.setVisible(this.llDriverInfo, init);
        }
        // slReserve gets the boxed reserve value, which may be null. tvNowTip gets the unboxed
        // opposite computed above.
        if ((dirty & 393280) != 0) {
            CarBindingAdapter.setVisible(this.slReserve, reserve);
            TextViewBindingAdapter.setText(this.btnUse, useText);
            CarBindingAdapter.setVisible(this.tvNowTip, notReserve);
            TextViewBindingAdapter.setText(this.tvWaitTitle, waitTitle);
        }
        if ((dirty & 458752) != 0) {
            CarBindingAdapter.setVisible(this.btnCancel, cancelVisible);
            CarBindingAdapter.setVisible(this.ivPayStatus, payStatusVisible);
        }
        // tvTime needs only the date, so its mask 393220 adds just bit 4, while the date itself is
        // read under the wider 393540.
        if ((393220 & dirty) != 0) {
            CarBindingAdapter.setDate(this.tvTime, reserveDate);
        }
        if ((dirty & 409600) != 0) {
            CarBindingAdapter.setPrice(this.tvPrice, price);
        }
        if ((dirty & 393344) != 0) {
            CarBindingAdapter.setCarType(this.tvPayAction, carType);
        }
        if ((dirty & 393218) != 0) {
            TextViewBindingAdapter.setText(this.etStart, start);
        }
        if ((dirty & 394240) != 0) {
            TextViewBindingAdapter.setText(this.etEnd, end);
        }
        if ((425984 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.etRescueAddress, rescueAddressInput);
        }
        if ((dirty & 393248) != 0) {
            CarBindingAdapter.setScorePoint(this.llWorkInfo, scorePoint);
        }
        if ((401408 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, phone);
        }
        if ((395264 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.etRemark, remark);
        }
        if ((397312 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.tvCarNumber, driverCarNumber);
            TextViewBindingAdapter.setText(this.tvWorkCarNumber, driverCarNumber);
            CarBindingAdapter.setDriverInfo(this.tvDriverInfo, driverInfo);
            CarBindingAdapter.setDriverInfo(this.tvWorkDriverInfo, driverInfo);
        }
        if ((dirty & 393728) != 0) {
            CarBindingAdapter.setOrderInfo(this.tvOrderInfo, orderInfo);
            CarBindingAdapter.setOrderDetail(this.tvOrderDetail, orderInfo);
        }
        // Mask 393540 matches the read block exactly, so reserve, reserveDate and rescueAddress
        // are all current whenever this runs.
        if ((dirty & 393540) != 0) {
            CarBindingAdapter.setRescueSummary(this.tvRescueSummary, reserve, reserveDate, rescueAddress);
        }
        // 393284 is bits 4 and 64 plus the high bits. Both values are read under 393540, which
        // contains both bits, so they are current here too.
        if ((dirty & 393284) != 0) {
            CarBindingAdapter.setReserveTime(this.tvReserveTime, reserve, reserveDate);
        }
    }

    /**
     * Returns true while any bit is pending, including bits set during a running executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The case number is the slot passed to updateLiveDataRegistration, and each handler sets
        // bit 1 << slot; for example, slot 12 sets 4096. i2 is forwarded, so each handler accepts
        // only field id 0.
        switch (i) {
            case 0:
                return onChangeHeaderText((MutableLiveData<String>) obj, i2);
            case 1:
                return onChangeStartText((MutableLiveData<String>) obj, i2);
            case 2:
                return onChangeReserveDate((MutableLiveData<Date>) obj, i2);
            case 3:
                return onChangeCaseStatus((MutableLiveData<CaseStatus>) obj, i2);
            case 4:
                return onChangeCarPlate((MutableLiveData<String>) obj, i2);
            case 5:
                return onChangeScorePoint((MutableLiveData<ScorePoint>) obj, i2);
            case 6:
                return onChangeReserveMode((MutableLiveData<Boolean>) obj, i2);
            case 7:
                return onChangeCarType((MutableLiveData<CarType>) obj, i2);
            case 8:
                return onChangeRescueOrder((MutableLiveData<RescueOrder>) obj, i2);
            case 9:
                return onChangeOrderInfo((MutableLiveData<OrderInfo>) obj, i2);
            case 10:
                return onChangeEndText((MutableLiveData<String>) obj, i2);
            case 11:
                return onChangeRemarkText((MutableLiveData<String>) obj, i2);
            case 12:
                return onChangeDriverInfo((MutableLiveData<DriverInfo>) obj, i2);
            case 13:
                return onChangePhoneText((MutableLiveData<String>) obj, i2);
            case 14:
                return onChangePrice((MutableLiveData<Double>) obj, i2);
            case 15:
                return onChangeRescueAddressText((MutableLiveData<String>) obj, i2);
            case 16:
                return onChangePaid((MutableLiveData<Boolean>) obj, i2);
            // An unknown slot returns false and sets no bit.
            default:
                return false;
        }
    }
}
