/*
 * Application subclass that keeps the login session (token, userId, facId) in fields and reloads
 * them from default SharedPreferences in onCreate. The JVerification and JPush SDKs are
 * initialised through initSdks only when the stored "agree" flag is true, and a boolean guard
 * stops them from being initialised twice. The class also implements the picture selector's IApp,
 * so that library can obtain the app context and an engine.
 */
package com.solsabex.rescue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;

import log.LogUtil;

import engine.PictureSelectorEngineImpl;

public class RescueApp extends Application implements IApp {
    /**
     * Assigned in onCreate, so getInstance returns null if it is called before the application has
     * been created.
     */
    public static RescueApp instance;

    public long userId;

    public long facId;

    public String token;

    /**
     * Guard for initSdks. It is set only after both SDK inits return, so later calls in the same
     * process do nothing.
     */
    public boolean initialized=false;


    public static RescueApp getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate. The "agree" flag is read here right after
        // super.attachBaseContext, once the context can open preferences.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("agree",false)){
            onPrivacyAgreed(this);
        }
    }

    public long getFacId() {
        return facId;
    }

    // Context already has a getUserId() (the Android user), so the login's id has its own name.
    public long getLoginUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns at once when already run. Otherwise it starts JVerification asynchronously and
     * JPush, then marks initialisation done.
     */
    public void initSdks(){
        if (initialized)return;
        JVerificationInterface.setDebugMode(false);
        // Captured before init so the callback can log how many milliseconds JVerification took to
        // report its result code.
        final long startTime = System.currentTimeMillis();
        JVerificationInterface.init(this, new RequestCallback<String>(){
            @Override
            public void onResult(int code, String result) {
                LogUtil.log("[init] code = " + code + " result = " + result + " consists = " + (System.currentTimeMillis() - startTime));
            }
        });
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        JPushInterface.setLatestNotificationNumber(this,1); //设置通知只保留最新一条信息
        // If either init throws, this line is not reached, and a later call will try the whole
        // sequence again.
        initialized=true;
    }

    public void onPrivacyAgreed(RescueApp application) {

    }

    public void setFacId(long facId){
        this.facId = facId;
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // Builds a fresh engine on each call instead of reusing one.
        return new PictureSelectorEngineImpl();
    }

    public void setUserId(long userId){
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // With nothing stored, token is null and both ids are 0, which is the logged-out state the
        // getters then report.
        token=sp.getString("token",null);
        userId=sp.getLong("userId",0);
        facId=sp.getLong("facId",0);
        // SDKs start here only when the user has already agreed. Otherwise initSdks has to be
        // called later for them to start.
        if(sp.getBoolean("agree",false)){
            initSdks();
        }
        // Runs whether or not the user agreed, so the picture selector can always reach this app
        // through IApp.
        PictureAppMaster.getInstance().setApp(this);
    }
}
