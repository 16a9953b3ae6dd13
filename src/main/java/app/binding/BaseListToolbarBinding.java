/*
 * Holds the views of a list screen that has a toolbar: an empty-state text, a RecyclerView inside
 * a SwipeRefreshLayout, the toolbar and its title. The constructor sets each view field once. Only
 * viewModel can be reassigned after construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseListToolbarBinding extends ViewDataBinding {

    public final TextView tvEmpty;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    public final TextView tvTitle;

    /**
     * Public and not final; this class never assigns it, so it stays null until other code sets
     * it.
     */
    public carlist.CarListItem viewModel;

    public BaseListToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvEmpty, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
        , Toolbar toolbar, TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvEmpty = tvEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

}
