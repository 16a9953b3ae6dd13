/*
 * Binds a selectable tag row: the item's toString text goes into a text view, and a check image is
 * visible only when the items list contains the item. Setting the item marks bit 1 and setting the
 * list marks bit 4, each requesting a rebind, while the view model is only stored. executeBindings
 * reads both at bind time, so a change made inside the same list object shows only after a setter
 * or invalidateAll requests another pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class TagItemBinding extends ListBaseBinding {

    /**
     * A null id map makes mapBindings fill the 3 slots from tagged views only.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final ImageView mboundView1;

    public final TextView mboundView2;
    public long mDirtyFlags = -1;

    public TagItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full rebind bit; bit 1 marks the item and bit 4 the list.
            this.mDirtyFlags = 8;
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
        // Id 1 sets the item, 2 the list and 3 the view model; any other id returns false.
        if (1 == variableId) {
            setItem(variable);
        } else if (3 == variableId) {
            setViewModel((ViewModel) variable);
        } else if (2 == variableId) {
            setItems((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Object Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * View model changes set no dirty bit and request no rebind.
     */
    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setItems(List items) {
        this.items = items;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Object item = this.item;
        List items = this.items;
        String itemTagToString = null;
        int itemIsSelectedMboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityINVISIBLE = 0;
        // Mask 13 covers the item, list and full rebind bits. The text is recomputed only under
        // mask 9, because a list change alone cannot alter it.
        if ((dirtyFlags & 13) != 0) {
            if ((dirtyFlags & 9) != 0) {
                itemTagToString = item != null ? item.toString() : null;
            }
            boolean itemIsSelected = false;
            if (items != null) {
                // contains uses the list's equality check, so an equal but distinct item also
                // counts as selected; a null list means not selected.
                itemIsSelected = items.contains(item);
            }
            if ((dirtyFlags & 13) != 0) {
                if (itemIsSelected) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // INVISIBLE rather than GONE keeps the image's space in the row. For example, with
            // items [a, b], item b shows the image and item c hides it.
            itemIsSelectedMboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityINVISIBLE = itemIsSelected ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 13) != 0) {
            this.mboundView1.setVisibility(itemIsSelectedMboundView0AndroidVisibilityVISIBLEMboundView0AndroidVisibilityINVISIBLE);
        }
        if ((dirtyFlags & 9) != 0) {
            // A null item gives null text.
            TextViewBindingAdapter.setText(this.mboundView2, itemTagToString);
        }
    }
}
