/*
 * Binds a list view model's refreshing flag to a SwipeRefreshLayout, and routes pull-to-refresh
 * and taps on the empty-state text back to the view model. The constructor maps four slots (root,
 * refresh layout, empty text, and the RecyclerView by id), creates a refresh delegate and a click
 * handler, then calls invalidateAll. executeBindings observes viewModel.refreshing as local field
 * 0, copies it into the refresh layout, and attaches both listeners only when bit 4 is set. The
 * dirtyFlags bits are 1 for a LiveData change, 2 for a new view model and 4 for invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsabex.rescue.R;

/**
 * Acts as both RefreshCallback and ClickCallback, so the delegate and handler it builds call back
 * into onRefresh and onClick.
 */
public class ListBinding extends BaseListBinding implements callback.RefreshDelegate.RefreshCallback, callback.ClickHandler.ClickCallback {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the RecyclerView is found by id. The refresh layout (slot 1) and the empty text
        // (slot 2) are found by tag.
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public final View.OnClickListener clickListener;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    public ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvEmpty, slot 3 to recyclerView and slot 1 to refreshLayout. recyclerView
        // keeps its tag because it was found by id.
        super(bindingComponent, root, 1, (TextView) bindings[2], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        this.tvEmpty.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // 响应事件
        refreshListener = new callback.RefreshDelegate(this, 1);
        // onRefresh and onClick ignore the ids 1 and 2, since each serves a single view.
        clickListener = new callback.ClickHandler(this, 2);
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
        // re-read. Since 2 & 4 is zero, the listeners stay as attached.
        boolean boolViewModelLiveRefreshValue = (dirtyFlags & 7) != 0;

        if (boolViewModelLiveRefreshValue) {
            liveRefresh = viewModel != null ? viewModel.refreshing : null;
            // Replaces the field 0 registration with the current refreshing LiveData; a null view
            // model registers null.
            updateLiveDataRegistration(0, liveRefresh);
        }

        if ((dirtyFlags & 4) != 0) {
            this.tvEmpty.setOnClickListener(clickListener);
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

    public final boolean onChangeLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        // Returning true after setting bit 1 makes the base class schedule a rebind.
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
        // Only variable id 3 is accepted; a value that is not a LinkManListViewModel throws
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((app.linkman.LinkManListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits. In executeBindings(), bit 4 alone triggers both the value rebind and
            // the listener setup.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public void setViewModel(app.linkman.LinkManListViewModel viewModel) {
        // Bit 2 makes the next pass re-read refreshing from the new model. The attached listeners
        // read viewModel at event time, so they reach the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onRefresh(int viewId) {
        // Reads viewModel when the gesture fires; with no view model, the pull does not reach any
        // view model.
        app.linkman.LinkManListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public final void onClick(int viewId, View view) {
        // viewId is not checked, since tvEmpty is the only view given clickListener.
        app.linkman.LinkManListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onEmptyViewClick();
        }
    }

}
