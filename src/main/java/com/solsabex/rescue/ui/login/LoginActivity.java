/*
 * Login screen. LoginViewModel emits a LoginSession when login succeeds. saveLoginInfo then copies
 * the token, userId and facId into the RescueApp instance and saves them, with profile fields, in
 * the default SharedPreferences. It then opens HomeActivity and closes this screen. initView also
 * styles the status bar and starts the app's SDKs.
 */
package com.solsabex.rescue.ui.login;

import base.BaseActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import app.rescue.LoginSession;

import app.binding.LoginBaseBinding;

import com.solsabex.rescue.R;
import com.solsabex.rescue.RescueApp;
import com.solsabex.rescue.ui.home.HomeActivity;

import com.gyf.immersionbar.ImmersionBar;

import login.LoginViewModel;

public class LoginActivity extends BaseActivity<LoginViewModel, LoginBaseBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public Class<? extends LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // Called before the login result is observed.
        viewModel.bindLifecycle(this);
        viewModel.getLoginResult().observe(this, new Observer<LoginSession>() {
            @Override
            public void onChanged(LoginSession loginSession) {
                // Each session that is emitted is saved and leads straight to the home screen.
                saveLoginInfo(loginSession);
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
        // Runs each time this screen builds its view, before any login happens.
        RescueApp.getInstance().initSdks();
    }

    public final void saveLoginInfo(LoginSession loginSession) {
        // The in-memory values update at once; the saved copies below are written in the
        // background by apply.
        RescueApp.getInstance().setToken(loginSession.getToken());
        RescueApp.getInstance().setUserId(loginSession.getUserId());
        RescueApp.getInstance().setFacId(loginSession.getFacId());
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("token", loginSession.getToken());
        editor.putString("photoUrl", loginSession.getPhotoUrl());
        editor.putString("loginName", loginSession.getLoginName());
        editor.putString("customName", loginSession.getCustomName());
        editor.putLong("facId", loginSession.getFacId());
        editor.putLong("userId", loginSession.getUserId());
        // Always true on this path.
        editor.putBoolean("isBusiness", true);
        editor.apply();
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        // Closing the login screen keeps it off the back stack, so Back from HomeActivity does not
        // return here.
        finish();
    }
}
