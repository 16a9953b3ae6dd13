/*
 * Fixes the base screen's view model to a BaseListViewModel and, in initView, builds a
 * RecyclerViewController over it, binds its adapter to the subclass's RecyclerView and row layout,
 * and starts observing.
 */
package base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.ui.RecyclerViewController;
import com.solsabex.rescue.R;

/**
 * A screen showing a BaseListViewModel's list: after initView the list controller shows the rows
 * of getItemLayoutId() in getRecyclerView() and loads the first page.
 */
public abstract class BaseListActivity<T, B extends ViewDataBinding> extends BaseActivity<BaseListViewModel<T>, B> {

    public RecyclerViewController<T> listController;

    public abstract int getItemLayoutId();

    public abstract RecyclerView getRecyclerView();

    /** The layout shown while the list is empty. */
    public int getEmptyLayoutId() {
        return R.layout.view_list_empty;
    }

    @Override
    public void initView() {
        // Subclasses overriding initView must call super, or listController stays null and the
        // list never binds.
        super.initView();
        listController = new RecyclerViewController<>(this, viewModel);
        listController.bindAdapter(getRecyclerView(), getItemLayoutId(), getEmptyLayoutId());
        listController.observeViewModel();
    }

    /** The screen's view model as the given type, or null when it is not one. */
    public <V> V getViewModel(Class<V> type) {
        // Lets a subclass reach its concrete view model, for example
        // getViewModel(CarListItem.class), without an unchecked cast.
        return type.isInstance(viewModel) ? type.cast(viewModel) : null;
    }
}
