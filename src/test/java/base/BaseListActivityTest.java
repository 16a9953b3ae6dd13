/*
 * Drives a minimal BaseListActivity subclass through its Robolectric lifecycle. It checks the
 * order of the setup hooks, that the view model's page reaches the RecyclerView, that removeItem
 * ignores a row that is already gone, and that a stream bound with bindToLifecycle lasts until
 * destroy rather than stop. The view model serves one fixed page of two names, and each hook
 * records whether the binding, the view model or the adapter exists when it runs.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityBaseListBinding;
import com.solsabex.rescue.R;
import datasource.DataSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseListActivityTest {

    public static class NamesViewModel extends BaseListViewModel<String> {
        @Override
        public Flowable<DataSource<List<String>>> requestPage(int page, int pageSize) {
            // Every page request returns the same two rows with a count of 2.
            return Flowable.just(new DataSource<List<String>>() {
                public List<String> getData() {
                    return Arrays.asList("tow", "battery");
                }

                public int getCount() {
                    return 2;
                }
            });
        }
    }

    public static class NamesActivity extends BaseListActivity<String, ActivityBaseListBinding> {
        final List<String> hooks = new ArrayList<>();
        final PublishSubject<Integer> ticks = PublishSubject.create();
        Disposable tickSubscription;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, which inflates the layout, so the views are
            // built under the app theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        public int getLayoutId() {
            return R.layout.activity_base_list;
        }

        public Class<? extends BaseListViewModel<String>> getViewModelClass() {
            return NamesViewModel.class;
        }

        public int getItemLayoutId() {
            return R.layout.item_dummy;
        }

        public RecyclerView getRecyclerView() {
            // A RecyclerView lays out no rows without a layout manager, so one is attached before
            // the view is handed over.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            return binding.recyclerView;
        }

        public void initData() {
            hooks.add("initData:" + (viewModel != null));
        }

        public void initView() {
            super.initView();
            hooks.add("initView:" + (binding != null));
        }

        public void initListener() {
            hooks.add("initListener");
            // ticks never emits; only whether the subscription is disposed is checked.
            tickSubscription = ticks.compose(bindToLifecycle()).subscribe();
        }

        public void observeLiveData() {
            hooks.add("observeLiveData:" + (listController.getAdapter() != null));
        }
    }

    @Test
    public void hooksRunInOrderTheListShowsThePageAndStreamsEndWithTheScreen() {
        ActivityController<NamesActivity> controller = Robolectric.buildActivity(NamesActivity.class).setup();
        NamesActivity activity = controller.get();
        // Idling the main looper runs the posted work that delivers the page to the list.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("initData:true", "initView:true", "initListener", "observeLiveData:true"),
                activity.hooks);
        assertNotNull(activity.getViewModel(NamesViewModel.class));
        RecyclerView list = activity.binding.recyclerView;
        // Measuring and laying out by hand gives the RecyclerView a size, so it creates the row
        // views that getChildAt returns.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows keep the page order, so the second child shows "battery".
        assertEquals("battery", ((TextView) list.getChildAt(1)).getText().toString());
        // a removed row that the list no longer holds changes nothing
        activity.listController.removeItem("tow");
        activity.listController.removeItem("tow");
        // Only the first removal counts; the second finds no "tow" and leaves one row.
        assertEquals(1, list.getAdapter().getItemCount());

        controller.pause().stop();
        // Stopping leaves the bound subscription alive; only destroy disposes it.
        assertTrue(!activity.tickSubscription.isDisposed());
        controller.destroy();
        assertTrue(activity.tickSubscription.isDisposed());
    }
}
