/*
 * Keeps the loaded rows in items and the last loaded page number in page. refresh resets both from
 * page 1 and publishes a full copy through listData, while loadMore appends one page and publishes
 * only the new rows plus a complete, end or fail signal. hasMore decides from page size, the
 * server's total and shouldLoadMore whether more can be loaded. Requests run on the io scheduler,
 * results land on the main thread where the fields are touched, and each subscription goes to
 * addDisposable.
 */
package base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import datasource.DataSource;
import event.LiveEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: subclasses give {@link #requestPage}; refresh loads page 1 into the list, loadMore
 * appends the next page while the server has more. Clicks from the rows and the empty view come
 * back as add, edit and delete events for the screen.
 */
public abstract class BaseListViewModel<T> extends RefreshListViewModel {

    /**
     * A page with this many rows counts as full; fewer rows back means the end was reached.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * listData observers only ever get copies of this list, while getItems hands out the list
     * itself.
     */
    private final List<T> items = new ArrayList<>();
    private int page = 1;

    private final MutableLiveData<List<T>> listData = new MutableLiveData<>();
    private final LiveEvent<List<T>> newItemsLiveData = new LiveEvent<>();
    private final LiveEvent<Boolean> loadMoreCompleteLiveData = new LiveEvent<>();
    private final LiveEvent<Boolean> loadMoreEndLiveData = new LiveEvent<>();
    private final LiveEvent<Boolean> loadMoreFailLiveData = new LiveEvent<>();
    private final MutableLiveData<Boolean> loadMoreEnabledLiveData = new MutableLiveData<>();
    private final LiveEvent<T> removedItemLiveData = new LiveEvent<>();

    private final LiveEvent<Boolean> addEvent = new LiveEvent<>();
    private final LiveEvent<T> editEvent = new LiveEvent<>();
    private final LiveEvent<T> deleteEvent = new LiveEvent<>();

    public abstract Flowable<? extends DataSource<List<T>>> requestPage(int page, int pageSize);

    /** Whether pages after the first are asked for. */
    public boolean shouldLoadMore() {
        return false;
    }

    @Override
    public void refresh() {
        // Set before the request so the pull indicator shows; both the success and the error
        // branch clear it.
        refreshing.setValue(true);
        addDisposable(requestPage(1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    refreshing.setValue(false);
                    // page and items are reset only on success, so a failed refresh keeps the old
                    // list and page.
                    page = 1;
                    items.clear();
                    List<T> data = result.getData();
                    if (data != null) {
                        items.addAll(data);
                    }
                    // A copy, so later loadMore appends do not change a list an observer already
                    // holds.
                    listData.setValue(new ArrayList<>(items));
                    // hasMore gets this page's rows, and items now holds just that page, so both
                    // sides of its count check refer to page 1.
                    loadMoreEnabledLiveData.setValue(hasMore(data, result.getCount()));
                }, throwable -> {
                    refreshing.setValue(false);
                    showError(throwable.getMessage());
                }));
    }

    public void loadMore() {
        // Asks for page + 1 but advances page only when the answer arrives, so after a failure the
        // next call retries the same page.
        addDisposable(requestPage(page + 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    page++;
                    List<T> data = result.getData();
                    if (data != null) {
                        items.addAll(data);
                        // Only the new rows go out, for the adapter to append; a null page adds
                        // nothing and sends nothing.
                        newItemsLiveData.setValue(data);
                    }
                    if (hasMore(data, result.getCount())) {
                        loadMoreCompleteLiveData.setValue(true);
                    } else {
                        loadMoreEndLiveData.setValue(true);
                    }
                }, throwable -> loadMoreFailLiveData.setValue(true)));
    }

    /** A full page below the server's count (when it gives one) means another page may follow. */
    private boolean hasMore(List<T> data, int count) {
        // With 20 per page and a count of 45: after page 1, items has 20, full and below 45, so
        // true; after page 2, 40 < 45, still true; page 3 brings 5 rows, not full, so false. A
        // count of 0 or less means no total and only fullness matters, and shouldLoadMore false
        // always gives false.
        return shouldLoadMore() && data != null && data.size() >= PAGE_SIZE
                && (count <= 0 || items.size() < count);
    }

    /** Called when a list is bound with nothing in it yet: loads the first page. */
    public void onEmptyList() {
        // This is the same request as a pull, so refreshing also shows during the first load.
        refresh();
    }

    public List<T> getItems() {
        // This is the live list, not a copy, so changes made through it reach no observer of
        // listData.
        return items;
    }

    public void onEmptyViewClick() {
        // A click on the empty view asks the screen to add the first item.
        addEvent.setValue(true);
    }

    public void onItemClick(T item) {
        editEvent.setValue(item);
    }

    public void onDeleteClick(T item) {
        deleteEvent.setValue(item);
    }

    public LiveData<Boolean> getAddEvent() {
        return addEvent;
    }

    public LiveData<T> getEditEvent() {
        return editEvent;
    }

    public LiveData<T> getDeleteEvent() {
        return deleteEvent;
    }

    public LiveData<List<T>> getListData() {
        return listData;
    }

    public LiveData<List<T>> getNewItemsLiveData() {
        return newItemsLiveData;
    }

    public LiveData<Boolean> getLoadMoreCompleteLiveData() {
        return loadMoreCompleteLiveData;
    }

    public LiveData<Boolean> getLoadMoreEndLiveData() {
        return loadMoreEndLiveData;
    }

    public LiveData<Boolean> getLoadMoreFailLiveData() {
        return loadMoreFailLiveData;
    }

    public LiveData<Boolean> getLoadMoreEnabledLiveData() {
        return loadMoreEnabledLiveData;
    }

    public LiveData<T> getRemovedItemLiveData() {
        return removedItemLiveData;
    }
}
