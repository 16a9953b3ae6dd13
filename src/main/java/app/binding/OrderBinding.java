/*
 * Shows an order screen from an OrderViewModel. The title comes from a title LiveData, and the car
 * number and cash amount come from the feeInfo LiveData. A pair of cash and card checked views
 * follows the payDialogVisible LiveData, and the confirm button calls confirm(). LiveData change
 * callbacks and setViewModel only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes the bits, re-reads and re-registers the affected LiveData, and updates only the
 * matching views. The confirm listener is attached on the full-rebind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.solsabex.rescue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rescue.OrderInfo;
import callback.ClickHandler;
import order.OrderViewModel;

public class OrderBinding extends AppBarBaseBinding implements ClickHandler.ClickCallback {
            /**
             * Views with no binding expression take slots 7 to 13 of the fourteen-slot array.
             * Slots 0 to 6 hold the root and the six views that carry binding expressions.
             */
            public static final SparseIntArray sViewsWithIds;
            static {            sViewsWithIds = new SparseIntArray();            sViewsWithIds.put(R.id.ly_app_bar, 7);            sViewsWithIds.put(R.id.toolbar, 8);            sViewsWithIds.put(R.id.tv_label, 9);            sViewsWithIds.put(R.id.textView21, 10);            sViewsWithIds.put(R.id.view4, 11);            sViewsWithIds.put(R.id.textView22, 12);            sViewsWithIds.put(R.id.textView24, 13);         }            // views
            /**
             * carNumberText comes from slot 3 and shows the car number from feeInfo. clickListener
             * is attached to confirmButton.
             */
            @NonNull            public final CoordinatorLayout rootLayout;            @NonNull            public final TextView carNumberText;            public final View.OnClickListener clickListener;

            /**
             * Bit 0x1 marks payDialogVisible, 0x2 title, 0x4 feeInfo, 0x8 a new view model, and
             * 0x10 a full rebind. The constructor's invalidateAll replaces the initial -1 with
             * 0x10.
             */
            public long mDirtyFlags = -1L;
            public OrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
            }
            public OrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Three observed slots are used: 0 for payDialogVisible, 1 for title and 2 for
                // feeInfo. The array order differs from the parameter order: the confirm button is
                // slot 6, the cash option 5, the card option 4, the cash text 1 and the title 2.
                super(bindingComponent, root, 3, (MaterialButton) bindings[6], (CheckedTextView) bindings[5], (CheckedTextView) bindings[4], (AppBarLayout) bindings[7], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[13], (Toolbar) bindings[8], (TextView) bindings[9], (View) bindings[11]);

                // Clears the binding tags on the expression-bound views, then takes rootLayout
                // from slot 0 and carNumberText from slot 3.
                this.confirmButton.setTag(null);                this.cashOption.setTag(null);                this.cardOption.setTag(null);                this.rootLayout = (CoordinatorLayout) bindings[0];                this.rootLayout.setTag(null);                this.carNumberText = (TextView) bindings[3];                this.carNumberText.setTag(null);                this.cashText.setTag(null);                this.titleText.setTag(null);
            setRootTag(root);                // listeners
                // Source id 1 is the only click source, and onClick does not read it.
                clickListener = new ClickHandler(this, 1);
                invalidateAll();
            }
            @Override
            public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                    // Id 3 stores an OrderViewModel; any other id returns false, and a wrong type
                    // throws ClassCastException.
                    if (3 == variableId) {
                    setViewModel((OrderViewModel) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
            }
            public void invalidateAll() {
                synchronized (this) {
                    // Assigning 0x10 alone is enough, because every mask that executeBindings
                    // tests contains it.
                    mDirtyFlags = 0x10L;
                }
                requestRebind();
            }
            @Override
            public boolean hasPendingBindings() {
                synchronized (this) {
                    return false
                        || mDirtyFlags != 0;
                }
            }
            @Override
            public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
                // Slot 0 is registered to payDialogVisible, so onChangeChecked reacts to that
                // LiveData. Slots 1 and 2 are title and feeInfo.
                switch (localFieldId) {
                    case 0 :
                        return onChangeChecked((MutableLiveData<Boolean>) object, fieldId);
                    case 1 :
                        return onChangeTitle((MutableLiveData<String>) object, fieldId);
                    case 2 :
                        return onChangeOrderInfo((MutableLiveData<OrderInfo>) object, fieldId);
                }
                return false;
            }

            public final boolean onChangeOrderInfo(MutableLiveData<OrderInfo> OrderViewModelOrderInfo, int fieldId) {
            // Only fieldId 0, a change of the whole value, marks bit 0x4 and requests a rebind.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeTitle(MutableLiveData<String> OrderViewModelTitle, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeChecked(MutableLiveData<Boolean> OrderViewModelChecked, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        /**
         * Writes the inherited orderViewModel field. Bit 0x8 is in all three LiveData masks, so
         * every LiveData is re-read from the new model on the next pass.
         */
        public void setViewModel(@Nullable OrderViewModel ViewModel) {
            this.orderViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        @Override
        public final void onClick(final int sourceId, final View callbackArg_0) {
            // The view model is read at tap time; when it is null, the tap does nothing.
            final OrderViewModel viewModel = this.orderViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.confirm();
            }
        }
        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Takes and clears the pending bits under the lock, so changes that arrive mid-pass
            // schedule another pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // field declarations
        OrderInfo orderInfoValue = null;
        java.lang.Double orderInfoValueOrderInfoValueCashResultOrderInfoValueTrscCarNumberOrderInfoValueCashResult = null;
        java.lang.String titleValue_1 = null;
        LiveData<java.lang.Boolean> checkedValue_1 = null;
        OrderInfo orderInfoValue_1 = null;
        java.lang.String orderInfoValueOrderInfoValueCashResultOrderInfoValueTrscCarNumberOrderInfoValueTrscCarNumber = null;
        OrderViewModel viewModel = this.orderViewModel;
            boolean localLiveDataBooleanValue = false;
        boolean localLiveDataBooleanValue_1 = false;
        LiveData<java.lang.String> titleValue_2 = null;
        LiveData<OrderInfo> orderInfoValue_2 = null;

            // live data code block
            if ((dirtyFlags & 0x1fL) != 0) {


                    // The mask 0x19 is a full rebind, a new view model or a payDialogVisible
                    // change.
                    if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checked
                            checkedValue_1 = viewModel.payDialogVisible;
                        }
                        // When no view model is set, this passes null, which drops slot 0's
                        // earlier registration.
                        updateLiveDataRegistration(0, checkedValue_1);


                        // read viewModel.checked.getValue() != null ? viewModel.checked.getValue() : false
                        localLiveDataBooleanValue = ViewDataBinding.safeUnbox(checkedValue_1 != null ? checkedValue_1.getValue() : null);


                        // read !localLiveDataBooleanValue
                        localLiveDataBooleanValue_1 = ViewDataBinding.safeUnbox(!localLiveDataBooleanValue);
                    }

                    // The mask 0x1a is a full rebind, a new view model or a title change.
                    if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            titleValue_2 = viewModel.title;
                        }
                        updateLiveDataRegistration(1, titleValue_2);


                        if (titleValue_2 != null) {
                            // read viewModel.title.getValue()
                            titleValue_1 = titleValue_2.getValue();
                        }
                    }

                    // The mask 0x1c is a full rebind, a new view model or a feeInfo change.
                    if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderInfo
                            orderInfoValue_2 = viewModel.feeInfo;
                        }

                        updateLiveDataRegistration(2, orderInfoValue_2);

                        if (orderInfoValue_2 != null) {
                            // read viewModel.orderInfo.getValue()
                            orderInfoValue = orderInfoValue_2.getValue();
                        }


                        // read viewModel.orderInfo.getValue()
                        orderInfoValue_1 = orderInfoValue;

                        // With no OrderInfo value, the amount and the car number both stay null
                        // and are still passed to the views below.
                        if (orderInfoValue_1 != null) {
                            // read viewModel.orderInfo.getValue().getCashResult()
                            orderInfoValueOrderInfoValueCashResultOrderInfoValueTrscCarNumberOrderInfoValueCashResult = orderInfoValue_1.getCashResult();
                            // read viewModel.orderInfo.getValue().getTrscCarNumber()
                            orderInfoValueOrderInfoValueCashResultOrderInfoValueTrscCarNumberOrderInfoValueTrscCarNumber = orderInfoValue_1.getTrscCarNumber();
                        }
                    }

            }
                if ((dirtyFlags & 0x10L) != 0) {

                    // The listener is set only on the full-rebind pass, not on each view model
                    // change.
                    this.confirmButton.setOnClickListener(clickListener);
                }
                // The two options are always given opposite states. A true payDialogVisible checks
                // cashOption and unchecks cardOption, while false or null checks only cardOption.
                if ((dirtyFlags & 0x19L) != 0) {

                    this.cashOption.setChecked(localLiveDataBooleanValue);
                    this.cardOption.setChecked(localLiveDataBooleanValue_1);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    TextViewBindingAdapter.setText(this.carNumberText, orderInfoValueOrderInfoValueCashResultOrderInfoValueTrscCarNumberOrderInfoValueTrscCarNumber);
                    // setAmount receives the Double from getCashResult(), which is null when
                    // feeInfo has no value.
                    carbinding.CarBindingAdapter.setAmount(this.cashText, orderInfoValueOrderInfoValueCashResultOrderInfoValueTrscCarNumberOrderInfoValueCashResult);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    // Updates the title only for a full rebind, a new view model or a title
                    // change.
                    TextViewBindingAdapter.setText(this.titleText, titleValue_1);
                }
        }
    }
