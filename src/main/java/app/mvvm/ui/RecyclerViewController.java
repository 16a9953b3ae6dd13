/*
 * Connects a list view model to a RecyclerView through a DataBindingAdapter. bindAdapter, or
 * attach, creates the adapter, wires load-more paging to viewModel.loadMore and click events back
 * to this controller, and fills the adapter from items the view model already holds.
 * observeViewModel then maps each LiveData of the view model onto the adapter: full replacement,
 * appended pages, load-more states, the enable flag and single removals. The adapter is created
 * only in bindAdapter, so bindAdapter must run before observeViewModel, addData, setItems or
 * removeItem, which all dereference it.
 */
package app.mvvm.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import com.solsabex.rescue.R;

import base.BaseListViewModel;

import net.lorbeno.libmvvm.adapter.DataBindingAdapter;

public class RecyclerViewController<T> implements OnItemClickListener, OnItemLongClickListener {

    public final BaseListViewModel<T> viewModel;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Null until bindAdapter runs; each call to bindAdapter replaces it with a new adapter.
     */
    public DataBindingAdapter<T> adapter;

    public RecyclerView recyclerView;
    /**
     * Set by bindAdapter. setItems and addData apply it only once recyclerView is non-null.
     */
    public int emptyViewRes;
    public ItemListener<T> itemListener;

    public RecyclerViewController(LifecycleOwner lifecycleOwner, BaseListViewModel<T> viewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
    }

    public void addData(List<T> items) {
        adapter.addData(items);

        // The empty view is set after adding, and only if the adapter still holds nothing; adding
        // an empty page to an empty list is one such case.
        if (recyclerView != null && adapter.getItemCount() == 0) {
            adapter.setEmptyView(emptyViewRes);
        }
    }

    /**
     * Each call builds an adapter over a fresh empty list and hands it the view model. bindAdapter
     * goes through this method, so a subclass can override it to supply another adapter.
     */
    public DataBindingAdapter<T> createAdapter(int itemLayoutId) {
        return new DataBindingAdapter<T>(itemLayoutId, new ArrayList<T>(), viewModel);
    }

    public DataBindingAdapter<T> getAdapter() {
        return adapter;
    }

    public final void bindAdapter(RecyclerView recyclerView, int itemLayoutId, int emptyViewRes) {

        this.recyclerView = recyclerView;
        this.emptyViewRes = emptyViewRes;

        adapter = createAdapter(itemLayoutId);

        recyclerView.setAdapter(adapter);

        // Reaching the end of the list asks the view model for the next page; its answer comes
        // back through the LiveData that observeViewModel wires up.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });

        // With this module, load more is not started while the first page does not fill the view,
        // and auto load more requests the next page as the list scrolls near its end.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setAutoLoadMore(true);

        // Both listeners are this controller, which turns the position into an item and forwards
        // it to itemListener.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);

        // Items the view model already holds are shown at once. Otherwise the fixed
        // R.layout.view_list_empty is used, not emptyViewRes, and the view model is told the list
        // is empty.
        if (viewModel.getItems().size() > 0) {
            setItems(viewModel.getItems());
        } else {
            adapter.setEmptyView(R.layout.view_list_empty);
            viewModel.onEmptyList();
        }
    }

    public void attach(RecyclerView recyclerView, int itemLayoutId, int emptyViewRes) {
        this.bindAdapter(recyclerView, itemLayoutId, emptyViewRes);
    }

    public void observeViewModel() {
        viewModel.getListData().observe(lifecycleOwner, new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> items) {
                // A null list becomes an empty one, so setItems can read its size and show the
                // empty view instead of failing.
                if (items == null) {
                    items = new ArrayList<T>();
                }

                setItems(items);
            }
        });

        viewModel.getNewItemsLiveData().observe(lifecycleOwner, new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> items) {
                // A null page is ignored; a non-null page is appended rather than replacing the
                // list.
                if (items != null) {
                    addData(items);
                }
            }
        });

        // The Boolean values of this observer and the next two are not read, so any emission, even
        // false, moves the load-more module into that state.
        viewModel.getLoadMoreCompleteLiveData().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        });

        viewModel.getLoadMoreEndLiveData().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        });

        viewModel.getLoadMoreFailLiveData().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });

        viewModel.getLoadMoreEnabledLiveData().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean canLoad) {
                // Null is skipped because setEnableLoadMore takes a primitive boolean, and
                // unboxing null would throw.
                if (canLoad != null) {
                    adapter.getLoadMoreModule().setEnableLoadMore(canLoad);
                }
            }
        });

        viewModel.getRemovedItemLiveData().observe(lifecycleOwner, new Observer<T>() {
            @Override
            public void onChanged(T item) {
                removeItem(item);
            }
        });
    }

    public final void removeItem(T item) {
        // The item is found with equals on T, and the first match is removed; an item not in the
        // list changes nothing.
        int position = adapter.getData().indexOf(item);
        if (position >= 0) {
            adapter.remove(position);
        }
    }

    /**
     * The given list becomes the adapter's data through setNewData; an empty list also sets
     * emptyViewRes as the empty view, but only once a RecyclerView is bound.
     */
    public void setItems(List<T> items) {

        if (recyclerView != null) {

            if (items.size() == 0) {
                adapter.setEmptyView(emptyViewRes);
            }
        }

        adapter.setNewData(items);
    }

    public void setItemListener(ItemListener<T> itemListener) {
        this.itemListener = itemListener;
    }

    // Base Adapter item click
    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

        if (itemListener != null) {
            // The position comes from the adapter's click callback, so the item is looked up in
            // the adapter's own data.
            T item = adapter.getItem(position);
            itemListener.onItemClicked(item);
        }
    }

    // Base Adapter item long click
    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseAdapter, View view, int i) {

        if (itemListener != null) {
            T item = adapter.getItem(i);
            // A true result from the listener marks the long click as handled; without a listener,
            // false lets the event pass on.
            return itemListener.onItemLongClicked(item);
        }

        return false;
    }

    public interface ItemListener<T> {
        void onItemClicked(T item);

        boolean onItemLongClicked(T item);
    }

    public interface ItemMarker {
    }
}
