/*
 * Shows the about screen using the activity_about layout and AboutViewModel. initData writes the
 * app's version name, prefixed with V, into the view model's brand value. initView sets a white
 * status bar with dark icons and a toolbar whose up arrow acts as back.
 */
package com.solsabex.rescue.ui.about;

import base.BaseActivity;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import app.binding.BaseLogoBinding;

import com.solsabex.rescue.R;

import about.AboutViewModel;

import com.gyf.immersionbar.ImmersionBar;

import util.ViewUtil;

public class AboutActivity extends BaseActivity<AboutViewModel, BaseLogoBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public Class<? extends AboutViewModel> getViewModelClass() {
        return AboutViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();

        String version = ViewUtil.getVersionName(this);
        // An empty or null version name leaves brand untouched; a version name of 2.1.0 would
        // become V2.1.0.
        if (!TextUtils.isEmpty(version)) {
            viewModel.brand.setValue("V" + version);
        }
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 设置默认的返回按键
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; it is handled like the back button
        // and consumed by returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
