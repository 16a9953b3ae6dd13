/*
 * Lets the user pick a car brand from an indexed list and hands the choice back to the activity
 * that started it. onCreate sets up the toolbar, the IndexableLayout with its CarBrandAdapter and
 * the item click handler, then calls loadData to fill the list from RescueRepository.
 */
package com.solsabex.rescue.ui.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseSimpleActivity;

import app.rescue.ApiResult;
import app.rescue.CarBrand;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import log.LogUtil;

import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.IndexableAdapter;

import adapter.CarBrandAdapter;

import java.util.List;

public class CarBrandSelectActivity extends BaseSimpleActivity {
    public CarBrandAdapter adapter;
    /**
     * Collects the request subscription; onDestroy calls dispose() on it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Returns the brand under the carBrand extra with RESULT_OK; CarAddActivity reads it back in
     * onActivityResult for request code 1.
     */
    public final void finishWithBrand(CarBrand brand) {
        Intent intent = new Intent();
        intent.putExtra("carBrand", brand);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void loadData() {
        // The request runs on the io scheduler and delivers on the main thread, where the adapter
        // can be updated.
        Disposable subscription = RescueRepository.getInstance().getCarBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult<List<CarBrand>>>() {
                    @Override
                    public void accept(ApiResult<List<CarBrand>> result) throws Throwable {
                        // Only a successful ApiResult replaces the adapter's data; a failed result
                        // or a thrown error leaves the list as it was, and errors are only logged.
                        if (result.isSuccess()) {
                            adapter.setDatas(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.error(throwable);
                    }
                });

        // Keeping the subscription lets onDestroy stop a response that arrives after the screen is
        // gone from reaching the adapter.
        disposables.add(subscription);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_brand_select);

        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();

        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 设置默认的返回按键
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        IndexableLayout indexableLayout = findViewById(R.id.indexable_layout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // The adapter field must be set here, before setOnItemContentClickListener and loadData use it.
        indexableLayout.setAdapter(adapter = new CarBrandAdapter(this));
        indexableLayout.setCompareMode(IndexableLayout.MODE_FAST);
        indexableLayout.setOverlayStyle_Center();

        // Tapping a brand ends the screen with that brand as the result.
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CarBrand>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CarBrand entity) {
                finishWithBrand(entity);
            }
        });

        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing after the screen is destroyed cancels delivery of any pending brand response.
        disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like back, which finishes without setting a result, so the
            // caller's RESULT_OK check fails and the car keeps its brand.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
