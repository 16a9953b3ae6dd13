package com.solsabex.rescue.ui.about;

import base.BaseActivity;

import android.text.TextUtils;
import android.view.MenuItem;

import app.binding.BaseLogoBinding;

import com.solsabex.rescue.R;

import aboutviewmodel.AboutViewModel;

import h5.h_2;

import util.ViewUtil;

/**
 * About screen. The layout and view model are supplied to BaseActivity through the overrides
 * below.
 */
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
        // An empty version name leaves the value unset rather than showing a bare "V". For
        // example, "1.2.0" is shown as "V1.2.0".
        if (!TextUtils.isEmpty(version)) {
            viewModel.version.n("V" + version);
        }
    }

    @Override
    public void initView() {
        super.initView();

        h_2.j0(this).n(false).c0(R.color.white).e0(true).K(true).M(16).C();

        setSupportActionBar(binding.toolbar);
        e.a_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.s(true);
            // 设置默认的返回按键
            actionBar.w(R.drawable.ic_back);
            actionBar.t(true);
            actionBar.u(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
