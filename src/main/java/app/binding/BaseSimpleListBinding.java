/*
 * Holds a RecyclerView and its SwipeRefreshLayout. SimpleListBinding fills both from its layout
 * and binds the refreshing state to them through viewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseSimpleListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Null until SimpleListBinding.setViewModel assigns it.
     */
    public app.orderlist.SimpleListViewModel viewModel;

    public BaseSimpleListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
