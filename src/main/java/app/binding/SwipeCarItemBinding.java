/*
 * Binds a swipeable car row. The UserCar in carInfo supplies the type, plate number, brand and
 * plate name texts, and taps on container and deleteIcon call onItemClick or onDeleteClick on
 * item, passing that car. dirtyFlags uses 0x1 for carInfo, 0x2 for item and 0x4 for a full pass;
 * setters set a bit and request a rebind, and executeBindings takes and clears the bits under the
 * lock before writing. No LiveData is registered, so the texts change only when setCarInfo is
 * called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rescue.CarBrand;
import app.rescue.CarType;
import app.rescue.UserCar;
import base.BaseListViewModel;
import callback.ClickHandler;
import carlist.CarListItem;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.solsabex.rescue.R;

public class SwipeCarItemBinding extends SwipeItemBaseBinding implements ClickHandler.ClickCallback {

    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public SwipeCarItemBinding(DataBindingComponent component, View root) {
        // Eight positions: right_view lands at 7 through viewIdToIndex, and 0 to 6 are the views
        // whose tags the next constructor clears.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, SwipeCarItemBinding.viewIdToIndex));
    }

    public SwipeCarItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // Zero observed-field slots, since nothing is registered. objects[1] is container,
        // objects[7] is rightView, and objects[4], [2] and [3] are the plate number, brand and
        // plate info texts.
        super(component, root, 0, (ConstraintLayout) objects[1], (LinearLayout) objects[7], (TextView) objects[4], (TextView) objects[2], (TextView) objects[3]);
        container.setTag(null);
        swipeMenu = (EasySwipeMenuLayout) objects[0];
        swipeMenu.setTag(null);
        typeText = (TextView) objects[5];
        typeText.setTag(null);
        deleteIcon = (ImageView) objects[6];
        deleteIcon.setTag(null);
        tvPlateNumber.setTag(null);
        tvBrand.setTag(null);
        tvPlateInfo.setTag(null);
        setRootTag(root);
        // Source id 2 is the delete tap and id 1 the row tap, matching the cases in onClick and
        // the views executeBindings attaches them to.
        mCallback2 = new ClickHandler((ClickHandler.ClickCallback) this, 2);
        mCallback1 = new ClickHandler((ClickHandler.ClickCallback) this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object userInfo) {
        // Variable id 1 takes a UserCar and id 3 a CarListItem; any other id returns false. An
        // object of the wrong type throws ClassCastException at the cast.
        boolean result = true;
        if (1 == id) {
            setCarInfo((UserCar) userInfo);
        } else if (3 == id) {
            setItem((CarListItem) userInfo);
        } else {
            result = false;
        }
        return result;
    }

    public void invalidateAll() {
        // bit 0x4 forces every binding to run on the next rebind
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setCarInfo(UserCar carInfo) {
        this.carInfo = carInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x2 appears in neither mask in executeBindings, so a new item changes no view. It
     * matters only to onClick, which reads item at tap time.
     */
    public void setItem(CarListItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        UserCar userCar;
        BaseListViewModel oldValue;
        switch (sourceId) {
            case 1: {
                userCar = this.carInfo;
                oldValue = this.item;
                if (oldValue != null) {
                    oldValue.onItemClick(userCar);
                }
                break;
            }
            case 2: {
                userCar = this.carInfo;
                oldValue = this.item;
                if (oldValue != null) {
                    oldValue.onDeleteClick(userCar);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        //変数初期化
        long dirtyFlags = 0L;

        String modelBrandName = null;
        String modelCarPlateNumber = null;
        String modelCarPlateName = null;

        CarType modelCarType = null;
        String modelCarTypeContent = null;

        CarBrand modelBrand = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Example: after setCarInfo, 0x1 & 0x5 is non-zero, so all four strings are re-read. If
        // carInfo is null they stay null, and the block below clears all four texts.
        UserCar modelCarInfo = this.carInfo;
        if ((dirtyFlags & 0x5L) != 0L) {
            if (modelCarInfo != null) {
                modelBrand = modelCarInfo.getBrand();
                modelCarPlateName = modelCarInfo.getCarPlateName();
                modelCarType = modelCarInfo.getType();
                modelCarPlateNumber = modelCarInfo.getCarPlateNumber();
            }
            // A car with no brand or type leaves only that text null; the other fields still come
            // from the car.
            if (modelBrand != null) {
                modelBrandName = modelBrand.getBrandName();
            }
            if (modelCarType != null) {
                modelCarTypeContent = modelCarType.getContent();
            }
        }

        // Listeners are attached only on a full pass, which the constructor's invalidateAll
        // provides.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.container.setOnClickListener(this.mCallback1);
            this.deleteIcon.setOnClickListener(this.mCallback2);
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(typeText, modelCarTypeContent);
            TextViewBindingAdapter.setText(tvPlateNumber, modelCarPlateNumber);
            TextViewBindingAdapter.setText(tvBrand, modelBrandName);
            TextViewBindingAdapter.setText(tvPlateInfo, modelCarPlateName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings runs, even when only bit 0x2 is set and the pass will change
        // nothing.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object livedata, int fieldIndex) {
        // このViewModelには監視可能なLiveDataがないため、常にfalseを返す
        return false;
    }

    /**
     * Only right_view has an id entry; it lands at position 7 and becomes rightView.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.right_view, 7);
    }

    /**
     * The root view from position 0; typeText and deleteIcon come from positions 5 and 6.
     */
    public final EasySwipeMenuLayout swipeMenu;
    public final TextView typeText;
    public final ImageView deleteIcon;

    /**
     * Starts as all bits set, until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
}
