/*
 * Binds a simple list view model's refreshing flag to a SwipeRefreshLayout and sends
 * pull-to-refresh back to the view model's refresh. The constructor maps three slots: the root,
 * the refresh layout by tag, and the RecyclerView by id. executeBindings observes
 * viewModel.refreshing as local field 0, copies it into the refresh layout, and attaches the
 * refresh listener only when bit 4 is set. Unlike ListBinding, it has no empty-state view or click
 * handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsabex.rescue.R;

/**
 * Implements RefreshCallback so the RefreshDelegate it builds calls back into onRefresh.
 */
public class SimpleListBinding extends BaseSimpleListBinding implements callback.RefreshDelegate.RefreshCallback {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recycler_view, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public SimpleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    public SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes recyclerView and slot 1 becomes refreshLayout. recyclerView keeps its tag
        // because it was found by id.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // 响应事件
        refreshListener = new callback.RefreshDelegate(this, 1);
        // The refresh listener is created before this call, so it exists whenever bit 4 attaches
        // it in executeBindings().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData liveRefresh = null;

        base.RefreshListViewModel viewModel = this.viewModel;
        // Example: after only setViewModel, dirtyFlags is 2. Since 2 & 7 is nonzero, refreshing is
        // re-read. Since 2 & 4 is zero, the listener stays as attached.
        boolean boolViewModelLiveRefreshValue = (dirtyFlags & 7) != 0;

        if (boolViewModelLiveRefreshValue) {
            liveRefresh = viewModel != null ? viewModel.refreshing : null;
            // Replaces the field 0 registration with the current refreshing LiveData; a null view
            // model registers null.
            updateLiveDataRegistration(0, liveRefresh);
        }

        if ((dirtyFlags & 4) != 0) {
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }

        boolean boolViewModelLiveRefreshValueBool = false;

        if (boolViewModelLiveRefreshValue) {
            // safeUnbox turns a null Boolean, or a missing LiveData, into false, so the refresh
            // indicator is turned off when there is no value.
            boolViewModelLiveRefreshValueBool = ViewDataBinding.safeUnbox(liveRefresh != null ? (Boolean) liveRefresh.getValue() : null);
        }

        if (boolViewModelLiveRefreshValue) {
            this.refreshLayout.setRefreshing(boolViewModelLiveRefreshValueBool);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local field 0 is the refreshing LiveData; any other id is ignored and returns false.
            return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 1, after which hasPendingBindings() reports pending work.
     */
    public final boolean onChangeLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; a value that is not a SimpleListViewModel throws
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((app.orderlist.SimpleListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits rather than adding to them. Bit 4 alone passes both
            // checks in executeBindings, so values are rebound and the listener is attached.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public void setViewModel(app.orderlist.SimpleListViewModel viewModel) {
        // Bit 2 makes the next pass re-read refreshing from the new model. The listener reads
        // viewModel at event time, so it reaches the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onRefresh(int viewId) {
        // Reads viewModel when the gesture fires; viewId is not checked, and with no view model
        // the pull does not reach any view model.
        base.RefreshListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

}
