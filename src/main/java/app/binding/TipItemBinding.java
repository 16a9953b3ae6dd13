/*
 * Binds one search tip item. nameText and addressText come from the selected Tip, and a tap
 * anywhere on rootLayout passes that Tip to the TipSearchViewModel's selectTip. Both bindables are
 * plain fields, not LiveData, so nothing is observed. setTip and setTipActions set dirty bits and
 * request a rebind. executeBindings then rewrites the texts when the Tip changes and attaches the
 * listener on the full-rebind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.help.Tip;
import com.solsabex.rescue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import search.TipSearchViewModel;

public class TipItemBinding extends TipItemBaseBinding implements ClickHandler.ClickCallback {
            /**
             * iconImage has no binding expression and takes slot 3. Slots 0 to 2 hold the root,
             * the name view and the address view.
             */
            public static final SparseIntArray sViewsWithIds;
            static {            sViewsWithIds = new SparseIntArray();            sViewsWithIds.put(R.id.imageView4, 3);         }            // views
            @NonNull            public final ConstraintLayout rootLayout;            public final View.OnClickListener clickListener;

            /**
             * Bit 0x1 marks the Tip, 0x2 the actions object, and 0x4 a full rebind. The
             * constructor's invalidateAll replaces the initial -1 with 0x4.
             */
            public long mDirtyFlags = -1L;
            public TipItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
            }
            public TipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Zero observed slots, which is why onFieldChange has no cases. The icon comes
                // from slot 3, the name from slot 1 and the address from slot 2.
                super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);

                this.rootLayout = (ConstraintLayout) bindings[0];                this.rootLayout.setTag(null);                this.nameText.setTag(null);                this.addressText.setTag(null);
            setRootTag(root);                // listeners
                // Click source id 1 is attached to rootLayout, so the whole item responds to taps.
                clickListener = new ClickHandler(this, 1);
                invalidateAll();
            }
            @Override
            public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                    // Id 1 sets the Tip and id 3 the actions object. Any other id returns false,
                    // and a wrong type throws ClassCastException.
                    if (1 == variableId) {
                    setTip((Tip) variable);
                }
                else if (3 == variableId) {
                    setTipActions((TipSearchViewModel) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
            }
            public void invalidateAll() {
                synchronized (this) {
                    mDirtyFlags = 0x4L;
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
                switch (localFieldId) {
                }
                return false;
            }


        public void setTip(@Nullable Tip Tip) {
            this.selectedTip = Tip;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        /**
         * Bit 0x2 is in no mask that executeBindings tests. A new actions object triggers a rebind
         * that changes no view, and onClick uses it at the next tap.
         */
        public void setTipActions(@Nullable TipSearchViewModel TipActions) {
            this.tipActions = TipActions;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        @Override
        public final void onClick(final int sourceId, final View callbackArg_0) {
            // Both fields are read at tap time. A null Tip is still passed to selectTip; only a
            // missing actions object skips the call.
            final Tip Tip = this.selectedTip;
        final TipSearchViewModel TipActions = this.tipActions;
        boolean TipActionsJavaLangObjectNull = false;

            TipActionsJavaLangObjectNull = (TipActions) != (null);
            if (TipActionsJavaLangObjectNull) {
                TipActions.selectTip(Tip);
            }
        }
        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Takes and clears the pending bits under the lock before reading selectedTip.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // field declarations
            java.lang.String TipAddress = null;
        java.lang.String TipName = null;
        Tip Tip = this.selectedTip;

            // live data code block
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null Tip, the name and address stay null and are still pushed to the
                    // views below.
                    if (Tip != null) {
                        // read Tip.address
                        TipAddress = Tip.getAddress();
                        // read Tip.name
                        TipName = Tip.getName();
                    }
            }
                // The listener is attached only on the full-rebind pass.
                if ((dirtyFlags & 0x4L) != 0) {

                    this.rootLayout.setOnClickListener(clickListener);
                }
                // The mask 0x5 is a Tip change or a full rebind, so both texts are rewritten
                // together.
                if ((dirtyFlags & 0x5L) != 0) {

                    TextViewBindingAdapter.setText(this.nameText, TipName);
                    carbinding.CarBindingAdapter.setAddress(this.addressText, TipAddress);
                }
        }
    }
