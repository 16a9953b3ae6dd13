/*
 * Binds a swipeable contact row to a LinkMan item and a LinkManListViewModel presenter. The item
 * setter marks bit 1 and the presenter setter marks bit 2, and each requests a rebind.
 * executeBindings then copies the item's phone, name and default flag into three views, and during
 * the full rebind from the constructor it attaches two click listeners. Taps on the row body and
 * on the image in mboundView5 reach onClick by source id, which hands the current item to the
 * presenter's item or delete handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.rescue.LinkMan;
import app.linkman.LinkManListViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import base.BaseListViewModel;
import carbinding.CarBindingAdapter;
import callback.ClickHandler;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.lihang.ShadowLayout;
import com.solsabex.rescue.R;
import com.solsabex.rescue.widget.BeveLabelView;

public class SwipeItemBinding extends ItemBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout ids to slots 6 to 10 for views without binding expressions; slots 0 to 5 come
     * from views marked with binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.circleTextView, 7);
        sViewsWithIds.put(R.id.textView29, 8);
        sViewsWithIds.put(R.id.textView30, 9);
        sViewsWithIds.put(R.id.right_view, 10);
    }

    public final EasySwipeMenuLayout closeMenu;
    public final ConstraintLayout mboundView1;
    public final TextView mboundView2;

    public final BeveLabelView mboundView3;
    public final ImageView mboundView5;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public long mDirtyFlags = -1;

    public SwipeItemBinding(DataBindingComponent bindingComponent, View root) {
        // An 11-slot array covers indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    public SwipeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base title field gets slot 2, the TextView later set to the item name; slot 3
        // becomes mboundView2, which shows the phone.
        super(bindingComponent, root, 0, (ImageView)
                bindings[7], (ShadowLayout)
                bindings[6], (LinearLayout)
                bindings[10], (TextView)
                bindings[8], (TextView)
                bindings[9], (TextView)
                bindings[2]);
        this.closeMenu = (EasySwipeMenuLayout) bindings[0];
        this.closeMenu.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (BeveLabelView) bindings[4];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.title.setTag((Object) null);
        setRootTag(root);
        // Source id 1 is the row tap and 2 is the delete image, matching the cases in onClick.
        this.mCallback9 = new ClickHandler(this, 2);
        this.mCallback8 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind bit; bits 1 and 2 mark item and presenter changes.
            this.mDirtyFlags = 4;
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
        // Id 1 sets the item and id 3 the presenter; any other id returns false.
        if (1 == variableId) {
            setItem((LinkMan) variable);
        } else if (3 == variableId) {
            setPresenter((LinkManListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(LinkMan Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setPresenter(LinkManListViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // No mask in executeBindings includes bit 2, because the presenter is read only when a
            // tap arrives.
            this.mDirtyFlags |= 2;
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
        LinkMan item;
        boolean presenterJavaLangObjectNull;
        BaseListViewModel presenter;
        switch (sourceId) {
            case 1:
                // Both cases read the item at tap time, so a row rebound to another item reports
                // the new one. A null item is passed on as is, while a null presenter turns the
                // tap into a no-op.
                item = this.item;
                presenter = this.presenter;
                presenterJavaLangObjectNull = (false) ^ (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(item);
                    return;
                }
                return;
            case 2:
                item = this.item;
                presenter = this.presenter;
                presenterJavaLangObjectNull = (false) ^ (presenter != null);
                if (presenterJavaLangObjectNull) {
                    presenter.onDeleteClick(item);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LinkMan item = this.item;
        String phone = null;
        boolean aBoolean = false;
        String name = null;
        // Mask 5 is the item bit plus the full rebind bit; with a null item, both texts are set to
        // null and the default flag to false.
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                phone = item.getPhone();
                aBoolean = item.isDefaultFlag();
                name = item.getName();
            }
        }
        // Listeners are attached only during a full rebind, not on every item change.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback8);
            this.mboundView5.setOnClickListener(this.mCallback9);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, phone);
            // The default flag goes to a binding adapter on the label view.
            CarBindingAdapter.setDefaultLabel(this.mboundView3, aBoolean);
            TextViewBindingAdapter.setText(this.title, name);
        }
    }
}
