/*
 * Binds a list screen to its view model. The refreshing LiveData drives the pull-to-refresh
 * indicator, a pull on refreshLayout calls refresh and a tap on tvEmpty calls onEmptyViewClick.
 * Setting the view model or a LiveData change only sets bits in dirtyFlags (0x1 refreshing
 * changed, 0x2 view model set, 0x4 full pass) and requests a rebind. executeBindings later
 * consumes those bits, re-registers the LiveData and updates the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsabex.rescue.R;

import base.BaseListViewModel;
import callback.ClickHandler;
import callback.RefreshDelegate;
import carlist.CarListItem;

public class ListPageBinding extends BaseListToolbarBinding implements ClickHandler.ClickCallback, RefreshDelegate.RefreshCallback {

    public final View.OnClickListener mCallback3;
    public final SwipeRefreshLayout.OnRefreshListener mCallback4;

    public ListPageBinding(DataBindingComponent component, View root) {
        // Six array positions: 3 to 5 come from viewIdToIndex, and 0 to 2 are the views whose tags
        // the next constructor clears.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, ListPageBinding.viewIdToIndex));
    }

    public ListPageBinding(DataBindingComponent component, View root, Object[] objects) {
        // 1 is the single observed-field slot, used by the refreshing LiveData at index 0.
        // objects[2] is tvEmpty and objects[1] is refreshLayout.
        super(component, root, 1, (TextView) objects[2], (RecyclerView) objects[5], (SwipeRefreshLayout) objects[1], (Toolbar) objects[3], (TextView) objects[4]);
        tvEmpty.setTag(null);
        coordinatorLayout = (CoordinatorLayout) objects[0];
        coordinatorLayout.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        // Click source id 2 and refresh source id 1 are passed in, but onClick and onRefresh
        // ignore the id because each has a single source.
        mCallback3 = new ClickHandler((ClickHandler.ClickCallback) this, 2);
        mCallback4 = new RefreshDelegate((RefreshDelegate.RefreshCallback) this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object userInfo) {
        boolean result = false;
        // Only variable id 3 is accepted; the value must be a CarListItem or the cast throws.
        if (3 == id) {
            result = true;
            setViewModel((CarListItem) userInfo);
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

    public final boolean onChangeLiveData(MutableLiveData<Boolean> livedata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls inside the 0x7 mask, so the next pass re-registers refreshing from the new
     * view model, or drops the registration when it is null.
     */
    public void setViewModel(CarListItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        // Reads the view model at event time; with none set, the pull does nothing.
        BaseListViewModel baseListViewModel = this.viewModel;
        if (baseListViewModel != null) {
            baseListViewModel.refresh();
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BaseListViewModel baseListViewModel = this.viewModel;
        if (baseListViewModel != null) {
            baseListViewModel.onEmptyViewClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseListViewModel baseListViewModel = this.viewModel;
        MutableLiveData<Boolean> isRefreshing = null;
        boolean isRefreshingValue = false;

        // Mask 0x7 covers all three bits, so any change re-reads refreshing. Example: refreshing
        // set to true sets 0x1; 0x1 & 0x7 is non-zero, so the value unboxes to true and
        // setRefreshing(true) runs, while 0x1 & 0x4 is zero, so the listeners are not re-attached.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (baseListViewModel != null) {
                isRefreshing = baseListViewModel.refreshing;
            }
            updateLiveDataRegistration(0, (LiveData<?>) isRefreshing);

            if (isRefreshing != null) {
                Boolean isRefreshingBoolean = (Boolean) isRefreshing.getValue();
                // A null LiveData or a null value gives false, which turns the refresh indicator
                // off.
                isRefreshingValue = ViewDataBinding.safeUnbox(isRefreshingBoolean);
            }
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            this.tvEmpty.setOnClickListener(this.mCallback3);
            this.refreshLayout.setOnRefreshListener(this.mCallback4);
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            this.refreshLayout.setRefreshing(isRefreshingValue);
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
        // Only slot 0 is registered, so any other slot returns false without looking at
        // fieldIndex.
        return (fieldId == 0) && this.onChangeLiveData((MutableLiveData<Boolean>) livedata, fieldIndex);
    }

    /**
     * Maps the three id-bearing views to positions 3 to 5.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.toolbar, 3);
        viewIdToIndex.put(R.id.tv_title, 4);
        viewIdToIndex.put(R.id.recycler_view, 5);
    }

    /**
     * The root view, taken from position 0.
     */
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Starts as all bits set, until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
}
