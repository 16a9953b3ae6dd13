/*
 * Runs a company request form screen whose view model collects the form's values. Clicks and
 * checkbox changes go to a location picker, a scale picker, a terms page and the view model's
 * agreed flag, and each picker writes its choice back into view model LiveData. Setup sets the
 * screen title and clears the local database off the main thread. Click streams and the clear job
 * are tied to the activity lifecycle. onDestroy releases the location client when one has been
 * set.
 */
package com.solsabex.rescue.ui.company;

import base.BaseActivity;

import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;

import com.amap.api.location.AMapLocationClient;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.solsabex.rescue.R;

import location.PickedLocation;
import agreement.AgreementViewModel;
import db.DbHelper;
import log.LogUtil;
import util.ViewUtil;
import app.binding.AgreementFormBaseBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CompanyRequestActivity extends BaseActivity<AgreementViewModel, AgreementFormBaseBinding> {
    /**
     * Public and nullable; onDestroy stops and destroys it only when it is not null.
     */
    public AMapLocationClient locationClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_request;
    }

    @Override
    public Class<? extends AgreementViewModel> getViewModelClass() {
        return AgreementViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        // The title is set before clearCache starts, so the header does not wait for the database
        // clear to finish.
        viewModel.title.setValue(getString(R.string.get_verify_code));
        clearCache();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Binds the view model to this activity's lifecycle before any listener below can write
        // into it.
        viewModel.bindLifecycle(this);
        // A picked address goes into viewModel.orgTag; a null pick leaves the old value in place.
        binding.labelText.setOnClickListener((v) -> pickLocation());
        binding.agreeCheckBox.setOnCheckedChangeListener(this::onAgreementChecked);
        // throttleFirst passes the first click and drops any further click within the next 500 ms,
        // so a double tap opens one picker. bindToLifecycle disposes the subscription with the
        // activity. An error is logged and ends this stream, so later clicks on the view are
        // ignored.
        RxView.clicks(binding.companyScaleText).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit clickEvent) throws Throwable {
                showScalePicker();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                LogUtil.logError(throwable);
            }
        });
        // Both agreement labels open the same terms page, each with its own 500 ms throttle.
        RxView.clicks(binding.agreementOneText).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit clickEvent) throws Throwable {
                openTermsPage();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                LogUtil.logError(throwable);
            }
        });
        RxView.clicks(binding.agreementTwoText).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit clickEvent) throws Throwable {
                openTermsPage();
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
        ImmersionBar.with(this).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is stopped before it is destroyed.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    public final void openTermsPage() {
        Uri uri = Uri.parse("http://saas.service.example/terms");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public final void clearCache() {
        // The database clear runs on an io thread, and completion is delivered on the main thread.
        // The subscription is disposed if the activity ends first. The subscribe call has no error
        // handler, so a failure in clear() goes to RxJava's global error handler.
        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Throwable {
                DbHelper.getInstance(CompanyRequestActivity.this).clear();
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe();
    }

    private void onAgreementChecked(CompoundButton buttonView, boolean isChecked) {
        // Mirrors the checkbox state into viewModel.agreed on every change, including unchecking.
        viewModel.agreed.setValue(isChecked);
    }

    public final void pickLocation() {
        ViewUtil.showLocationPicker(CompanyRequestActivity.this, new ViewUtil.PickCallback() {
            @Override
            public void onPicked(PickedLocation location) {
               if (location != null) {
                   viewModel.orgTag.setValue(location.getAddress());
               }
            }
        });
    }

    public final void showScalePicker() {
        List<String> scales = new ArrayList<>();
        // Copies the string array into a mutable list so its indexOf can map a selection back to a
        // position.
        Collections.addAll(scales, getResources().getStringArray(R.array.scale_level));
        Integer idx = viewModel.scaleIndex.getValue();
        // The preselected item is shown only for an index from 1 to size minus 1. With three
        // scales, index 2 preselects the third item, while null, 0 or 3 passes null.
        ViewUtil.showPicker(CompanyRequestActivity.this, R.string.title_select_scale, scales, idx==null||idx<=0||idx>=scales.size()?null:scales.get(idx), new ViewUtil.OnSelectListener<String>(){

            @Override
            public void onSelect(List<String> selectedItems) {
                if (selectedItems != null && !selectedItems.isEmpty()) {
                    // Stores the position rather than the text, so the next call can preselect it;
                    // indexOf returns the first match when labels repeat.
                    viewModel.scaleIndex.setValue(scales.indexOf(selectedItems.get(0)));
                    binding.companyScaleText.setText(selectedItems.get(0));
                }
            }
        });
    }
}
