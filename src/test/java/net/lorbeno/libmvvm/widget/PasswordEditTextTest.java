/*
 * Checks that tapping the right-hand eye icon of PasswordEditText flips the input between hidden
 * and visible password and swaps eyeOffIcon for eyeIcon. A tap far from the icon must change
 * nothing. The field is built with AppTheme and use_strike_through set, then measured and laid out
 * at 400 by 100 px so the tap coordinates land on known places. tap feeds a down and an up event
 * straight into onTouchEvent.
 */
package net.lorbeno.libmvvm.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.SystemClock;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.solsabex.rescue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordEditTextTest {

    @Test
    public void tapOnTheEyeTogglesPasswordVisibility() {
        PasswordEditText field = new PasswordEditText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
                Robolectric.buildAttributeSet().addAttribute(R.attr.use_strike_through, "true").build());
        // Measuring and laying out first gives the view its 400 px width, which the icon hit test
        // depends on; a view that was never laid out is 0 wide.
        field.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        field.layout(0, 0, 400, 100);
        // Only the variation bits are compared, since the input type also carries the text class
        // bits.
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, field.getInputType() & InputType.TYPE_MASK_VARIATION);
        // Index 2 of getCompoundDrawables is the right drawable, and the hidden state starts with
        // the eye-off icon.
        assertSame(field.eyeOffIcon, field.getCompoundDrawables()[2]);

        // Two pixels inside the right padding edge, which is inside the icon's column. For a right
        // padding of 16 px, x = 400 - 16 - 2 = 382.
        float iconX = 400 - field.getPaddingRight() - 2;
        tap(field, iconX);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, field.getInputType() & InputType.TYPE_MASK_VARIATION);
        assertSame(field.eyeIcon, field.getCompoundDrawables()[2]);

        // x = 10 is at the far left, away from the icon, so the visibility must stay as it was.
        tap(field, 10);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, field.getInputType() & InputType.TYPE_MASK_VARIATION);

        tap(field, iconX);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, field.getInputType() & InputType.TYPE_MASK_VARIATION);
    }

    /**
     * y = 50 is the middle of the 100 px height, and the up comes 10 ms after the down, making a
     * short tap.
     */
    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 50, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, 50, 0));
    }
}
