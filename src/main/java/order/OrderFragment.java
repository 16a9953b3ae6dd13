/*
 * A list fragment that shows RescueOrder rows through SimpleListViewModel. Its tab id is stored in
 * the arguments bundle and copied into the view model's status when pushDistinguish runs, so the
 * list loads only that status. Each row uses the item_order layout.
 */
package order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseSimpleListBinding;
import app.orderlist.SimpleListViewModel;
import app.rescue.RescueOrder;

import base.BaseListFragment;
import base.BaseListViewModel;

import com.solsabex.rescue.R;

/**
 * One tab of OrderListActivity: the cases of the tab's status; pull to refresh reloads them.
 */
public class OrderFragment extends BaseListFragment<RescueOrder, BaseSimpleListBinding> {

    /**
     * The empty constructor is needed so the system can recreate the fragment. The arguments set
     * by the other constructor are restored with it.
     */
    public OrderFragment() {
    }

    /**
     * Storing tabId in arguments rather than in a field means it survives recreation. A fragment
     * built with the empty constructor and no arguments would make requireArguments throw in
     * pushDistinguish.
     */
    public OrderFragment(int tabId) {
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public Class<? extends BaseListViewModel<RescueOrder>> getViewModelClass() {
        return SimpleListViewModel.class;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // A new layout manager is attached every time the RecyclerView is asked for.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return binding.recyclerView;
    }

    @Override
    public void pushDistinguish() {
        super.pushDistinguish();
        SimpleListViewModel viewModel = getViewModel(SimpleListViewModel.class);
        if (viewModel != null) {
            // Copies the tab's status into the view model. The assignment is skipped when the view
            // model is not available yet.
            viewModel.status = requireArguments().getInt("tabId");
        }
    }
}
