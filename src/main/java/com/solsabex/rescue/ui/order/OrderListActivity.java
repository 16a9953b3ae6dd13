/*
 * Shows a swipeable list of orders split into seven status tabs, each page an order fragment built
 * for one tab id, with a scrolling strip of titles above it. The pager and the title strip share
 * tab state only by index: titles and ids are parallel arrays, a title tap moves the pager, and
 * every pager scroll event is relayed back to the strip so its clip colours follow the swipe. The
 * toolbar's up arrow acts as back.
 */
package com.solsabex.rescue.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseSimpleActivity;

import com.solsabex.rescue.R;

import com.gyf.immersionbar.ImmersionBar;

import order.OrderFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class OrderListActivity extends BaseSimpleActivity {
    /**
     * Ids and titles are read together by index, so both arrays must keep the same length and
     * order; the id at a position is what that page's fragment receives.
     */
    public final static int[] tabIds = new int[]{0, 1, 2, 3, 4, 5, 6};
    public final static String[] tabTitles = new String[]{"全部订单", "已完成", "待接单", "待出发", "已出发", "作业中", "已取消"};

    public static int[] getTabIds() {
        return tabIds;
    }

    public static String[] getTabTitles() {
        return tabTitles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // White status bar with dark icons; adjust-resize keeps focused input above the soft
        // keyboard.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        Toolbar topToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(topToolbar);
        // The up arrow uses the app's back icon and the default title is hidden; the tap itself is
        // handled in onOptionsItemSelected.
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionbar.setDisplayShowHomeEnabled(true);
            actionbar.setDisplayShowTitleEnabled(false);
        }
        final ViewPager2 viewPager = findViewById(R.id.view_pager);
        OrderPagerAdapter adapter = new OrderPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count (7) keeps each page's fragment alive once created, so
        // switching tabs doesn't rebuild an order list.
        viewPager.setOffscreenPageLimit(getTabIds().length);

        final MagicIndicator indicator = findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Pivot 0.25 scrolls the strip so the selected title rests about a quarter of the way
        // across rather than centred.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return getTabIds().length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(getTabTitles()[i]);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
                titleView.setClipColor(ContextCompat.getColor(context, R.color.primary));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only moves the pager; the strip then catches up through the page
                        // callbacks registered below.
                        viewPager.setCurrentItem(i);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied; the selected tab is marked by the title's clip colour.
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        // The strip is not bound to the ViewPager2 itself, so selection, scroll offset and scroll
        // state are each relayed; dropping one leaves the titles out of step during swipes.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow reports android.R.id.home and is treated as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static class OrderPagerAdapter extends FragmentStateAdapter {

        public OrderPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // With ids 0 to 6 the id equals the position, e.g. position 2 builds the fragment for
            // id 2, shown under the third title.
            return new OrderFragment(getTabIds()[position]);
        }

        @Override
        public int getItemCount() {
            return getTabIds().length;
        }
    }
}
