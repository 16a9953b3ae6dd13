/*
 * Runs a home screen built around an AMap map: a pin fixed on the screen is reverse-geocoded into
 * the start address, tabs choose immediate or scheduled use and a service type, a navigation
 * drawer opens other screens, and a list shows order messages. The shared state lives in
 * MainViewModel's LiveData: start and destination addresses, start time, schedule flag, service
 * type, city fields and last location. Map callbacks, tab clicks, the city picker and screen
 * results write that state, and goToConfirmUse reads it before opening the confirmation screen.
 * onCreate may first ask for location and network permissions, then initMap sets up the map and
 * registers this activity as its camera, location and info-window listener. The MapView receives
 * the activity's create, resume, pause, save and destroy calls, and Rx subscriptions are bound to
 * the lifecycle or, for geocoding, held in disposables.
 */
package com.solsabex.rescue.ui.home;

import base.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.rescue.GeoAddress;
import app.rescue.OrderInfo;
import app.rescue.RescueOrder;
import app.rescue.ScorePoint;

import app.binding.MainBaseBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.help.Tip;
import com.google.android.material.navigation.NavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.solsabex.rescue.R;
import com.solsabex.rescue.RescueApp;
import com.solsabex.rescue.ui.car.CarListActivity;
import com.solsabex.rescue.ui.confirmuse.ConfirmUseActivity;
import com.solsabex.rescue.ui.linkman.LinkManListActivity;
import com.solsabex.rescue.ui.order.OrderListActivity;
import com.solsabex.rescue.ui.pay.PayUiActivity;
import com.solsabex.rescue.ui.search.SearchActivity;
import com.solsabex.rescue.ui.setting.SettingActivity;
import com.solsabex.rescue.ui.splash.SplashActivity;
import com.solsabex.rescue.widget.PopupSelectTime;
import com.tbruyelle.rxpermissions3.RxPermissions;

import city.CityInfo;

import db.DbHelper;

import indicator.TabTitleView;

import app.home.map.MainViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;

import log.LogUtil;

import carbinding.CarBindingAdapter;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.lorbeno.libmvvm.adapter.DataBindingAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * BaseActivity supplies viewModel and binding from getViewModelClass and getLayoutId; this class
 * also acts as the drawer item listener and as AMap's camera, my-location and info-window
 * callback, registered in initView and initMap.
 */
public class HomeActivity extends BaseActivity<MainViewModel, MainBaseBinding>
        implements NavigationView.OnNavigationItemSelectedListener, AMap.OnCameraChangeListener, AMap.OnMyLocationChangeListener, AMap.InfoWindowAdapter {

    /**
     * Holds the current reverse-geocode subscription; it is disposed in onDestroy, and a lookup
     * superseded by a newer camera stop is removed from it first.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Assigned only in initMap, which onCreate may defer until the first-run permission request
     * has answered.
     */
    public AMap aMap;
    /**
     * The newest reverse-geocode lookup, kept so onCameraChangeFinish can remove it from
     * disposables when another camera stop replaces it.
     */
    public Disposable geocodeDisposable;
    /**
     * Created on the first camera stop and reused afterwards; its title feeds the custom info
     * window with the address, a loading text or an error text.
     */
    public Marker locationMarker;
    /**
     * Built in initView with an empty list; the orderListLive observer swaps in each new list.
     */
    public DataBindingAdapter<RescueOrder> orderMessageAdapter;
    /**
     * Cleared by the first location fix so that only that fix moves the camera; later fixes just
     * update viewModel.location.
     */
    public boolean isFirstLocation = true;

    public final void initFeatures() {
    }

    @SuppressLint("CheckResult")
    public final void dialCustomerService() {
        // Asks for CALL_PHONE at runtime and opens the dialer only when it is granted; a denial
        // does nothing, and bindToLifecycle ends the subscription with the activity.
        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .compose(bindToLifecycle())
                .subscribe(granted -> {
                    if (granted) {
                        // ACTION_DIAL only fills the number into the dialer; the user still places
                        // the call.
                        Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(phoneIntent);
                    }
                });
    }

    public final void openCarList() {
        startActivity(new Intent(this, CarListActivity.class));
    }

    public final void goToConfirmUse() {
        // Returns without navigating while the schedule tab is selected but no start time is
        // picked yet; showTimePicker calls back in here once a date is chosen.
        if (viewModel.scheduleFlag.getValue() != null && viewModel.scheduleFlag.getValue() && viewModel.startTime.getValue() == null) {
            return;
        }

        // Also waits for a destination when the service type has more than two points: a point
        // count of 3 with destAddress still null returns here until the search result sets it and
        // calls back in.
        if (viewModel.serviceType.getValue() != null && viewModel.serviceType.getValue().getPointCount() > 2 && viewModel.destAddress.getValue() == null) {
            return;
        }

        // Start time, destination and service type become extras only when they are set.
        Intent intent = new Intent(this, ConfirmUseActivity.class);
        if (viewModel.startTime.getValue() != null) {
            intent.putExtra("startTime", viewModel.startTime.getValue());
        }
        // The start address is put as it is, so it may be null if no geocode has finished yet.
        intent.putExtra("startAddress", viewModel.startAddress.getValue());
        if (viewModel.destAddress.getValue() != null) {
            intent.putExtra("destAddress", viewModel.destAddress.getValue());
        }
        if (viewModel.serviceType.getValue() != null) {
            intent.putExtra("serviceType", viewModel.serviceType.getValue());
        }
        // A null schedule flag is sent as false.
        intent.putExtra("scheduleFlag", viewModel.scheduleFlag.getValue() != null && viewModel.scheduleFlag.getValue());
        // Request code 2; onActivityResult does not handle this code and passes it to the
        // superclass.
        startActivityForResult(intent, 2);
    }

    public final void openLinkManList() {
        startActivity(new Intent(this, LinkManListActivity.class));
    }

    public final void openOrderList() {
        startActivity(new Intent(this, OrderListActivity.class));
    }

    public final void goToPay(OrderInfo fee) {
        // Hands the fee object to the pay screen under feeInfo; payInfoLive's observer calls this.
        Intent intent = new Intent(this, PayUiActivity.class);
        intent.putExtra("feeInfo", fee);
        startActivity(intent);
    }

    public final void openSettings() {
        // Request code 3: a RESULT_OK from settings makes onActivityResult call backToSplash.
        startActivityForResult(new Intent(this, SettingActivity.class), 3);
    }

    public final void backToSplash() {
        // finish removes this activity, so back from the splash screen does not return here.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    public final void initTimeTabs() {
        binding.pageIndicator.setBackgroundColor(Color.WHITE);

        // Builds a two-tab strip with no ViewPager: tab 0 is immediate use, tab 1 is scheduled
        // use, and clicks move the indicator by hand.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.8f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at two; getTitleView relies on this, treating any index other than 0 as
                // the schedule tab.
                return 2;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(HomeActivity.this, R.color.primary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TabTitleView titleTextView = new TabTitleView(context);
                titleTextView.setText(getString(index == 0 ? R.string.now_use : R.string.schedule_use));
                titleTextView.setTextSize(18);
                titleTextView.setNormalColor(ContextCompat.getColor(HomeActivity.this, R.color.btn_disabled));
                titleTextView.setSelectedColor(ContextCompat.getColor(HomeActivity.this, R.color.primary_text));
                titleTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Index 1 turns scheduling on; index 0 turns it off and drops any picked
                        // start time, so goToConfirmUse no longer sends one.
                        viewModel.scheduleFlag.setValue(index == 1);
                        if (index == 0) {
                            viewModel.startTime.setValue(null);
                        }
                        // With no ViewPager attached, the indicator only moves when it is fed the
                        // pager callbacks directly: settling, select, a zero-offset scroll to the
                        // index, then idle. This snaps the line and the title colours to the
                        // tapped tab.
                        binding.pageIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
                        binding.pageIndicator.onPageSelected(index);
                        binding.pageIndicator.onPageScrolled(index, 0, 0);
                        binding.pageIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                    }
                });
                return titleTextView;
            }
        });

        binding.pageIndicator.setNavigator(navigator);
    }

    public final void initMap(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap is used.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked));
        myLocationStyle.myLocationType(5);
        // Interval is in milliseconds: a new fix every 2000 ms, that is every 2 seconds, reaches
        // onMyLocationChange.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        // Turning on my-location starts the updates that drive onMyLocationChange.
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setInfoWindowAdapter(this);
        UiSettings settings = aMap.getUiSettings();
        // The built-in location and zoom buttons are hidden. myLocationButton re-centres the map
        // instead.
        settings.setMyLocationButtonEnabled(false);
        settings.setZoomControlsEnabled(false);

        // Each map set-up clears the local database on an io thread; nothing is done with
        // completion, and the subscription ends with the lifecycle.
        clearLocalData();
    }

    public final void initServiceTypeTabs(final List<ScorePoint> scorePoints) {
        // Rebuilt each time serviceTypeTabs emits; titles come from each ScorePoint's content and
        // no indicator line is drawn.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs, so getTitleView is never asked for an index.
                return scorePoints == null ? 0 : scorePoints.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView clipTitle = new ClipPagerTitleView(context);
                clipTitle.setText(scorePoints.get(index).getContent());
                clipTitle.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
                clipTitle.setClipColor(ContextCompat.getColor(context, R.color.primary));
                clipTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores the tapped ScorePoint as the service type that goToConfirmUse
                        // checks and forwards, then moves the indicator the same manual way as the
                        // time tabs.
                        viewModel.serviceType.setValue(scorePoints.get(index));
                        binding.tabIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
                        binding.tabIndicator.onPageSelected(index);
                        binding.tabIndicator.onPageScrolled(index, 0, 0);
                        binding.tabIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                    }
                });
                return clipTitle;
            }
        });

        binding.tabIndicator.setNavigator(navigator);

        // An existing choice is kept across later emissions; the first entry becomes the service
        // type only when none is set.
        if (scorePoints != null && !scorePoints.isEmpty() && viewModel.serviceType.getValue() == null) {
            viewModel.serviceType.setValue(scorePoints.get(0));
        }
    }

    public final void initDefaults() {
    }

    public final void clearLocalData() {
        Completable.create(emitter -> {
            DbHelper.getInstance(this).clear();
            emitter.onComplete();
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each known drawer item opens its screen or the dialer and returns true; any other id
        // returns false and is left unhandled.
        if (item.getItemId() == R.id.nav_car_setting) {
            openCarList();
        } else if (item.getItemId() == R.id.nav_link_man) {
            openLinkManList();
        } else if (item.getItemId() == R.id.nav_order_log) {
            openOrderList();
        } else if (item.getItemId() == R.id.nav_contact) {
            dialCustomerService();
        } else if (item.getItemId() == R.id.nav_setting) {
            openSettings();
        } else {
            return false;
        }

        return true;
    }

    public final void searchDistrict(String keywords) {
        // Runs the blocking DistrictSearch call on an io thread and hands the result to the main
        // thread, where the camera is moved.
        Single.create((SingleOnSubscribe<DistrictResult>) emitter -> {
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords(keywords);
            // Only centre points are used, so boundary data is not requested.
            query.setShowBoundary(false);

            DistrictSearch search = new DistrictSearch(this);
            search.setQuery(query);
            DistrictResult result = search.searchDistrict();
            emitter.onSuccess(result);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(new Consumer<DistrictResult>() {
            @Override
            public void accept(DistrictResult districtResult) throws Throwable {
                LogUtil.print(districtResult);

                ArrayList<DistrictItem> districts = districtResult.getDistrict();
                // A missing or empty district list leaves the camera where it is.
                if (districts == null || districts.isEmpty()) {
                    return;
                }

                // Move the camera to the first district that has a centre point
                for (DistrictItem district : districts) {
                    if (district.getCenter() != null) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(district.getCenter().getLatitude(),district.getCenter().getLongitude())));
                        break;
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Failures are only logged, and the camera stays put.
                LogUtil.error(throwable);
            }
        });
    }

    public Single<RegeocodeAddress> reverseGeocode(final double lat, final double lng) {
        // The Single does nothing until it is subscribed, and each subscription runs a new
        // blocking getFromLocation call on an io thread.
        return Single.create((SingleOnSubscribe<RegeocodeAddress>) emitter -> {
            GeocodeSearch search = new GeocodeSearch(this);
            // Searches within 100 metres of the point, with coordinates given in AMap's coordinate
            // system.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 100.0f, GeocodeSearch.AMAP);
            RegeocodeAddress address = search.getFromLocation(query);
            emitter.onSuccess(address);
        })
        .subscribeOn(Schedulers.io());
    }

    public final void pickCity() {
        // The picker writes province, city code and city before the district search, so openSearch
        // and fillAddress see the picked city at once.
        ViewUtil.showCityPicker(this, new ViewUtil.PickCityListener() {
            @Override
            public void onCityPicked(CityInfo cityInfo) {
                viewModel.province.setValue(cityInfo.getProvince());
                viewModel.cityCode.setValue(cityInfo.getCityCode());
                viewModel.city.setValue(cityInfo.getCity());
                searchDistrict(cityInfo.getCity());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public Class<? extends MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    public final void openSearch() {
        // The current city, city code and province go to the search screen, and the chosen tip
        // comes back to onActivityResult under request code 1.
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("city", viewModel.city.getValue());
        intent.putExtra("cityCode", viewModel.cityCode.getValue());
        intent.putExtra("province", viewModel.province.getValue());
        startActivityForResult(intent, 1);
    }

    public final void showTimePicker() {
        // A picked date becomes the start time and immediately retries goToConfirmUse, which the
        // missing time had blocked.
        new PopupSelectTime(this, new PopupSelectTime.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(Date date) {
                viewModel.startTime.setValue(date);
                goToConfirmUse();
            }
        }).show();
    }

    public final void showUnpaidDialog(final long orderId) {
        // Cancel only dismisses; Pay dismisses and asks the view model to pay the given order id.
        new AlertDialog.Builder(this)
                .setTitle(R.string.title_one_order_no_pay)
                .setMessage(R.string.please_pay_msg)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.pay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewModel.payOrder(orderId);
                    }
                })
                .create()
                .show();
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the first data after the base class has run its own initData.
        viewModel.loadInitialData();
    }

    public final void fillAddress(final double lat, final double lng, RegeocodeAddress address) {
        // Province, city and code from the geocode are applied only when no city is set, so a city
        // picked by hand or found earlier is not overwritten when the pin moves.
        if (viewModel.city.getValue() == null) {
            viewModel.province.setValue(address.getProvince());
            viewModel.city.setValue(address.getCity());
            viewModel.cityCode.setValue(address.getCityCode());
        }

        // The start address carries the looked-up point itself, then copies the other fields from
        // the geocode result.
        GeoAddress geoAddress = new GeoAddress(lat, lng);
        geoAddress.assignFrom(address);
        viewModel.startAddress.setValue(geoAddress);
        String addressText = ViewUtil.formatAddress(geoAddress);
        // Setting the title and showing the info window makes AMap call getInfoWindow, which
        // renders this text.
        locationMarker.setTitle(addressText);
        locationMarker.showInfoWindow();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // No contents view is needed because getInfoWindow returns the whole window, which AMap
        // uses in place of its default frame.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A view is inflated fresh on each call, with no parent, and filled with the marker's
        // title, so it shows whatever fillAddress or onCameraChangeFinish last set.
        View view = getLayoutInflater().inflate(R.layout.info_wnd_address, null);
        String title = marker.getTitle();
        TextView textView = view.findViewById(R.id.tv_address);
        textView.setText(title);
        return view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void observeLiveData() {
        super.observeLiveData();

        // The service-type tabs are rebuilt on each list the view model emits.
        viewModel.serviceTypeTabs.observe(this, new Observer<List<ScorePoint>>() {
            @Override
            public void onChanged(List<ScorePoint> scorePoints) {
                initServiceTypeTabs(scorePoints);
            }
        });

        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickCity();
            }
        });

        // throttleFirst passes the first tap and drops any others in the next 2 seconds. If
        // viewModel.location has no fix yet the tap does nothing; otherwise the camera animates to
        // the fix at zoom 15.
        RxView.clicks(binding.myLocationButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit o) throws Throwable {
                        Location location = viewModel.location.getValue();
                        if (location != null) {
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(location.getLatitude(), location.getLongitude()),
                                    15f));
                        }
                    }
                });

        // The view-model events here lead to the time picker, the search screen and the
        // confirmation check.
        viewModel.showTimePickerEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean item) {
                showTimePicker();
            }
        });

        viewModel.openSearchEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean item) {
                openSearch();
            }
        });

        viewModel.confirmEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean item) {
                goToConfirmUse();
            }
        });

        viewModel.orderListLive().observe(this, new Observer<List<RescueOrder>>() {
            @Override
            public void onChanged(List<RescueOrder> rescueOrders) {
                // Each emitted list replaces the adapter's data.
                orderMessageAdapter.setNewInstance(rescueOrders);
            }
        });

        viewModel.selectedOrderLive().observe(this, new Observer<RescueOrder>() {
            @Override
            public void onChanged(RescueOrder item) {
                // A selected order opens the confirmation screen with that order instead of the
                // address extras.
                openConfirmWithOrder(item);
            }
        });

        viewModel.unpaidOrderEvent().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long orderId) {
                // A null id is ignored, so the dialog appears only for an actual order.
                if (orderId != null) {
                    showUnpaidDialog(orderId);
                }
            }
        });

        viewModel.payInfoLive().observe(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(OrderInfo fee) {
                // Each payment info that is emitted opens the pay screen with it.
                goToPay(fee);
            }
        });
    }

    public final void openConfirmWithOrder(RescueOrder order) {
        // Unlike goToConfirmUse, this runs no checks and asks for no result.
        Intent intent = new Intent(this, ConfirmUseActivity.class);
        intent.putExtra("orderInfo", order);
        startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        // The status bar is white with dark icons, content is not fitted around system windows,
        // and the soft keyboard resizes the window.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws at once if the toolbar did not become the action bar, before the next line uses
        // it.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);

        // The toggle links the toolbar's navigation icon to the drawer; syncState matches the icon
        // to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(this);

        initTimeTabs();

        // The drawer header comes from values saved in default preferences; a missing string is
        // null and isBusiness defaults to false.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String loginName = sharedPreferences.getString("loginName", null);
        String photoUrl = sharedPreferences.getString("photoUrl", null);
        String customName = sharedPreferences.getString("customName", null);
        boolean isBusiness = sharedPreferences.getBoolean("isBusiness", false);

        TextView nameText = binding.navigationView.getHeaderView(0).findViewById(R.id.tv_user_name);
        nameText.setText(loginName);

        ImageView headerImg = binding.navigationView.getHeaderView(0).findViewById(R.id.header_img);
        CarBindingAdapter.loadHeaderImage(headerImg, photoUrl, isBusiness);

        TextView textView = binding.navigationView.getHeaderView(0).findViewById(R.id.tv_user_tip);
        // An empty or missing custom name clears the tip text.
        if (TextUtils.isEmpty(customName)) {
            textView.setText("");
        } else {
            textView.setText(customName);
        }

        // Business accounts manage contacts, private accounts manage cars
        binding.navigationView.getMenu().findItem(R.id.nav_car_setting).setVisible(!isBusiness);
        binding.navigationView.getMenu().findItem(R.id.nav_link_man).setVisible(isBusiness);

        List<RescueOrder> messageList = new ArrayList<>();
        // The adapter starts empty and binds each row with the view model; orderListLive fills it
        // later.
        orderMessageAdapter = new DataBindingAdapter<RescueOrder>(R.layout.item_order_message, messageList, viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(orderMessageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is search: on RESULT_OK with data, the tip's point and name and the
        // returned city fields become the destination, then goToConfirmUse runs again. A cancel
        // leaves the destination unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String city = data.getStringExtra("city");
                String cityCode = data.getStringExtra("cityCode");
                String province = data.getStringExtra("province");
                final Tip tip = data.getParcelableExtra("tip");
                LogUtil.print(tip);
                GeoAddress geoAddress = new GeoAddress(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
                geoAddress.setProvince(province);
                geoAddress.setCity(city);
                geoAddress.setCityCode(cityCode);
                geoAddress.setFormatAddress(tip.getName());
                viewModel.destAddress.setValue(geoAddress);
                goToConfirmUse();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            backToSplash();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only leaves the screen when the drawer is closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Pin a marker at the screen position of the camera target the first time
        if (locationMarker == null) {
            // The camera target is turned into screen pixels and the marker is pinned to that
            // pixel. setPositionByPixels keeps it at the same spot on screen while the map moves
            // under it, which is why its map position is read again on each stop.
            LatLng target = aMap.getCameraPosition().target;
            Projection projection = aMap.getProjection();
            Point point = projection.toScreenLocation(target);

            // An anchor of (0.5, 1) puts the bottom centre of the pin image on the point, so the
            // tip marks the spot.
            locationMarker = aMap.addMarker(new MarkerOptions()
                    .anchor(.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_tag)));
            locationMarker.setPositionByPixels(point.x, point.y);
            // The loading text shows at once, before the first lookup starts.
            locationMarker.setTitle(getString(R.string.address_loading));
            locationMarker.showInfoWindow();
        }

        // Every camera stop starts a new reverse geocode of the marker's current position. The
        // lookup still in flight is cancelled and dropped, so only the newest one is kept in
        // geocodeDisposable and in disposables, which releases it in onDestroy.
        if (locationMarker != null) {
            if (geocodeDisposable != null) {
                disposables.remove(geocodeDisposable);
            }
            LogUtil.print(locationMarker.getPosition());
            // The coordinates are copied into finals so the result handler fills in the address
            // for the point that was looked up, even if the camera has moved since.
            final double lat = locationMarker.getPosition().latitude;
            final double lng = locationMarker.getPosition().longitude;
            geocodeDisposable = reverseGeocode(lat, lng)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Throwable {
                            locationMarker.setTitle(getString(R.string.address_loading));
                            locationMarker.showInfoWindow();
                        }
                    })
                    .subscribe(new Consumer<RegeocodeAddress>() {
                        @Override
                        public void accept(RegeocodeAddress address) throws Throwable {
                            fillAddress(lat, lng, address);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            LogUtil.error(throwable);
                            // On failure the error text replaces the loading text, and the start
                            // address keeps its previous value.
                            locationMarker.setTitle(getString(R.string.error_load_address));
                            locationMarker.showInfoWindow();
                        }
                    });
            disposables.add(geocodeDisposable);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDKs are initialised right after super.onCreate, before any map set-up.
        RescueApp.getInstance().initSdks();
        initDefaults();
        initFeatures();

        // Permissions are requested only once; afterwards the map is set up directly
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this);
        if (!preferences.getBoolean("requested", false)) {
            // Both SDK branches request the same five permissions; RxPermissions emits a single
            // Boolean that is true only when all of them are granted.
            RxPermissions permissions = new RxPermissions(this);
            (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                    ? permissions.request(Manifest.permission.INTERNET,
                            Manifest.permission.WAKE_LOCK,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE)
                    : permissions.request(Manifest.permission.INTERNET,
                            Manifest.permission.WAKE_LOCK,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE))
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Throwable {
                            // The map is set up whatever the answer. The flag is saved only once
                            // an answer arrives, so an error is only logged, the flag stays unset,
                            // and the request runs again on the next launch.
                            initMap(savedInstanceState);

                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("requested", true);
                            editor.apply();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            LogUtil.error(throwable);
                        }
                    });
        } else {
            initMap(savedInstanceState);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; returning true still lets the empty options menu be shown.
        return true;
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed first, then the pending geocode and everything in disposables
        // are disposed.
        binding.mapView.onDestroy();
        super.onDestroy();

        if (geocodeDisposable != null) {
            geocodeDisposable.dispose();
        }
        disposables.dispose();
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (isFirstLocation) {
            isFirstLocation = false;
            // The first fix moves the camera to zoom 15 without animation.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    15f));
        }

        // Each fix is stored for the my-location button.
        viewModel.location.setValue(location);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground resumes the map and reloads the view model's data and
        // orders, for example after the confirmation or pay screens close.
        binding.mapView.onResume();
        viewModel.refreshData();
        viewModel.refreshOrders();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its state into the same bundle that initMap later passes to its
        // onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }

}
