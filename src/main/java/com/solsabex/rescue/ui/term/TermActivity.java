/*
 * Shows the terms text and, when it is opened for a decision, reports the user's answer to the
 * caller. initView sets up the status bar and the toolbar, fills the text and wires the two
 * buttons. Both buttons call answer, which returns a result and closes the screen.
 */
package com.solsabex.rescue.ui.term;

import base.BaseActivity;

import android.content.Intent;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.binding.BasePrivacyBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.solsabex.rescue.R;

import privacy.PrivacyViewModel;

/**
 * The terms page. Opened to be agreed to, it answers RESULT_OK with the "agree" extra; opened
 * from settings with "hideButton", it only shows the text.
 */
public class TermActivity extends BaseActivity<PrivacyViewModel, BasePrivacyBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_term;
    }

    @Override
    public Class<? extends PrivacyViewModel> getViewModelClass() {
        return PrivacyViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets a white status bar with dark icons so they stay readable on the white background.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The string resource holds HTML markup. Html.fromHtml turns it into styled text, so tags
        // in it are rendered rather than shown as text.
        binding.content.setText(Html.fromHtml(getString(R.string.term_content)));
        // A caller that only wants the text passes hideButton=true. With both buttons gone, the
        // only way out is the back arrow, which returns no answer.
        if (getIntent().getBooleanExtra("hideButton", false)) {
            binding.btnAgree.setVisibility(View.GONE);
            binding.btnRefuse.setVisibility(View.GONE);
        }
        binding.btnAgree.setOnClickListener(v -> answer(true));
        binding.btnRefuse.setOnClickListener(v -> answer(false));
    }

    /**
     * Agreeing and refusing both return RESULT_OK. The caller must read the boolean "agree" extra
     * to tell them apart. Leaving by back or the toolbar arrow leaves the default RESULT_CANCELED
     * with no extra.
     */
    public final void answer(boolean agree) {
        setResult(RESULT_OK, new Intent().putExtra("agree", agree));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
