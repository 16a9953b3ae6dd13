/*
 * Checks BaseListViewModel paging with a model that serves 45 numbers. onEmptyList loads page one,
 * and each loadMore appends the next page until the items reach the reported count, at which point
 * the end is signalled once. A failing source must clear the refreshing flag and raise its error
 * text. The io scheduler is swapped for a trampoline so requests finish on the calling thread, and
 * the main looper is idled so posted updates arrive.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import datasource.DataSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseListViewModelTest {

    /** Serves 45 numbers in pages; fails when fail is set. */
    static class NumbersViewModel extends BaseListViewModel<Integer> {
        boolean fail;

        @Override
        public boolean shouldLoadMore() {
            // Always allows another page, so loading stops only because the count has been
            // reached.
            return true;
        }

        @Override
        public Flowable<DataSource<List<Integer>>> requestPage(int page, int pageSize) {
            if (fail) {
                return Flowable.error(new RuntimeException("offline"));
            }
            List<Integer> rows = new ArrayList<>();
            // With a page size of 20, page 1 gives 0 to 19 and page 3 gives 40 to 44, because the
            // range is capped at 45.
            for (int i = (page - 1) * pageSize; i < Math.min(45, page * pageSize); i++) {
                rows.add(i);
            }
            return Flowable.just(new DataSource<List<Integer>>() {
                public List<Integer> getData() {
                    return rows;
                }

                public int getCount() {
                    return 45;
                }
            });
        }
    }

    @Before
    public void setUp() {
        // Io work runs at once on the caller's thread; work posted to the main thread still waits
        // for the looper to idle.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting keeps the scheduler swap from leaking into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void refreshLoadsPageOneAndLoadMoreAppendsUntilTheCount() {
        NumbersViewModel vm = new NumbersViewModel();
        List<Boolean> ends = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every end signal.
        vm.getLoadMoreEndLiveData().observeForever(ends::add);

        vm.onEmptyList();
        shadowOf(Looper.getMainLooper()).idle();
        // The first page holds 20 items, so the page size used is 20.
        assertEquals(20, vm.getListData().getValue().size());
        assertEquals(Boolean.TRUE, vm.getLoadMoreEnabledLiveData().getValue());
        assertFalse(vm.refreshing.getValue());

        vm.loadMore();
        shadowOf(Looper.getMainLooper()).idle();
        vm.loadMore();
        shadowOf(Looper.getMainLooper()).idle();
        // Two loadMore calls make 20 + 20 + 5 = 45 items.
        assertEquals(45, vm.getItems().size());
        // The end is signalled once, when the partial third page brings the items up to the count.
        assertEquals(1, ends.size());
        assertEquals(Integer.valueOf(44), vm.getItems().get(44));
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndRaisesTheError() {
        NumbersViewModel vm = new NumbersViewModel();
        vm.fail = true;
        List<viewmodel.BaseViewModel.Message> errors = new ArrayList<>();
        vm.getErrorResult().observeForever(errors::add);

        vm.refresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(vm.refreshing.getValue());
        assertEquals(1, errors.size());
        assertNotNull(errors.get(0));
        // The message text is the exception's own message.
        assertEquals("offline", errors.get(0).getText());
    }
}
