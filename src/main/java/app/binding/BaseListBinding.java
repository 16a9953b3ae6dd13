/*
 * Holds an empty-state text view, a RecyclerView and its SwipeRefreshLayout for a list screen.
 * ListBinding supplies them from its layout and binds the refreshing state and the empty-text
 * click through viewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseListBinding extends ViewDataBinding {

    public final TextView tvEmpty;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Null until ListBinding.setViewModel assigns it.
     */
    public app.linkman.LinkManListViewModel viewModel;

    public BaseListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvEmpty, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvEmpty = tvEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
