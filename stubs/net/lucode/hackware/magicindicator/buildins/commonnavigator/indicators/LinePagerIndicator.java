// Stand-in for MagicIndicator's LinePagerIndicator: a plain view that remembers the selected page
// and its line colours.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * This view draws nothing and never uses its colours, whereas the library draws a line under the
 * selected title that follows scrolling.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private List<Integer> colors;
    private int selected;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }
}
