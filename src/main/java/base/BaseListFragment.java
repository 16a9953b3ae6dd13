/*
 * Does for a fragment page what the list activity does for a screen: onCreateView inflates and
 * binds, and onViewCreated attaches the message helper and lets the subclass push its arguments.
 * It then builds and binds the list controller and finally runs the subclass's own observers.
 * Everything that observes uses the view's lifecycle owner, not the fragment's. Observers are
 * therefore removed at onDestroyView and not stacked up again when the view is recreated.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.ui.MessageHelper;
import app.mvvm.ui.RecyclerViewController;
import app.mvvm.ui.ResultMessageHandler;
import com.solsabex.rescue.R;
import net.lorbeno.libmvvm.BR;

/**
 * A page showing a BaseListViewModel's list. The view model belongs to the fragment, so two pages
 * of one screen keep their own. pushDistinguish runs before the list is bound, which loads the
 * first page; observeViewModel runs after.
 */
public abstract class BaseListFragment<T, B extends ViewDataBinding> extends Fragment {

    public BaseListViewModel<T> viewModel;
    public B binding;
    public RecyclerViewController<T> listController;
    public MessageHelper messageHelper;

    public abstract int getLayoutId();

    public abstract Class<? extends BaseListViewModel<T>> getViewModelClass();

    public abstract int getItemLayoutId();

    public abstract RecyclerView getRecyclerView();

    /** The layout shown while the list is empty. */
    public int getEmptyLayoutId() {
        return R.layout.view_list_empty;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        binding.setVariable(BR.viewModel, viewModel);
        // The view lifecycle owner stops the binding's LiveData updates once the view is
        // destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageHelper = new ResultMessageHandler(requireContext());
        messageHelper.observe(viewModel, getViewLifecycleOwner());
        // Moving this after bindAdapter would request the first page before the view model has the
        // page's arguments.
        pushDistinguish();
        // A new controller is made for each view, so a recreated view gets a fresh adapter over
        // the same view model, whose loaded items are still there.
        listController = new RecyclerViewController<>(getViewLifecycleOwner(), viewModel);
        listController.bindAdapter(getRecyclerView(), getItemLayoutId(), getEmptyLayoutId());
        listController.observeViewModel();
        observeViewModel();
    }

    /** Hands the page's arguments to the view model before the first page is asked for. */
    public void pushDistinguish() {
    }

    /** Observes the view model's events. */
    public void observeViewModel() {
    }

    /** The page's view model as the given type, or null when it is not one. */
    public <V> V getViewModel(Class<V> type) {
        // Returns null rather than throwing when the view model is of another type.
        return type.isInstance(viewModel) ? type.cast(viewModel) : null;
    }
}
