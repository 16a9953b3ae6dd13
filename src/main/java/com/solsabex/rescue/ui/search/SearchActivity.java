/*
 * Searches place tips within one city as the user types and returns the chosen tip to the caller.
 * The city, city code and province live in the view model: they are seeded from the launch intent,
 * changed through the city picker opened by tapping the title, and read again at each search.
 * Typed text is debounced, trimmed and, if not empty, sent as a city-limited input-tips query
 * whose usable results replace the list. When the view model's selected tip changes, that tip and
 * the current city fields go back as an OK result and the screen closes.
 */
package com.solsabex.rescue.ui.search;

import base.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SearchBaseBinding;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.solsabex.rescue.R;

import city.CityInfo;

import kotlin.Unit;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import log.LogUtil;
import search.TipSearchViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import net.lorbeno.libmvvm.adapter.DataBindingAdapter;

import util.ViewUtil;

public class SearchActivity extends BaseActivity<TipSearchViewModel, SearchBaseBinding> {
    /**
     * Created in initView with an empty list; each successful search replaces its whole list.
     */
    public DataBindingAdapter<Tip> tipAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public Class<? extends TipSearchViewModel> getViewModelClass() {
        return TipSearchViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        // Extras are copied only while the view model has no city, so a retained view model keeps
        // a city picked earlier; a missing extra stores null.
        if (viewModel.city.getValue() == null) {
            Intent intent = getIntent();
            String city = intent.getStringExtra("city");
            String cityCode = intent.getStringExtra("cityCode");
            String province = intent.getStringExtra("province");
            viewModel.city.setValue(city);
            viewModel.cityCode.setValue(cityCode);
            viewModel.province.setValue(province);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any new selected tip ends the screen with that tip as the result.
        viewModel.getSelectedTip().observe(this, new Observer<Tip>() {
            @Override
            public void onChanged(Tip tip) {
                finishWithTip(tip);
            }
        });
        // throttleFirst passes the first title tap and drops further taps for two seconds, so a
        // double tap opens a single picker.
        RxView.clicks(binding.titleText)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        pickCity();
                    }
                });

        // debounce waits until 300 ms pass with no change: typing 'abc' quickly sends one search
        // for 'abc', not three. The debounce timer emits off the main thread, hence the observeOn
        // before searching; subscribeOn keeps the text listener on the main thread.
        RxTextView.textChanges(binding.searchInput)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence charSequence) throws Throwable {
                        return charSequence.toString().trim();
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Throwable {
                        // Blank or whitespace-only text, including the empty text emitted on
                        // subscribe, is dropped, so clearing the field leaves the last results
                        // shown.
                        return (s.length() > 0);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        searchTips(s);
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
        tipAdapter = new DataBindingAdapter<>(R.layout.item_search_result, new ArrayList<Tip>(), viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(tipAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void finishWithTip(Tip tip) {
        Intent intent = new Intent();
        // The city fields go back with the tip, since the user may have picked a different city
        // here than the one passed in.
        intent.putExtra("city", viewModel.city.getValue());
        intent.putExtra("cityCode", viewModel.cityCode.getValue());
        intent.putExtra("province", viewModel.province.getValue());
        intent.putExtra("tip", tip);
        // RESULT_OK is set only on this path; leaving with back gives the caller no result data.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void searchTips(final String keyword) {
        // Each call wraps one asynchronous input-tips request in a Flowable that emits a single
        // list and completes, so BUFFER only ever holds that one item.
        Flowable.create((FlowableOnSubscribe<List<Tip>>) emitter -> {
                    InputtipsQuery query = new InputtipsQuery(keyword, viewModel.city.getValue());
                    // The city is read when the search runs, so a city picked after typing applies
                    // to the next search; the city limit keeps tips inside it.
                    query.setCityLimit(true);
                    Inputtips inputtips = new Inputtips(SearchActivity.this, query);
                    inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
                        @Override
                        public void onGetInputtips(List<Tip> tipList, int rCode) {
                            // A failed search gives an error code and no list: it ends the stream
                            // with an error, and the shown list stays.
                            if (tipList == null) {
                                emitter.onError(new IllegalStateException("input tips failed: " + rCode));
                                return;
                            }
                            List<Tip> validTips = new ArrayList<Tip>();
                            for (Tip tip : tipList) {
                                // Keeps only tips with both a coordinate and a non-empty POI id;
                                // e.g. of three tips where one lacks a point, two are shown, and
                                // if none qualify the shown list becomes empty.
                                if (tip.getPoint() != null && !TextUtils.isEmpty(tip.getPoiID())) {
                                    validTips.add(tip);
                                }
                            }
                            emitter.onNext(validTips);
                            emitter.onComplete();
                        }
                    });
                    // Starts the request; the listener set above receives the reply later and
                    // drives the emitter.
                    inputtips.requestInputtipsAsyn();
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Consumer<List<Tip>>() {
                    @Override
                    public void accept(List<Tip> tipList) throws Throwable {
                        // Replaces the whole list with the filtered tips.
                        tipAdapter.setNewInstance(tipList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.logError(throwable);
                    }
                });
    }

    public final void pickCity() {
        // The picked province, code and city overwrite the view model fields; the current results
        // stay, and the next text change searches the new city.
        ViewUtil.showCityPicker(this, new ViewUtil.PickCityListener() {
            @Override
            public void onCityPicked(CityInfo pickedCity) {
                viewModel.province.setValue(pickedCity.getProvince());
                viewModel.cityCode.setValue(pickedCity.getCityCode());
                viewModel.city.setValue(pickedCity.getCity());
            }
        });
    }
}
