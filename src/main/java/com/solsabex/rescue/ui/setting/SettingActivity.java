/*
 * Settings screen that shows the app version, opens the terms and about pages, and lets the user
 * delete their account after confirming in a dialog. The base class uses getLayoutId and
 * getViewModelClass to set up the binding and the ButtonViewModel, and it calls initData, initView
 * and observeLiveData as hooks. Clicks on the three rows arrive through throttled RxBinding
 * streams that are bound to the activity lifecycle. When the view model's logged-out LiveData
 * emits, clearLoginData removes the session from memory and from preferences, then finishes with
 * RESULT_OK.
 */
package com.solsabex.rescue.ui.setting;

import base.BaseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import com.solsabex.rescue.R;
import com.solsabex.rescue.RescueApp;
import com.solsabex.rescue.ui.about.AboutActivity;
import com.solsabex.rescue.ui.term.TermActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.functions.Consumer;

import log.LogUtil;

import settings.ButtonViewModel;

import com.jakewharton.rxbinding4.view.RxView;

import util.ViewUtil;

import java.util.concurrent.TimeUnit;

import app.binding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ButtonViewModel, ActivitySettingBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public Class<? extends ButtonViewModel> getViewModelClass() {
        return ButtonViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();

        // A null or empty version name leaves versionName untouched. Otherwise the value gets a
        // "V" prefix, so "1.2.0" is shown as "V1.2.0".
        String versionName = ViewUtil.getVersionName(this);
        if (!TextUtils.isEmpty(versionName)) {
            viewModel.versionName.setValue("V" + versionName);
        }
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();

        viewModel.getSettingsSaved().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                onSettingsSaved();
            }
        });

        // This runs on every emission, whatever the Boolean value is. The value is never read.
        viewModel.getLoggedOut().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                clearLoginData();
            }
        });

        // throttleFirst lets the first click through and drops any others in the next 500 ms, so a
        // quick double tap opens only one terms page. bindToLifecycle ends the stream with the
        // activity. Errors are only logged.
        RxView.clicks(binding.itemTerm)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit voidT) throws Throwable {
                        openTermPage();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.e(throwable);
                    }
                });

        // Uses the same 500 ms throttle and lifecycle binding as the terms row.
        RxView.clicks(binding.itemAbout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit voidT) throws Throwable {
                        openAboutPage();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.e(throwable);
                    }
                });

        // The throttle stops a rapid double tap from stacking two confirmation dialogs.
        RxView.clicks(binding.itemDeleteAccount)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit voidT) throws Throwable {
                        showDeleteAccountDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.e(throwable);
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

        // The toolbar has to be installed as the support action bar before getSupportActionBar can
        // return it. The null check covers the case where no action bar is available.
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public final void onSettingsSaved() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // android.R.id.home is the up arrow set up in initView. It is handled exactly like the
        // system back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showDeleteAccountDialog() {
        // Cancel only dismisses the dialog. The positive button dismisses it and then calls
        // deleteAccount. No result is handled here: this screen reacts only through the LiveData
        // observed in observeLiveData.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.title_del_account)
                .setMessage(R.string.msg_del_account)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewModel.deleteAccount();
                    }
                });
        builder.create().show();
    }

    public final void openAboutPage() {
        Intent aboutIntent = new Intent(this, AboutActivity.class);
        startActivity(aboutIntent);
    }

    public final void openTermPage() {
        Intent termIntent = new Intent(this, TermActivity.class);
        // Only this launch sets the boolean extra "hideButton" to true. What it changes depends on
        // how the terms page reads it.
        termIntent.putExtra("hideButton", true);
        startActivity(termIntent);
    }

    public final void clearLoginData() {
        // The in-memory session on the application object is reset first, with the token set to
        // null and the user id to 0L. The persisted keys are then removed so a later launch cannot
        // restore them.
        RescueApp.getInstance().setToken(null);
        RescueApp.getInstance().setUserId(0L);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("token");
        editor.remove("photoUrl");
        editor.remove("loginName");
        editor.remove("facId");
        editor.remove("userId");
        // apply writes to disk asynchronously, but the in-memory reset above has already taken
        // effect.
        editor.apply();

        // RESULT_OK tells a caller that started this screen for a result that the login data has
        // been cleared.
        setResult(RESULT_OK);
        finish();
    }
}
