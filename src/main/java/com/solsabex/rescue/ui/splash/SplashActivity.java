/*
 * Launch screen that makes the user accept the terms once, then checks the login state and sends
 * the user to home, password login or a company request. On first run showTermDialog waits until
 * the user agrees or the activity closes. Agreeing stores the flag, initializes the SDKs and calls
 * init, which requests the INTERNET permission and asks the view model to check the login. When
 * the user is not logged in, the phone number is pre-fetched for one-key login. A successful
 * one-key login produces a LoginSession, which saveLoginInfo stores in memory and in preferences
 * before navigating. startTime is set in initData and keeps the splash on screen for at least one
 * second before home opens.
 */
package com.solsabex.rescue.ui.splash;

import base.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.solsabex.rescue.R;
import com.solsabex.rescue.RescueApp;
import com.solsabex.rescue.ui.company.CompanyRequestActivity;
import com.solsabex.rescue.ui.home.HomeActivity;
import com.solsabex.rescue.ui.login.LoginActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

import androidx.appcompat.app.AlertDialog;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Single;

import log.LogUtil;

import app.rescue.LoginSession;

import prefs.SpUtil;

import splash.SplashViewModel;

import util.ViewUtil;

import java.util.concurrent.TimeUnit;

import app.binding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    /**
     * Wall-clock time taken in initData. navigateAfterSplash uses it to work out how much of the
     * minimum display time is left.
     */
    public long startTime;
    /**
     * Holds the pending delayed navigation. onDestroy disposes it so HomeActivity cannot be
     * started after this activity is gone.
     */
    public Disposable timerDisposable;
    /**
     * Kept so onBackPressed can dismiss the agreement dialog. It stays null unless showTermDialog
     * has run.
     */
    public AlertDialog termDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public Class<? extends SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        startTime = System.currentTimeMillis();

        // The "agree" flag defaults to false, so a fresh install or cleared storage shows the
        // agreement dialog before any login check happens.
        boolean hasAgreed = SpUtil.getPreferences(this)
                .getBoolean("agree", false);
        if (!hasAgreed) {
            showTermDialog();
        } else {
            init();
        }
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();

        // The Boolean is not read. Any emission navigates home once the minimum display time has
        // passed.
        viewModel.getLoginSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loginSuccess) {
                navigateAfterSplash();
            }
        });

        // 未登录时预取号
        viewModel.loggedIn.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loggedIn) {
                if (!loggedIn) {
                    preLoginAuth();
                }
            }
        });

        // 保存登录信息
        viewModel.getLoginSession().observe(this, new Observer<LoginSession>() {
            @Override
            public void onChanged(LoginSession session) {
                saveLoginInfo(session);
            }
        });

        // One-key login goes through the verification SDK. The other two buttons start their
        // screen and finish the splash at once, without the one-second minimum.
        binding.btnOneKeyLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOneKeyLogin();
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToLogin();
            }
        });

        binding.btnCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToCompany();
            }
        });
    }

    /**
     * The permission request emits whether the permission was granted. Only a grant triggers
     * checkLogin, and a denial leads to no navigation from this path.
     */
    @SuppressLint("CheckResult")
    public final void init() {
        RxPermissions permsHelper = new RxPermissions(this);
        permsHelper.request(Manifest.permission.INTERNET)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Throwable {
                        if (result) {
                            viewModel.checkLogin();
                        }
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
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is treated as an agreement result. RESULT_OK with a non-null intent whose
        // "agree" extra is true saves the agreement; if the extra is missing it also counts as
        // true, because the default is true. Any other outcome closes the splash.
        switch (requestCode) {
            case 1: {
                if (resultCode == RESULT_OK
                        && data != null
                        && data.getBooleanExtra("agree", true)) {
                    saveAgreement();
                } else {
                    finish();
                }
                break;
            }

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        LogUtil.i("onBackPressed");
        // The agreement dialog is not cancelable, so back is routed here to dismiss it instead of
        // leaving the activity.
        if (termDialog != null && termDialog.isShowing()) {
            termDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    // 启动页至少停留 1 秒
    public final void navigateAfterSplash() {
        // Example: if the login result arrives 300 ms after initData, the timer waits 1000 - 300 =
        // 700 ms. At 1000 ms or later, home opens at once. observeOn moves the callback off the
        // timer's computation thread onto the main thread before startActivity runs.
        long currentTime = System.currentTimeMillis();
        if (currentTime - startTime < 1000) {
            timerDisposable = Single.timer(1000 - (currentTime - startTime), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            navigateToHome();
                        }
                    });
        } else {
            navigateToHome();
        }
    }

    public final void preLoginAuth() {
        // The pre-fetch times out after 5000 ms. Its result is only logged, so a failure here does
        // not block the flow, and the one-key button can still be tapped.
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {
                LogUtil.i("code=" + code + ",content=" + content);
            }
        });
    }


    public final void startOneKeyLogin() {
        // The UI config is rebuilt on every tap and set before loginAuth, so the authorization
        // page opens with it applied.
        JVerificationInterface.setCustomUIWithConfig(buildAuthUiConfig());
        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                LogUtil.i("code=" + code + ",operator=" + operator);
                // A code of 6000 sends the token in content to the view model, together with the
                // push registration ID. A code of 6002 shows nothing, and 2016 shows the
                // network-not-supported toast. Every other code shows the generic one-key login
                // error.
                if (code == 6000) {
                    // 这里收到登录token
                    String regId = JPushInterface.getRegistrationID(SplashActivity.this);
                    viewModel.oneKeyLogin(content, regId);
                } else if (code != 6002) {
                    if (code == 2016) {
                        messageHelper.showToastRes(R.string.error_network_not_support);
                    } else {
                        messageHelper.showToastRes(R.string.error_one_step_login);
                    }
                }
            }
        });
    }

    /**
     * Builds the SDK authorization page: the number field, login button and privacy links are
     * placed by SDK offsets, and drawables are passed by name as strings. Three custom views are
     * stacked below in dp from the top: a welcome header at 64, a phone-number label at 168, and a
     * divider at 220 with 32 dp side margins.
     */
    public final JVerifyUIConfig buildAuthUiConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setStatusBarDarkMode(true)
                .setStatusBarTransparent(true)
                .setNavTransparent(true)
                .setNavReturnImgPath("ic_back")
                .setLogoHidden(true)
                .setNumFieldOffsetX(32)
                .setNumFieldOffsetY(190)
                .setNumberSize(18)
                .setNumberColor(0xFF222328)
                .setLogBtnImgPath("yellow_btn_bg")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnOffsetY(255)
                .setLogBtnWidth(300)
                .setLogBtnHeight(45)
                .setAppPrivacyColor(0xFF999999, 0xFFFFB839)
                .setAppPrivacyOne("安途用户协议", "http://www.app.example/xy.html")
                .setAppPrivacyTwo("隐私政策", "http://saas.app.example/terms")
                .setPrivacyStatusBarTransparent(true)
                .setPrivacyStatusBarDarkMode(true)
                .setPrivacyNavColor(0xFFFFFFFF)
                .setCheckedImgPath("ic_check_on")
                .setUncheckedImgPath("ic_check_off")
                .setPrivacyTextSize(12)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyText("登录即同意", "并授权" + getString(R.string.app_name) + "获取本机号码")
                .setSloganOffsetX(32)
                .setSloganTextColor(0xFFD0D0D9);

        RelativeLayout.LayoutParams welcomeLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        welcomeLP.setMargins(
                ViewUtil.dp2px(this, 32.0F),
                ViewUtil.dp2px(this, 64.0F),
                0, 0);
        welcomeLP.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        welcomeLP.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);

        // Inflating with a null parent drops the layout's own root params, so welcomeLP, set next,
        // is what positions the view.
        View welcomeView = LayoutInflater.from(this).inflate(R.layout.include_welcome, null);
        welcomeView.setLayoutParams(welcomeLP);
        builder.addCustomView(welcomeView, false, null);

        RelativeLayout.LayoutParams labelLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelLP.setMargins(
                ViewUtil.dp2px(this, 32.0F),
                ViewUtil.dp2px(this, 168.0F),
                0, 0);
        labelLP.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        labelLP.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);

        TextView labelText = new TextView(this);
        labelText.setText("手机号");
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        labelText.setLayoutParams(labelLP);
        builder.addCustomView(labelText, false, null);

        RelativeLayout.LayoutParams lineLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lineLP.setMargins(
                ViewUtil.dp2px(this, 32.0F),
                ViewUtil.dp2px(this, 220.0F),
                ViewUtil.dp2px(this, 32.0F),
                0);
        lineLP.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        // Inflated the same way as the welcome view, so lineLP alone controls its margins.
        View lineView = LayoutInflater.from(this).inflate(R.layout.include_line, null);
        lineView.setLayoutParams(lineLP);
        builder.addCustomView(lineView, false, null);

        return builder.build();
    }

    /**
     * apply writes asynchronously. initData reads the flag back on the next launch.
     */
    public final void saveAgreement() {
        SharedPreferences preferences = SpUtil.getPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("agree", true);
        editor.apply();
    }

    /**
     * The session goes onto the application object first, so code that runs right afterwards can
     * read it, and is then persisted. isBusiness is always written as false on this path. The
     * method ends by navigating, so each delivered session leads home after the minimum delay.
     */
    public final void saveLoginInfo(LoginSession session) {
        RescueApp.getInstance().setToken(session.getToken());
        RescueApp.getInstance().setUserId(session.getUserId());
        RescueApp.getInstance().setFacId(session.getFacId());

        SharedPreferences preferences = SpUtil.getPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("token", session.getToken());
        editor.putString("photoUrl", session.getPhotoUrl());
        editor.putString("loginName", session.getLoginName());
        editor.putString("customName", session.getCustomName());
        editor.putLong("facId", session.getFacId());
        editor.putLong("userId", session.getUserId());
        editor.putBoolean("isBusiness", false);
        editor.apply();

        navigateAfterSplash();
    }

    /**
     * Each route finishes the splash, so pressing back on the next screen does not return here.
     */
    public final void navigateToHome() {
        Intent homeIntent = new Intent(this, HomeActivity.class);
        startActivity(homeIntent);
        finish();
    }

    public final void navigateToLogin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        startActivity(loginIntent);
        finish();
    }

    public final void navigateToCompany() {
        Intent requestIntent = new Intent(this, CompanyRequestActivity.class);
        startActivity(requestIntent);
        finish();
    }

    /**
     * The terms text is an HTML string resource rendered with Html.fromHtml.
     */
    public final void showTermDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_term, null);

        TextView contentText = contentView.findViewById(R.id.tv_content);
        contentText.setText(Html.fromHtml(getString(R.string.term_content)));

        termDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.rule_description)
                .setView(contentView)
                .setCancelable(false)
                .setNegativeButton(R.string.refuse, new DialogInterface.OnClickListener() {
                    // Refusing closes the splash, and nothing is saved.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setPositiveButton(R.string.i_see, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // The order matters: the agreement is stored, the SDKs are initialized,
                        // and only then does init start the permission request and the login
                        // check.
                        saveAgreement();

                        RescueApp.getInstance().initSdks();

                        init();
                    }
                })
                .create();
        termDialog.show();
    }
}
