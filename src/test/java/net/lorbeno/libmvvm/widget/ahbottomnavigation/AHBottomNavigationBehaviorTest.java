/*
 * Calls AHBottomNavigationBehavior.onNestedScroll directly, with a bare View as the bar, and
 * checks the bar's translationY. Scrolling down slides the bar by its full height, to 56. Later
 * downward or unconsumed scrolls leave it there, and scrolling up brings it back to 0. After each
 * step the main looper is advanced 500 ms so any running animation ends before the value is read.
 */
package net.lorbeno.libmvvm.widget.ahbottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AHBottomNavigationBehaviorTest {

    @Test
    public void scrollingDownHidesTheViewAndScrollingUpShowsIt() {
        Application app = RuntimeEnvironment.getApplication();
        CoordinatorLayout parent = new CoordinatorLayout(app);
        View bar = new View(app);
        // Layout sets the height to 56, the distance the hidden bar is expected to move.
        bar.layout(0, 0, 300, 56);
        View list = new View(app);
        AHBottomNavigationBehavior<View> behavior = new AHBottomNavigationBehavior<>();

        // The numbers after the target are dxConsumed, dyConsumed, dxUnconsumed and dyUnconsumed,
        // so this is a consumed downward scroll of 30 px.
        behavior.onNestedScroll(parent, bar, list, 0, 30, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(56f, bar.getTranslationY(), 0f);

        // further downward scrolls keep it hidden, nothing consumed changes nothing
        behavior.onNestedScroll(parent, bar, list, 0, 30, 0, 0);
        behavior.onNestedScroll(parent, bar, list, 0, 0, 0, -30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(56f, bar.getTranslationY(), 0f);

        // A consumed upward scroll of 30 px must bring the bar fully back.
        behavior.onNestedScroll(parent, bar, list, 0, -30, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, bar.getTranslationY(), 0f);
    }
}
