/*
 * Two-tab contact list. A ViewPager2 holds one LinkManListFragment per entry of tabTypes, and a
 * MagicIndicator above it shows the title at the same index in tabTitles. A tap on a tab title
 * moves the pager, and the pager's callbacks move the indicator, so both stay on the same page.
 * Swiping is turned off, so the tabs are the only way to change page.
 */
package com.solsabex.rescue.ui.linkman;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.linkman.LinkManListFragment;

import com.solsabex.rescue.R;

import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import base.BaseSimpleActivity;

public class LinkManListActivity extends BaseSimpleActivity {

    /**
     * Type passed to each tab's fragment; the index must line up with tabTitles, because counts
     * come from this array's length while titles are read from tabTitles by the same index.
     */
    public static final int[] tabTypes = new int[]{
            1,
            2
    };

    /**
     * Title shown for the tab at the same index in tabTypes.
     */
    public static final String[] tabTitles = new String[]{
            "接车点联系人",
            "卸车点联系人",
    };

    public static class LinkManPagerAdapter extends FragmentStateAdapter {

        public LinkManPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 0 builds a fragment for type 1, and position 1 builds one for type 2.
            return new LinkManListFragment(tabTypes[position]);
        }

        @Override
        public int getItemCount() {
            // The page count follows tabTypes, so adding a type without a matching title would
            // fail when the title view is built.
            return tabTypes.length;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_man_list);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        // This activity inflates its layout directly, so the toolbar and other views are looked up
        // by id.
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new LinkManPagerAdapter(this));
        // A limit equal to the tab count, here 2, creates both pages up front and keeps them alive
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(tabTypes.length);
        // Turns off swiping between pages.
        viewPager.setUserInputEnabled(false);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Places a selected tab about a quarter of the way across the bar when the title strip
        // scrolls.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTypes.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView commonPagerTitleView = new ClipPagerTitleView(context);
                commonPagerTitleView.setText(tabTitles[index]);
                // Normal text colour for the title; the clip colour fills the part that lies on
                // the selected page.
                commonPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
                commonPagerTitleView.setClipColor(ContextCompat.getColor(context, R.color.primary));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index is the page this title stands for.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line under the titles; only the title colours
                // mark the selection.
                return null;
            }
        });
        MagicIndicator indicator = findViewById(R.id.magic_indicator);
        indicator.setNavigator(commonNavigator);
        // Forwards every pager event to the indicator so the title colours follow page changes.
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
