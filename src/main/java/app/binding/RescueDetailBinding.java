/*
 * Fills an order detail card from one RescueOrder. setItem sets bit 0x1 and requests a rebind.
 * executeBindings reads every needed getter once when 0x1 or the full-invalidate bit 0x4 is set,
 * then writes the values through CarBindingAdapter and TextViewBindingAdapter. setPresenter only
 * stores its argument. With no LiveData and no listeners, the views change after the first pass
 * only through setItem or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsabex.rescue.R;

import carbinding.CarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RescueDetailBinding extends RescueDetailBaseBinding{

    /**
     * Slots 9 to 13 come from these ids. The constructor passes them as phoneText, endText,
     * divider, timeText and barrier, none of which executeBindings writes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_address, 9);
        sViewsWithIds.put(R.id.tv_km, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.tv_serial_no, 12);
        sViewsWithIds.put(R.id.barrier, 13);
    }
    // views
    @NonNull
    public final com.lihang.ShadowLayout mboundView0;


    public RescueDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 is the ShadowLayout root, 1 to 8 are bound text views and 9 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    public RescueDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for observation. Slot use by this code:
        // titleText 5, addressText 6, kmText 7, serialText 3, startAddressText 8, contentText 2,
        // statusText 4, nameText 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.titleText.setTag(null);
        this.addressText.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.kmText.setTag(null);
        this.serialText.setTag(null);
        this.startAddressText.setTag(null);
        this.contentText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setItem and 3 to setPresenter; other ids return false, and a wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setItem((app.rescue.RescueOrder) variable);
        }
        else if (3 == variableId) {
            setPresenter((app.orderlist.SimpleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so a full invalidate re-reads the item.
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
        // With no registered fields, no change can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Notifies property id 1 and schedules a pass that rewrites all eight bound views.
     */
    public void setItem(@Nullable app.rescue.RescueOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the reference only: no bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setPresenter(@Nullable app.orderlist.SimpleListViewModel Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCaseNumber = null;
        java.lang.String itemDesAddress = null;
        app.rescue.RescueOrder Item = mItem;
        double itemWorkKm = 0.0;
        java.lang.String itemServiceitemname = null;
        java.lang.String itemRescueAddress = null;
        java.lang.String itemStatus = null;
        long itemExpectedRescueTime = 0;

        // Example: setItem sets 0x1, and 0x1 & 0x5 = 0x1, so the getters run and all eight views
        // are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                    // A null item leaves the strings null, workKm 0.0 and expectedRescueTime 0,
                    // and those defaults are still written below.
                    if (Item != null) {
                        // read Item.caseNumber
                        itemCaseNumber = Item.getCaseNumber();
                        // read Item.desAddress
                        itemDesAddress = Item.getDesAddress();
                        // read Item.workKm
                        itemWorkKm = Item.getWorkKm();
                        // read Item.serviceitemname
                        itemServiceitemname = Item.getServiceitemname();
                        // read Item.rescueAddress
                        itemRescueAddress = Item.getRescueAddress();
                        // read Item.status
                        itemStatus = Item.getStatus();
                        // read Item.expectedRescueTime
                        itemExpectedRescueTime = Item.getExpectedRescueTime();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // desAddress feeds two views: titleText through setText here, and statusText through
            // setEndText below.
            CarBindingAdapter.setText(this.titleText, itemDesAddress);
            CarBindingAdapter.setWorkKm(this.addressText, itemWorkKm);
            TextViewBindingAdapter.setText(this.kmText, itemCaseNumber);
            TextViewBindingAdapter.setText(this.serialText, itemRescueAddress);
            TextViewBindingAdapter.setText(this.startAddressText, itemStatus);
            CarBindingAdapter.setRescueTime(this.contentText, itemExpectedRescueTime);
            CarBindingAdapter.setEndText(this.statusText, itemDesAddress);
            TextViewBindingAdapter.setText(this.nameText, itemServiceitemname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
