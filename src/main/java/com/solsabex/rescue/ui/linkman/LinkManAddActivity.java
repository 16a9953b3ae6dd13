/*
 * Form screen for creating or editing one contact, with state held in LinkManAddViewModel.
 * initData fills viewModel.linkMan once. In edit mode it uses the "linkMan" parcelable extra and
 * changes the title. Otherwise it creates a new LinkMan carrying the "distinguish" extra. When the
 * view model reports a save, the screen returns RESULT_OK to its caller and finishes.
 */
package com.solsabex.rescue.ui.linkman;

import base.BaseActivity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import app.linkman.LinkManAddViewModel;

import app.binding.PersonEditBaseBinding;

import app.rescue.LinkMan;

import com.solsabex.rescue.R;

import com.gyf.immersionbar.ImmersionBar;

public class LinkManAddActivity extends BaseActivity<LinkManAddViewModel, PersonEditBaseBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_link_man_add;
    }

    @Override
    public Class<? extends LinkManAddViewModel> getViewModelClass() {
        return LinkManAddViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        // Only the first call fills the form; an existing value in the view model is kept.
        if (viewModel.linkMan.getValue() == null) {
            LinkMan linkMan = null;
            // Used when there is no intent or no "distinguish" extra.
            int distinguish = 1;
            Intent intent = getIntent();
            if (intent != null) {
                linkMan = intent.getParcelableExtra("linkMan");
                distinguish = intent.getIntExtra("distinguish", 1);
            }
            if (linkMan == null) {
                // 第一次创建
                linkMan = new LinkMan();
                // Only a new contact gets distinguish from the intent; an edited one keeps the
                // value it arrived with.
                linkMan.setDistinguish(distinguish);
            } else {
                // 修改
                binding.titleLabel.setText(R.string.edit_link_man);
            }
            // Setting the LiveData is what fills the bound form fields.
            viewModel.linkMan.setValue(linkMan);
        }
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // Any emission counts as success; the caller gets RESULT_OK with no data Intent.
        viewModel.getSaveResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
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
