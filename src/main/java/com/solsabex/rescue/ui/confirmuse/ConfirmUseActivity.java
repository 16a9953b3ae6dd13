/*
 * Drives the screen where a user confirms a rescue request and then follows its progress on a map.
 * initData fills the view model either from launch extras for a new request or from a passed
 * order, and onCreate then sets up the map and draws the start and destination markers. Driver
 * updates arriving on the RxBus move caseStatus through WAIT_DRIVER_REACH, WORKING and WAIT_PAY
 * and redraw the driver's route. Payment responses set paid, and view model events open the
 * evaluate and pay screens, the cancel dialog, the car type picker or the dialer. The map, the
 * sliding panel and the view model are shared by all these paths.
 */
package com.solsabex.rescue.ui.confirmuse;

import base.BaseActivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.rescue.ApiResult;
import app.rescue.CarType;
import app.rescue.CaseNotice;
import app.rescue.DriverInfo;
import app.rescue.GeoAddress;
import app.rescue.OrderInfo;
import app.rescue.RescueOrder;
import app.rescue.ScorePoint;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solsabex.rescue.R;
import com.solsabex.rescue.ui.evaluate.EvaluateActivity;
import com.solsabex.rescue.ui.pay.PayUiActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.tbruyelle.rxpermissions3.RxPermissions;

import bus.RxBus;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import log.LogUtil;
import route.RouteResult;
import util.FormatUtil;
import util.RouteHelper;
import util.ViewUtil;
import app.binding.MainMapBaseBinding;
import app.rescue.api.RescueRepository;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 确认救援窗口
 */
public class ConfirmUseActivity extends BaseActivity<ConfirmUseViewModel, MainMapBaseBinding> implements AMap.OnMyLocationChangeListener, AMap.InfoWindowAdapter {

    /**
     * Set to false on the first location fix, so only that fix moves the camera and later fixes
     * just update currentLocation.
     */
    public boolean isFirstLocation = true;
    public AMap aMap;
    /**
     * Screen height minus the bottom edge of locationView, recomputed on each layout pass that
     * adjustMapPadding listens for.
     */
    public int mapCenterOffset;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_use;
    }

    @Override
    public Class<? extends ConfirmUseViewModel> getViewModelClass() {
        return ConfirmUseViewModel.class;
    }

    @Override
    public void initData() {
        super.initData();
        // The header is set on every call, even when the block below is skipped.
        viewModel.headerText.setValue(getString(R.string.confirm_use_car));

        // When serviceItem.getValue() is non-null, no extra is read, not even orderInfo.
        if (viewModel.serviceItem.getValue() == null) {
            Intent intent = getIntent();
            // Extras for a new request; a launch for an existing order passes "orderInfo" instead,
            // and then the other extras are ignored.
            ScorePoint serviceItem = intent.getParcelableExtra("serviceType");
            boolean scheduleFlag = intent.getBooleanExtra("scheduleFlag", false);
            Date startTime = (Date) intent.getSerializableExtra("startTime");
            GeoAddress startAddress = intent.getParcelableExtra("startAddress");
            GeoAddress destAddress = intent.getParcelableExtra("destAddress");
            RescueOrder orderInfo = intent.getParcelableExtra("orderInfo");
            if (orderInfo == null) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                String loginName = preferences.getString("loginName", null);
                boolean isBusiness = preferences.getBoolean("isBusiness", false);
                viewModel.serviceItem.setValue(serviceItem);
                viewModel.isScheduled.setValue(scheduleFlag);
                viewModel.appointmentTime.setValue(startTime);
                viewModel.rescueAddress.setValue(startAddress);
                viewModel.destAddress.setValue(destAddress);
                // Business accounts switch the view model to serial number mode, matching the
                // plate hint change below for the two vehicle kinds.
                viewModel.serialNoMode = isBusiness;
                // Personal accounts use the stored loginName as both contact phone and contact
                // name, which is null if it was never stored. Business accounts load
                // contacts 1 and 2 instead.
                if (!isBusiness) {
                    viewModel.contactPhone.setValue(loginName);
                    viewModel.contactName.setValue(loginName);
                } else {
                    viewModel.loadContact(1);
                    viewModel.loadContact(2);
                }
                // Runs for both account types, after the contact setup, to prefill the car.
                viewModel.loadDefaultCar();
                viewModel.caseStatus.setValue(ConfirmUseViewModel.CaseStatus.INIT);
                // The hint changes only when the service content equals "新车运送" or "二手车" exactly; a
                // null serviceItem keeps the default hint.
                if (serviceItem != null && ("新车运送".equals(serviceItem.getContent()) || "二手车".equals(serviceItem.getContent()))) {
                    binding.etCarPlate.setHint(R.string.input_car_serial_no);
                }
            } else {
                // The order path never sets rescueAddress here; it is filled later by the geocode
                // callback.
                viewModel.caseId.setValue(orderInfo.getId());
                viewModel.orderInfo.setValue(orderInfo);
                // An expected time of 0 or less means no appointment. Only a time later than now
                // sets isScheduled, but a past positive time still fills appointmentTime.
                if (orderInfo.getExpectedRescueTime() > 0) {
                    long currentTime = System.currentTimeMillis();
                    if (orderInfo.getExpectedRescueTime() > currentTime) {
                        viewModel.isScheduled.setValue(true);
                    }
                    Date date = new Date(orderInfo.getExpectedRescueTime());
                    viewModel.appointmentTime.setValue(date);
                }
                // "待接单" maps to WAIT_ORDER_ACCEPT, "待出发" or "已出发" to WAIT_DRIVER_REACH, and any
                // other status, including null, falls through to WORKING with the working header.
                if ("待接单".equals(orderInfo.getStatus())) {
                    viewModel.caseStatus.setValue(ConfirmUseViewModel.CaseStatus.WAIT_ORDER_ACCEPT);
                } else if ("待出发".equals(orderInfo.getStatus()) || "已出发".equals(orderInfo.getStatus())) {
                    viewModel.caseStatus.setValue(ConfirmUseViewModel.CaseStatus.WAIT_DRIVER_REACH);
                    viewModel.headerText.setValue(getString(R.string.wait_driver_reach));
                } else {
                    viewModel.caseStatus.setValue(ConfirmUseViewModel.CaseStatus.WORKING);
                    viewModel.headerText.setValue(getString(R.string.title_working));
                }

                if (!TextUtils.isEmpty(orderInfo.getRescueAddress())) {
                    // An empty or null rescue address skips geocoding, so no marker is placed and
                    // rescueAddress stays unset.
                    geocodeAddress(orderInfo.getRescueAddress());
                }
            }

        }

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
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Only a fresh request (INIT) opens the panel at the anchor, 70 percent of its range;
        // other statuses leave it to the caseStatus observer, which hides it.
        if (viewModel.caseStatus.getValue() == ConfirmUseViewModel.CaseStatus.INIT) {
            binding.slidingLayout.setAnchorPoint(0.7f);
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        }
    }

    /**
     * Draws the request's endpoints and asks for a fee. With only a start, a single marker is
     * added and the fee is loaded with zero distance. With both ends, a route is drawn and the fee
     * uses the route distance. Without a start, nothing is drawn and no fee is loaded, even when a
     * destination exists.
     */
    public final void drawStartAndEndMarkers() {

        GeoAddress rescueAddress = viewModel.rescueAddress.getValue();
        GeoAddress destAddress = viewModel.destAddress.getValue();

        MarkerOptions startOptions = null;
        MarkerOptions endOptions = null;

        if (rescueAddress != null) {
            // Neither caller passes distance text, so the marker shows only the formatted address.
            startOptions = buildMarkerOptions(rescueAddress, null, R.drawable.ic_start_point);
        }
        if (destAddress != null) {
            endOptions = buildMarkerOptions(destAddress, null, R.drawable.ic_end_point);
        }


        if (startOptions != null) {
            if (endOptions == null) {
                aMap.addMarker(startOptions);
                viewModel.loadFee(0, 0, 0);
            } else {
                RouteHelper.drawRoute(this, aMap, rescueAddress, destAddress, startOptions, endOptions, true, new RouteHelper.RouteCallback() {
                    @Override
                    public void onRouteReady(RouteResult result, int duration, int distance) {
                        LogUtil.info("duration=" + duration + ",distance=" + distance);
                        // The route distance is divided by 1000 before it goes to loadFee, so
                        // 12500 becomes 12.5.
                        viewModel.loadFee(0, distance / 1000f, 0);
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
            }
        }
    }


    /**
     * Shows the driver's way to the rescue address. Each guard returns silently, so the route
     * appears only when an order, a rescue address and a driver with status 1 or 2 and both
     * coordinates are all present. handleOrderUpdate calls this after every driver update.
     */
    public final void drawCarRoute() {
        RescueOrder orderInfo = viewModel.orderInfo.getValue();
        if (orderInfo == null) {
            return;
        }
        GeoAddress rescueAddress = viewModel.rescueAddress.getValue();
        if (rescueAddress == null) {
            return;
        }
        DriverInfo driverInfo = viewModel.driverInfo.getValue();
        if (driverInfo == null) {
            return;
        }
        if (driverInfo.getStatus() != 1 && driverInfo.getStatus() != 2) {
            return;
        }
        if (driverInfo.getLatitude() == null || driverInfo.getLongitude() == null) {
            return;
        }
        // Anchor (0.5, 1) puts the bottom centre of the icon on the point, so the pin tip marks
        // the position.
        MarkerOptions startOptions = new MarkerOptions()
                .anchor(0.5f, 1).position(new LatLng(driverInfo.getLatitude(), driverInfo.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.car_in_car));
        MarkerOptions endOptions = new MarkerOptions()
                .anchor(0.5f, 1).position(new LatLng(rescueAddress.getLat(), rescueAddress.getLng()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_tag));
        // The driver's boxed coordinates were checked for null above, so unboxing them here cannot
        // throw.
        RouteHelper.drawRoute(this, aMap, new GeoAddress(driverInfo.getLatitude(), driverInfo.getLongitude()), rescueAddress, startOptions, endOptions, false, new RouteHelper.RouteCallback() {
            @Override
            public void onRouteReady(RouteResult result, int duration, int distance) {
                Marker startMarker = result.getStartMarker();
                Marker endMarker = result.getEndMarker();
                // The title is HTML rendered by getInfoWindow; it is set only when the route
                // result holds both markers.
                if (startMarker != null && endMarker != null) {
                    String distanceStr = FormatUtil.formatDistance(distance);
                    String durationStr = FormatUtil.formatDuration(duration);
                    startMarker.setTitle(String.format(getString(R.string.format_info_distance), distanceStr, durationStr));
                    startMarker.showInfoWindow();
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Needs caseId; without it the evaluate screen is not opened. The id is sent as a primitive
     * long extra.
     */
    public final void openEvaluate() {
        Long caseId = viewModel.caseId.getValue();
        if (caseId == null) {
            return;
        }
        Intent intent = new Intent(this, EvaluateActivity.class);
        intent.putExtra("caseId", caseId.longValue());
        startActivity(intent);
    }

    /**
     * Nothing opens until caseDetail has loaded, which loadCaseDetail is asked to do when a driver
     * update reaches status 5.
     */
    public final void openPay() {
        OrderInfo feeInfo = viewModel.caseDetail.getValue();
        if (feeInfo == null) {
            return;
        }
        Intent intent = new Intent(this, PayUiActivity.class);
        intent.putExtra("feeInfo", feeInfo);
        startActivity(intent);
    }

    /**
     * Animates to zoom 15 around the last fix and does nothing before the first fix arrives.
     */
    public final void moveToCurrentLocation() {
        Location location = viewModel.currentLocation.getValue();
        if (location == null) {
            return;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
    }

    /**
     * When no car type is chosen yet, the first one is checked; an empty list checks none.
     */
    public final void selectCarType(List<CarType> list) {
        CarType carType = viewModel.carType.getValue();
        carType = carType == null && !list.isEmpty() ? list.get(0) : carType;
        // Only the first picked item is kept; a null or empty result leaves carType unchanged.
        ViewUtil.showPicker(this, R.string.title_select_car_type, list, carType, new ViewUtil.OnSelectListener<CarType>() {
            @Override
            public void onSelect(List<CarType> result) {
                if (result != null && !result.isEmpty()) {
                    viewModel.carType.setValue(result.get(0));
                }
            }
        });
    }

    public final void showCancelDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancel_case)
                .setMessage(R.string.cancel_case_msg)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed at once; closing the screen waits for the cancel
                        // success event.
                        viewModel.cancelCase();
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Only a driver with a non-empty phone triggers the permission request, and only a granted
     * permission opens the dialer with that number. The lambda keeps the driver object from the
     * moment of the call.
     */
    public final void callDriver() {
        DriverInfo driverInfo = viewModel.driverInfo.getValue();
        if (driverInfo != null && !TextUtils.isEmpty(driverInfo.getPhone())) {
            new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Throwable {
                            if (granted) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverInfo.getPhone()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    });
        }
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // Each arrival of the car type list opens the picker.
        viewModel.getCarTypeList().observe(this, new Observer<List<CarType>>() {
            @Override
            public void onChanged(List<CarType> carTypes) {
                selectCarType(carTypes);
            }
        });

        viewModel.getCaseResult().observe(this, new Observer<CaseNotice>() {
            @Override
            public void onChanged(CaseNotice message) {

            }
        });

        viewModel.getCallDriverEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                callDriver();
            }
        });

        viewModel.getCancelSuccessEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });

        viewModel.getCancelPromptEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showCancelDialog();
            }
        });

        // Opens the panel fully, unlike the 70 percent anchor used for a new request.
        viewModel.expandPanelEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });

        viewModel.getPayEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                openPay();
            }
        });

        viewModel.caseStatus.observe(this, new Observer<ConfirmUseViewModel.CaseStatus>() {
            @Override
            public void onChanged(ConfirmUseViewModel.CaseStatus status) {
                // Every status except INIT hides the panel; each change, INIT included, recomputes
                // the map centre because the free map area has changed.
                if (status != ConfirmUseViewModel.CaseStatus.INIT) {
                    binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                }

                adjustMapPadding();
            }
        });

        viewModel.getFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                openEvaluate();
            }
        });

        // throttleFirst passes the first tap and drops any others within the next 500 ms, so quick
        // repeated taps animate only once.
        RxView.clicks(binding.locationView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit o) throws Throwable {
                        moveToCurrentLocation();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.error(throwable);
                    }
                });

        // Driver updates can be posted from any thread and are moved to the main thread because
        // handleOrderUpdate writes LiveData values with setValue and touches the map.
        RxBus.getDefault().toObservable(DriverInfo.class).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<DriverInfo>() {
                    @Override
                    public void accept(DriverInfo driverInfo) throws Throwable {
                        handleOrderUpdate(driverInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.error(throwable);
                    }
                });
        // Payment results from the payment SDK arrive through the same bus.
        RxBus.getDefault().toObservable(BaseResp.class).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BaseResp>() {
                    @Override
                    public void accept(BaseResp baseResp) throws Throwable {
                        // Only ERR_OK sets paid. Any other code leaves it unchanged.
                        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK){
                            viewModel.paid.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.error(throwable);
                    }
                });
    }

    /**
     * Merges one driver update into the view model and moves the case forward. The first update is
     * stored whole. Later ones copy phone, coordinates and status only when the new status is 2,
     * yet the status switch always reads the new update. Statuses 1 and 2 give WAIT_DRIVER_REACH,
     * 3 and 4 WORKING, and 5 WAIT_PAY with a case detail load; any other status leaves caseStatus
     * and header as they were.
     */
    public final void handleOrderUpdate(DriverInfo info) {
        LogUtil.info(info);
        DriverInfo driverInfo = viewModel.driverInfo.getValue();
        if (driverInfo == null) {
            viewModel.driverInfo.setValue(info);
            driverInfo = info;
        } else if (info.getStatus() == 2) {
            driverInfo.setPhone(info.getPhone());
            driverInfo.setLatitude(info.getLatitude());
            driverInfo.setLongitude(info.getLongitude());
            driverInfo.setStatus(info.getStatus());
        }

        // Trace: a stored driver plus an update with status 3 keeps the stored fields, sets
        // WORKING, and drawCarRoute then returns early if the stored status is not 1 or 2.
        switch (info.getStatus()) {
            case 1:
            case 2:
                viewModel.caseStatus.setValue(ConfirmUseViewModel.CaseStatus.WAIT_DRIVER_REACH);
                viewModel.headerText.setValue(getString(R.string.wait_driver_reach));
                break;
            case 3:
            case 4:
                viewModel.caseStatus.setValue(ConfirmUseViewModel.CaseStatus.WORKING);
                viewModel.headerText.setValue(getString(R.string.title_working));
                break;
            case 5:
                viewModel.caseStatus.setValue(ConfirmUseViewModel.CaseStatus.WAIT_PAY);
                viewModel.loadCaseDetail();
                viewModel.headerText.setValue(getString(R.string.title_wait_pay));
                break;
        }
        // Passed to driverInfo.setValue even when only its fields were changed in place.
        viewModel.driverInfo.setValue(driverInfo);
        //绘制汽车出发路线
        drawCarRoute();

        // With a non-empty saas case id, statuses 5, 6, 7, 8 and 10 each call modifySendMessage
        // with the argument 2; the result and any error are only logged.
        if (!TextUtils.isEmpty(info.getSaasCaseId())&&(info.getStatus()==5||info.getStatus()==6||info.getStatus()==7||info.getStatus()==8||info.getStatus()==10)) {
            // The request runs on the io scheduler and is disposed with the activity's lifecycle.
            RescueRepository.getInstance().modifySendMessage(info.getSaasCaseId(),2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<ApiResult<String>>() {
                        @Override
                        public void accept(ApiResult<String> result) throws Throwable {
                            LogUtil.info(result);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            LogUtil.error(throwable);
                        }
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView has to get its lifecycle calls forwarded, starting with onCreate, before getMap
        // is used; the overrides below forward the rest.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.navi_map_gps_locked));
        myLocationStyle.myLocationType(5);
        // The location style is set to fix every 2000 ms, and each fix reaches onMyLocationChange.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // The adapter registered next renders info windows for marker titles set by drawCarRoute
        // and showGeocodedAddress.
        aMap.setOnMyLocationChangeListener(this);
        aMap.setInfoWindowAdapter(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        adjustMapPadding();
        // Runs after aMap is assigned, since marker drawing and fee loading go through it; it
        // draws from whatever rescueAddress and destAddress hold at this point.
        drawStartAndEndMarkers();
    }

    /**
     * Moves the map centre to the middle of the area above locationView's bottom edge. The
     * listener removes itself after its first layout pass, so each call recomputes once. A hidden
     * locationView registers nothing, so the centre stays unchanged. Example: width 1080 gives x
     * 540; app bar 168 and bottom edge 1200 give y 168 + 600 = 768, and with height 2340
     * mapCenterOffset is 2340 - 1200 = 1140.
     */
    public final void adjustMapPadding() {
        View parent = binding.locationView;
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getSize gives the display size in pixels, which is used directly as the screen width and
        // height.
        display.getSize(point);
        int wdith = point.x;
        int height = point.y;

        int x = wdith / 2;
        LogUtil.debug("screenWidth:" + wdith + ",screenHeight:" + height);
        if (parent.getVisibility() == View.VISIBLE) {

            parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Read inside the layout callback because the view's bottom edge is zero until
                    // it has been laid out.
                    int visibleHeight = binding.locationView.getBottom();
                    int offset = binding.appBar.getHeight();
                    mapCenterOffset = height - visibleHeight;
                    int y = offset + visibleHeight / 2;
                    aMap.setPointToCenter(x, y);
                    LogUtil.debug("onGlobalLayout,centerX:" + x + ",centerY:" + y);
                    parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Renders the marker_info layout with the formatted address to a bitmap with fromView. Later
     * changes to the view do not alter the marker. The subtitle is filled only for non-empty text;
     * with null, which both callers here pass, the subtitle keeps its layout visibility.
     */
    public final MarkerOptions buildMarkerOptions(GeoAddress geoAddress, String distanceInfo, int iconId) {
        View view = getLayoutInflater().inflate(R.layout.marker_info, null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView subTitle = view.findViewById(R.id.tv_sub_title);
        ImageView icon = view.findViewById(R.id.iv_icon);
        title.setText(ViewUtil.formatAddress(geoAddress));
        if (!TextUtils.isEmpty(distanceInfo)) {
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(Html.fromHtml(distanceInfo));
        }
        icon.setImageResource(iconId);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        MarkerOptions options = new MarkerOptions().position(new LatLng(geoAddress.getLat(), geoAddress.getLng())).icon(descriptor);
        return options;
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (isFirstLocation) {
            isFirstLocation = false;
            // The first fix jumps to zoom 15 without animation; later fixes leave the camera where
            // the user put it.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
        }
        viewModel.currentLocation.setValue(location);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated for each marker that shows its window, and the marker's HTML
        // title is rendered into it.
        View view = getLayoutInflater().inflate(R.layout.info_wnd, null);
        String title = marker.getTitle();
        TextView textView = view.findViewById(R.id.tv_address);
        textView.setText(Html.fromHtml(title));
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the whole window to getInfoWindow.
        return null;
    }

    /**
     * Clearing the map first leaves the geocoded rescue pin as the only overlay, with its window
     * shown and the camera at zoom 15 around it.
     */
    public final void showGeocodedAddress(GeocodeAddress address) {
        aMap.clear();
        LatLng latLng = new LatLng(address.getLatLonPoint().getLatitude(), address.getLatLonPoint().getLongitude());
        Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 1).position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_tag)));
        marker.setTitle(getString(R.string.recuse_address));
        marker.showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    /**
     * Geocodes the order's rescue address text without blocking; the answer comes back in
     * onGeocodeSearched.
     */
    public final void geocodeAddress(String address) {
        GeocodeSearch search = new GeocodeSearch(this);
        GeocodeQuery query = new GeocodeQuery(address, null);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
                // Whether anything is shown depends only on the address list, not on resultCode; a
                // null or empty list leaves map and rescueAddress untouched.
                List<GeocodeAddress> addressList = geocodeResult.getGeocodeAddressList();
                if (addressList == null || addressList.isEmpty()) {
                    return;
                }
                // The first candidate is used, and its coordinates become rescueAddress, which
                // drawCarRoute needs before it can draw the driver's route.
                GeocodeAddress geocodeAddress = addressList.get(0);
                showGeocodedAddress(geocodeAddress);
                viewModel.rescueAddress.setValue(new GeoAddress(geocodeAddress.getLatLonPoint().getLatitude(), geocodeAddress.getLatLonPoint().getLongitude()));
            }
        });
        search.getFromLocationNameAsyn(query);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
