/*
 * Base for list view models: one refreshing flag, starting false, that the SwipeRefreshLayout
 * reflects, and one refresh that subclasses implement and that should set the flag back to false
 * when it ends.
 */
package base;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

/**
 * A view model whose list a pull-to-refresh reloads: the list bindings show {@link #refreshing}
 * on their SwipeRefreshLayout and call {@link #refresh()} on a pull.
 */
public abstract class RefreshListViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);

    public abstract void refresh();
}
