/*
 * Sets up a data-bound screen in onCreate: the layout is inflated through data binding, the
 * activity-scoped view model is fetched and set as a binding variable, and a message helper is
 * attached to it. Only then do the four overridable hooks run. The lifecycleProvider, tied to this
 * activity, lets RxJava streams end with it through bindToLifecycle.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;

import app.mvvm.ui.MessageHelper;
import app.mvvm.ui.ResultMessageHandler;
import net.lorbeno.libmvvm.BR;
import viewmodel.BaseViewModel;

/**
 * Base of the data-bound screens. onCreate inflates getLayoutId() through data binding, gets the
 * view model of getViewModelClass() (binding variable BR.viewModel) and runs the
 * hooks in the order initData, initView, initListener, observeLiveData, all before onCreate
 * returns.
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    public VM viewModel;
    public B binding;
    /** Shows the view model's info, error and dialog results, and the screen's own toasts. */
    public MessageHelper messageHelper;

    /**
     * Created with the activity itself, so it follows this activity's lifecycle events;
     * bindToLifecycle builds its transformers from it.
     */
    private final LifecycleProvider<Lifecycle.Event> lifecycleProvider =
            AndroidLifecycle.createLifecycleProvider(this);

    public abstract int getLayoutId();

    public abstract Class<? extends VM> getViewModelClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // A ViewModelProvider keyed to this activity returns the same instance after a
        // configuration change, so view model state outlives a rotation while the binding is
        // rebuilt.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        binding.setVariable(BR.viewModel, viewModel);
        // Without a lifecycle owner, the LiveData expressions in the layout would not update the
        // views.
        binding.setLifecycleOwner(this);

        messageHelper = new ResultMessageHandler(this);
        // Only BaseViewModel subclasses carry the info, error and dialog results the helper
        // observes; any other view model is left unobserved.
        if (viewModel instanceof BaseViewModel) {
            messageHelper.observe((BaseViewModel) viewModel, this);
        }

        // The hooks run after the binding and view model exist, so overrides can use both; the
        // base bodies are empty, but subclasses of BaseListActivity must keep its initView.
        initData();
        initView();
        initListener();
        observeLiveData();
    }

    /** Reads the intent and seeds the view model. */
    public void initData() {
    }

    /** Sets up the views; the binding and view model exist. */
    public void initView() {
    }

    /** Sets the click listeners. */
    public void initListener() {
    }

    /** Observes the view model's LiveData; runs after initView. */
    public void observeLiveData() {
    }

    /**
     * Ends an Observable, Flowable, Single, Maybe or Completable (through compose) at the lifecycle
     * event that matches the one it was subscribed in (onCreate to onDestroy and so on).
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleProvider.bindToLifecycle();
    }
}
