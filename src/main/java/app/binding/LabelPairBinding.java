/*
 * Binds a two-label list item whose root ConstraintLayout forwards taps to the item field held by
 * the base class. Setting the item marks bit 1 and requests a rebind, while executeBindings acts
 * only on bit 2 and attaches the click listener during the full rebind that the constructor
 * requests. No observable fields are registered, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solsabex.rescue.R;

import base.BaseListViewModel;
import callback.ClickHandler;
import carlist.CarListItem;

public class LabelPairBinding extends SimpleItemBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the two label ids to slots 1 and 2, which the constructor hands to the base class; slot
     * 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView8, 1);
        sViewsWithIds.put(R.id.textView9, 2);
    }

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback3;

    public LabelPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }


    public LabelPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // onClick ignores the source id, so this id only needs to be distinct for the handler.
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind bit; bit 1 marks an item change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setItemModel((CarListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(CarListItem ItemModel) {
        this.item = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The tap goes to onEmptyViewClick on the current item, read as a BaseListViewModel;
        // nothing happens while the item is null.
        BaseListViewModel presenter = item;
        boolean presenterJavaLangObjectNull = (false) ^ (presenter != null);
        if (presenterJavaLangObjectNull) {


            presenter.onEmptyViewClick();
        }


    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener; an item change sets bit 1 alone, which this
        // pass reads and clears without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    public long mDirtyFlags = -1;
}
