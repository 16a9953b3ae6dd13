/*
 * Loads the brand list from the backend into an indexed list. It checks the grouping by letter and
 * that tapping a brand returns it as the activity result.
 */
package com.solsabex.rescue.ui.car;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.rescue.CarBrand;

import com.solsabex.rescue.R;
import com.solsabex.rescue.ui.SessionRule;

import me.yokeyword.indexablerv.IndexableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarBrandSelectActivityTest {

    @Test
    public void listsBrandsUnderPinyinIndexAndTapReturnsTheBrand() throws Exception {
        SessionRule.login("alice", "alice123");
        CarBrandSelectActivity activity = Robolectric.buildActivity(CarBrandSelectActivity.class).setup().get();
        SessionRule.waitUntil(() -> activity.adapter.getItems().size() == 8);
        IndexableLayout layout = activity.findViewById(R.id.indexable_layout);
        RecyclerView list = layout.getRecyclerView();
        // The list is measured and laid out by hand at 1080 by 3000, so that all 14 rows (8 brands
        // and 6 letter headers) get child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Header rows and brand rows are both read as TextView.
            rows.append(((TextView) list.getChildAt(i)).getText()).append(' ');
        }
        // grouped by pinyin initial, in the server's order within a letter (compare mode 0)
        assertEquals("A 奥迪 B 宝马 比亚迪 本田 C 长城 D 大众 F 丰田 J 吉利 ", rows.toString());

        // Child 4 is the second brand under B: 0 is header A, 1 its brand, 2 header B and 3 the
        // first B brand.
        list.getChildAt(4).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries the brand under carBrand, the same key CarAddActivityTest sends back.
        CarBrand brand = shadow.getResultIntent().getParcelableExtra("carBrand");
        assertEquals("比亚迪", brand.getBrandName());
        assertEquals(3, brand.getId());
    }
}
