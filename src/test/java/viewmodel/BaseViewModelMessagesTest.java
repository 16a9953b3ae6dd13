/*
 * Checks that ResultMessageHandler turns BaseViewModel errors into toasts on a bare
 * AppCompatActivity. A resource error shows its string, and showError(null) falls back to
 * default_message. A handler that starts observing afterwards must show nothing for the earlier
 * error. The main looper is idled after each step so that delivery on the main thread has run
 * before the toast is read.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.mvvm.ui.ResultMessageHandler;
import com.solsabex.rescue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseViewModelMessagesTest {

    @Test
    public void errorsShowOnceAsToastsWithTheDefaultTextWhenTheyHaveNone() {
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        BaseViewModel viewModel = new BaseViewModel();
        // The activity is both the context and the lifecycle owner; after setup() it is resumed,
        // so its observers are active.
        new ResultMessageHandler(activity).observe(viewModel, activity);

        viewModel.showErrorRes(R.string.title_select_city);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.title_select_city), ShadowToast.getTextOfLatestToast());

        viewModel.showError(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.default_message), ShadowToast.getTextOfLatestToast());

        // A second screen observing the same model later is not shown the old message again.
        ResultMessageHandler later = new ResultMessageHandler(activity);
        later.observe(viewModel, activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The late handler's toast field staying null is how the absence of a replay is checked.
        assertEquals(null, later.toast);
    }
}
