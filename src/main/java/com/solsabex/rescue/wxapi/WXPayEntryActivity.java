/*
 * Receives WeChat's callback after a payment and passes the response on through RxBus, then closes
 * right away. onCreate and onNewIntent both pass the intent to the SDK, which calls onResp with
 * the result. onReq is left empty.
 */
package com.solsabex.rescue.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import bus.RxBus;

/**
 * The screen WeChat returns to after a payment: hands its result (BaseResp) on the bus, where
 * PayUiActivity waits for it, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is kept in a field so onNewIntent can reuse it for a later callback
        // intent.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
        // The screen finishes as soon as the intent is handled, so the user never sees it. The
        // result reaches the app only through the bus.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest callback intent instead of the one that
        // first launched the screen.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every response is posted, whatever its error code. Subscribers must check the code in
        // the BaseResp themselves.
        RxBus.getDefault().post(baseResp);
    }
}
