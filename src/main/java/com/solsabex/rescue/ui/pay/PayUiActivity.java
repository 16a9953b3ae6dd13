/*
 * Runs the payment screen for one order: fee info passed in the launch intent seeds an order view
 * model, and each pay info the view model publishes is turned into a WeChat pay request. Two
 * option views toggle the view model's pay-dialog flag. The pay result comes back as a BaseResp on
 * the RxBus, and only a success code closes the screen; other codes leave it open for another try.
 */
package com.solsabex.rescue.ui.pay;

import base.BaseActivity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import app.rescue.OrderInfo;
import app.rescue.WeChatPayInfo;
import app.binding.AppBarBaseBinding;

import com.solsabex.rescue.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.gyf.immersionbar.ImmersionBar;

import order.OrderViewModel;

import bus.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import log.LogUtil;

import io.reactivex.rxjava3.functions.Consumer;

public class PayUiActivity extends BaseActivity<OrderViewModel, AppBarBaseBinding> {
    /**
     * Registered in initData; launchWeChatPay sends every request through it.
     */
    public IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_ui;
    }

    @Override
    public Class<? extends OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Intent data is copied only while the view model holds no fee info, so existing state,
        // e.g. in a view model that outlives a recreated activity, is not overwritten; refreshFee
        // is called only after feeInfo is set.
        if (viewModel.feeInfo.getValue() == null) {
            Intent intent = getIntent();
            if (intent != null) {
                // If the extra is absent, feeInfo is set to null and the next creation seeds it
                // again.
                OrderInfo orderInfo = intent.getParcelableExtra("feeInfo");
                viewModel.feeInfo.setValue(orderInfo);
                viewModel.refreshFee();
                viewModel.payDialogVisible.setValue(true);
            }
        }
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // Both options work through the same flag: cash shows the pay dialog, card hides it.
        binding.cashOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.payDialogVisible.setValue(true);
            }
        });

        binding.cardOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.payDialogVisible.setValue(false);
            }
        });

        // Every new pay info value triggers a fresh payment request.
        viewModel.getPayInfo().observe(this, new Observer<WeChatPayInfo>() {
            @Override
            public void onChanged(WeChatPayInfo payInfo) {
                launchWeChatPay(payInfo);
            }
        });
        // The pay result is posted on the RxBus as a BaseResp; it is moved to the main thread
        // before finish() runs, and bindToLifecycle ends the subscription with the activity.
        RxBus.getDefault().toObservable(BaseResp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp baseResp) throws Throwable {
                        //支付成功直接关掉
                        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.logError(throwable);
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
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionbar.setDisplayShowHomeEnabled(true);
            actionbar.setDisplayShowTitleEnabled(false);
        }
    }


    public final void launchWeChatPay(WeChatPayInfo payInfo) {
        // The seven pay info fields are copied unchanged into the SDK request.
        PayReq request = new PayReq();
        request.appId = payInfo.getAppid();
        request.partnerId = payInfo.getPartnerid();
        request.prepayId = payInfo.getPrepayid();
        request.packageValue = payInfo.getPackageValue();
        request.nonceStr = payInfo.getNoncestr();
        request.timeStamp = payInfo.getTimestamp();
        request.sign = payInfo.getSign();
        // When sendReq returns false the request was not handed over, and the user is asked to
        // check that WeChat is installed.
        boolean bl = wxApi.sendReq(request);
        if (!bl) {
            messageHelper.showToastRes(R.string.check_wechat_install);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow reports android.R.id.home and is treated as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
