package com.solsabex.rescue.ui.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseSimpleActivity;

import app.rescue.ApiResult;
import app.rescue.CarBrand;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import h5.h_2;

import i7.b_2;

import k7.a_2;
import k7.c_2;

import log.LogUtil;

import m7.d_2;

import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.b_2.b_3;

import adapter.CarBrandAdapter;

import java.util.List;

/**
 * Indexed list of car brands. Tapping one returns it as "carBrand" with RESULT_OK.
 */
public class CarBrandSelectActivity extends BaseSimpleActivity {
    public CarBrandAdapter adapter;
    /**
     * Collects the request subscription; onDestroy calls g() on it.
     */
    public a_2 disposables = new a_2();

    public final void finishWithBrand(CarBrand brand) {
        Intent intent = new Intent();
        intent.putExtra("carBrand", brand);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only a successful result fills the adapter. Failed results are ignored and errors are only
     * logged, so the list stays empty.
     */
    public final void loadData() {
        c_2 subscription = RescueRepository.getInstance().getCarBrands()
                .F(d8.a_2.b())
                .v(b_2.c())
                .B(new d_2<ApiResult<List<CarBrand>>>() {
                    @Override
                    public void accept(ApiResult<List<CarBrand>> result) throws Throwable {
                        if (result.isSuccess()) {
                            adapter.n(result.getData());
                        }
                    }
                }, new d_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.error(throwable);
                    }
                });

        disposables.a(subscription);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_brand_select);

        h_2.j0(this).n(false).c0(R.color.white).e0(true).K(true).M(16).C();

        setSupportActionBar(findViewById(R.id.toolbar));
        e.a_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.s(true);
            // 设置默认的返回按键
            actionBar.w(R.drawable.ic_back);
            actionBar.t(true);
            actionBar.u(false);
        }

        IndexableLayout indexableLayout = findViewById(R.id.indexable_layout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // The adapter field must be set here, before p() and loadData use it.
        indexableLayout.setAdapter(adapter = new CarBrandAdapter(this));
        indexableLayout.setCompareMode(0);
        indexableLayout.t();

        adapter.p(new b_3<CarBrand>() {
            @Override
            public void a(View v, int originalPosition, int currentPosition, CarBrand entity) {
                finishWithBrand(entity);
            }
        });

        // Must run after the adapter exists, because the success callback writes into it.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.g();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
