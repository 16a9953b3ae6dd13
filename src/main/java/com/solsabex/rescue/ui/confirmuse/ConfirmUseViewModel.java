/*
 * Holds a car owner's rescue order flow as LiveData: form inputs, address text derived from the
 * chosen addresses, the submitted case's id, status and details, and one-shot LiveEvent signals
 * for the screen. Each network method calls RescueRepository on an io thread, handles the result
 * on the main thread and registers the subscription through addDisposable. submitCase checks the
 * form and posts the order. On success it sets caseId, which cancelCase, loadCaseDetail and
 * requestCallDriver all need. loadDefaultCar feeds the chosen car into loadCarInfo. submitCase and
 * loadFee both read serviceItem and do nothing while it is null.
 */
package com.solsabex.rescue.ui.confirmuse;

import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.rescue.CarType;
import app.rescue.CaseNotice;
import app.rescue.DriverInfo;
import app.rescue.ApiResult;
import app.rescue.GeoAddress;
import app.rescue.LinkMan;
import app.rescue.OrderInfo;
import app.rescue.PriceQuote;
import app.rescue.RescueOrder;
import app.rescue.ScorePoint;
import app.rescue.UserCar;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import event.LiveEvent;
import util.ViewUtil;

import viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import log.LogUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 车主下单
 */
public class ConfirmUseViewModel extends BaseViewModel {
    /**
     * Within this class only submitCase sets a status, WAIT_ORDER_ACCEPT, after a successful
     * submit.
     */
    public enum CaseStatus {
        INIT,
        WAIT_ORDER_ACCEPT,
        WAIT_DRIVER_REACH,
        WORKING,
        WAIT_PAY,
        FINISH;
    }

    //服务项目
    public final MutableLiveData<ScorePoint> serviceItem = new MutableLiveData<>();
    //是否预约
    public final MutableLiveData<Boolean> isScheduled = new MutableLiveData<>();
    //预约时间
    public final MutableLiveData<Date> appointmentTime = new MutableLiveData<>();
    //救援地址
    public final MutableLiveData<GeoAddress> rescueAddress = new MutableLiveData<>();
    //目的地址
    public final MutableLiveData<GeoAddress> destAddress = new MutableLiveData<>();
    //费用
    public final MutableLiveData<Double> fee = new MutableLiveData<>();
    //车型
    public final MutableLiveData<CarType> carType = new MutableLiveData<>();
    //车牌号
    public final MutableLiveData<String> carPlate = new MutableLiveData<>();
    // 联系人姓名
    public final MutableLiveData<String> contactName = new MutableLiveData<>();
    // 联系人手机号码
    public final MutableLiveData<String> contactPhone = new MutableLiveData<>();
    // 备注
    public final MutableLiveData<String> remark = new MutableLiveData<>();
    // 状态
    public final MutableLiveData<CaseStatus> caseStatus = new MutableLiveData<>();

    //第二联系人
    public final MutableLiveData<String> secondContactName = new MutableLiveData<>();
    /**
     * Sent with the order only when the service item's point count is above 2; loadContact fills
     * it for any contact type other than 1.
     */
    public final MutableLiveData<String> secondContactPhone = new MutableLiveData<>();

    //下单后的案件id
    public final MutableLiveData<Long> caseId = new MutableLiveData<>();
    //其它问题
    public final MutableLiveData<String> serviceNote = new MutableLiveData<>();
    //救援对象
    public final MutableLiveData<RescueOrder> orderInfo = new MutableLiveData<>();
    //下单后的司机信息
    public final MutableLiveData<DriverInfo> driverInfo = new MutableLiveData<>();
    //案件详细信息
    public final MutableLiveData<OrderInfo> caseDetail = new MutableLiveData<>();
    //是否已支付
    public final MutableLiveData<Boolean> paid = new MutableLiveData<>();
    // 司机的当前位置
    public final MutableLiveData<Location> currentLocation = new MutableLiveData<>();
    // car plate type
    public boolean serialNoMode = false;
    //车型列表
    public final LiveEvent<List<CarType>> carTypeList = new LiveEvent<>();
    //下单的返回结果
    public final LiveEvent<CaseNotice> caseResult = new LiveEvent<>();
    //联系司机事件
    public final LiveEvent<Boolean> callDriverEvent = new LiveEvent<>();
    //取消订单
    public final LiveEvent<Boolean> cancelCaseEvent = new LiveEvent<>();
    //取消订单确认提示
    public final LiveEvent<Boolean> cancelPromptEvent = new LiveEvent<>();
    //结束救援的确认事件
    public final LiveEvent<Boolean> finishEvent = new LiveEvent<>();
    //去支付事件
    public final LiveEvent<Boolean> payEvent = new LiveEvent<>();
    // 面板标题: the prompt of the current stage
    public final MutableLiveData<String> headerText = new MutableLiveData<>();
    // 起点、终点文字
    public final MediatorLiveData<String> startText = new MediatorLiveData<>();
    /**
     * Both texts are recomputed from their address whenever it changes. A null address sets the
     * text to null.
     */
    public final MediatorLiveData<String> endText = new MediatorLiveData<>();
    // 救援地址补充
    public final MutableLiveData<String> rescueAddressText = new MutableLiveData<>();
    // 展开面板
    public final LiveEvent<Boolean> expandPanelEvent = new LiveEvent<>();

    /**
     * MediatorLiveData forwards source changes only while it has an active observer, so the texts
     * stay stale until the screen observes them.
     */
    public ConfirmUseViewModel() {
        startText.addSource(rescueAddress, address -> startText.setValue(address == null ? null : ViewUtil.formatAddress(address)));
        endText.addSource(destAddress, address -> endText.setValue(address == null ? null : ViewUtil.formatAddress(address)));
    }

    public void loadCarTypes() {
       addDisposable(RescueRepository.getInstance().getCarTypes().subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResult<List<CarType>>>() {
                   @Override
                   public void accept(ApiResult<List<CarType>> result) throws Throwable {
                       // A successful response with null data is reported with the same error as a
                       // failed one.
                       if (result.isSuccess() && result.getData() != null) {
                           carTypeList.setValue(result.getData());
                       } else {
                           showErrorRes(R.string.error_load_car_type);
                       }
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Throwable {
                       LogUtil.logError(throwable);
                       showErrorRes(R.string.error_load_car_type);
                   }
               }));
    }

    public final void loadCarInfo(UserCar car) {
        if (car == null) {
            return;
        }
        // The plate is set at once from name plus number, before the car type request returns.
        this.carPlate.setValue(car.getCarPlateName() + car.getCarPlateNumber());
        addDisposable(RescueRepository.getInstance().getCarTypes().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResult<List<CarType>>>() {
                    @Override
                    public void accept(ApiResult<List<CarType>> result) throws Throwable {
                        // Finds the car's type by id in a fresh list. If no id matches or the
                        // request fails, carType keeps its previous value, and a failure is only
                        // logged.
                        if (result.isSuccess() && result.getData() != null) {
                            for (CarType type : result.getData()) {
                                if (type.getId() == car.getCarType()) {
                                    ConfirmUseViewModel.this.carType.setValue(type);
                                    break;
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.logError(throwable);
                    }
                }));
    }

    /**
     * Checks run in a fixed order: service item, car type, plate, contact name, contact phone,
     * rescue address. A missing service item returns silently. Every later check shows the prompt
     * for the first missing field and stops.
     */
    public void submitCase() {
        // Returns without a prompt here, unlike the checks that follow.
        ScorePoint scorePoint = serviceItem.getValue();
        if (scorePoint == null) {
            return;
        }
        if (carType.getValue() == null) {
            showErrorRes(R.string.select_car_type);
            return;
        }
        if (TextUtils.isEmpty(carPlate.getValue())) {
            // input car number or serial number.
            showErrorRes(serialNoMode ?
                    R.string.input_car_serial_no : R.string.input_car_no);
            return;
        }
        if (TextUtils.isEmpty(contactName.getValue())) {
            showErrorRes(R.string.input_contact_man);
            return;
        }
        if (TextUtils.isEmpty(contactPhone.getValue())) {
            showErrorRes(R.string.input_contact_phone);
            return;
        }
        if (rescueAddress.getValue() == null) {
            showErrorRes(R.string.select_rescue_address);
            return;
        }

        // Dates are written with the device's default locale.
        DateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // A scheduled request is sent as "05" only when isScheduled is true; null or false sends "01".
        // When destAddress is absent, each of its six fields is sent as null.
        addDisposable(RescueRepository.getInstance().submitOrder(contactName.getValue(), contactPhone.getValue(),
                String.valueOf(scorePoint.getId()), isScheduled.getValue() != null && isScheduled.getValue() ? "05":"01",
                String.valueOf(carType.getValue().getId()), carPlate.getValue(),
                appointmentTime.getValue() == null? null: yyyyMMddHHmmss.format(appointmentTime.getValue()),
                rescueAddress.getValue().getProvince(), rescueAddress.getValue().getCity(), rescueAddress.getValue().getDistrict(), rescueAddress.getValue().getFormatAddress(),
                rescueAddress.getValue().getLat(), rescueAddress.getValue().getLng(),
                scorePoint.getPointCount() > 2? secondContactName.getValue() : null,
                scorePoint.getPointCount() > 2 ? secondContactPhone.getValue() : null,
                destAddress.getValue() == null ? null: destAddress.getValue().getProvince(),
                destAddress.getValue() == null? null: destAddress.getValue().getCity(),
                destAddress.getValue() == null? null: destAddress.getValue().getDistrict(),
                destAddress.getValue() == null? null: destAddress.getValue().getFormatAddress(),
                destAddress.getValue()== null? null: destAddress.getValue().getLat(),
                destAddress.getValue() == null? null: destAddress.getValue().getLng()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResult<CaseNotice>>() {
                    @Override
                    public void accept(ApiResult<CaseNotice> result) throws Throwable {
                        // caseId is set first because the RescueOrder below reads it back.
                        // orderInfo and caseStatus are set before caseResult, so observers of
                        // caseResult already see both.
                        if (result.isSuccess()) {
                            caseId.setValue(result.getData().getCaseId());

                            RescueOrder order = new RescueOrder();
                            order.setId(caseId.getValue());
                            order.setRescueAddress(rescueAddress.getValue().getFormatAddress());
                            order.setDesAddress(destAddress.getValue() == null? null : destAddress.getValue().getFormatAddress());
                            order.setServiceitemname(serviceItem.getValue().getContent());

                            orderInfo.setValue(order);
                            caseStatus.setValue(CaseStatus.WAIT_ORDER_ACCEPT);
                            caseResult.setValue(result.getData());
                        } else {
                            // A rejected order shows the server's message, while a thrown error
                            // shows a fixed string resource.
                            showError(result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.logError(throwable);
                        showErrorRes(R.string.error_send_case);
                    }
                }));
    }

    /**
     * contactType 1 fills the primary contact, and any other value fills the second contact. The
     * same value is passed to getAddresses.
     */
    public void loadContact(int contactType) {
        addDisposable(RescueRepository.getInstance().getAddresses(contactType, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult<List<LinkMan>>>() {
                    @Override
                    public void accept(ApiResult<List<LinkMan>> result) throws Throwable {
                        if (result.isSuccess()) {
                            List<LinkMan> contacts = result.getData();
                            // A null or empty list, or a failed result, leaves both contacts
                            // unchanged.
                            if (contacts == null || contacts.isEmpty()) {
                                return;
                            }
                            // The first entry flagged as default wins; without one, the list's
                            // first entry is used.
                            LinkMan firstAddress = contacts.get(0);
                            for(LinkMan tmp:contacts) {
                                if (tmp.isDefaultFlag()) {
                                    firstAddress = tmp;
                                    break;
                                }
                            }

                            // Guards against a null first element, which would otherwise skip the
                            // default search result.
                            if (firstAddress != null) {
                                if (contactType == 1) {
                                    contactName.setValue(firstAddress.getName());
                                    contactPhone.setValue(firstAddress.getPhone());
                                } else {
                                    secondContactName.setValue(firstAddress.getName());
                                    secondContactPhone.setValue(firstAddress.getPhone());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.logError(throwable);
                    }
                }));
    }

    public void loadDefaultCar() {
        addDisposable(RescueRepository.getInstance().getCars(false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult<List<UserCar>>>() {
                    @Override
                    public void accept(ApiResult<List<UserCar>> result) throws Throwable {
                        if (result.isSuccess()) {
                            List<UserCar> cars = result.getData();
                            UserCar defaultCar = null;
                            // Picks the first car flagged as default, else the first car. With no
                            // cars it passes null, and loadCarInfo then returns without changing
                            // anything.
                            if (cars != null && !cars.isEmpty()) {
                                for (UserCar car : cars) {
                                    if (car.isDefaultFlag()) {
                                        defaultCar = car;
                                        break;
                                    }
                                }
                                if (defaultCar == null) {
                                    defaultCar = cars.get(0);
                                }
                            }
                            // Runs only on success; a failed result or an error leaves the car
                            // fields as they are.
                            loadCarInfo(defaultCar);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.logError(throwable);
                    }
                }));
    }

    public void loadFee(double goKm, double workKm, double backKm) {
        ScorePoint scoreItem = serviceItem.getValue();
        if (scoreItem == null) {
            return;
        }
        // payType is 2 only when the service item's content equals the fixed literal, and 1 for
        // any other content.
        int payType = "顺风车".equals(scoreItem.getContent()) ? 2 : 1;

        addDisposable(RescueRepository.getInstance().getEstimatedPrice(goKm,
                workKm, backKm, scoreItem.getId(), payType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult<PriceQuote>>() {
            @Override
            public void accept(ApiResult<PriceQuote> result) throws Throwable {
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        Double feeResult = result.getData().getXjresult();
                        Double feeBasic = result.getData().getGzresult();
                        // The quote's two parts are added, with a missing part counted as 0. For
                        // example, 120.0 and null give 120.0, and only when both are null is fee
                        // set to null.
                        if (feeResult == null && feeBasic == null) {
                            fee.setValue(null);
                        } else {
                            fee.setValue((feeResult == null ?0:feeResult) +
                                    (feeBasic == null ?0:feeBasic));
                        }
                    } else {
                        // A successful response with no data shows a specific error, and fee keeps
                        // its old value.
                        showErrorRes(R.string.error_return_fee);
                    }
                } else {
                    showError(result.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Unlike the other handlers, this error is shown but not logged.
                showErrorRes(R.string.error_fetch_fee_info);
            }
        }));
    }

    /**
     * Cancelling, loading the case detail and calling the driver all require a case id from a
     * successful submit. Without one they do nothing.
     */
    public void cancelCase() {
        if (caseId.getValue() == null) {
            return;
        }
        addDisposable(RescueRepository.getInstance().cancelCase(caseId.getValue())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResult<String>>() {
            @Override
            public void accept(ApiResult<String> result) throws Throwable {
                if (result.isSuccess()) {
                    // Exposed to the screen through getCancelSuccessEvent; caseId and caseStatus
                    // are not changed here.
                    cancelCaseEvent.setValue(true);
                } else {
                    showError(result.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                LogUtil.logError(throwable);
                showErrorRes(R.string.error_cancel_case);
            }
        }));
    }

    public void loadCaseDetail() {
        if (caseId.getValue() == null) {
            return;
        }

        addDisposable(RescueRepository.getInstance().getTransactionInfo(caseId.getValue())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult<OrderInfo>>() {
                    @Override
                    public void accept(ApiResult<OrderInfo> result) throws Throwable {
                        if (result.isSuccess()) {
                            // Set even when the response data is null, which clears any earlier
                            // detail.
                            caseDetail.setValue(result.getData());
                        } else {
                            showError(result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.logError(throwable);
                        showErrorRes(R.string.error_fetch_fee_info);
                    }
                }));
    }

    public void requestCallDriver() {
        if (caseId.getValue() == null) {
            return;
        }
        // Only signals the screen; the driver's contact data is not read here.
        callDriverEvent.setValue(true);
    }

    public void showCancelDialog() {
        // Only asks the screen to confirm, and cancelCase sends the actual request.
        cancelPromptEvent.setValue(true);
    }

    public void expandPanel() {
        expandPanelEvent.setValue(true);
    }

    public LiveEvent<Boolean> getCallDriverEvent() {
        return callDriverEvent;
    }

    public LiveEvent<Boolean> getCancelSuccessEvent() {
        return cancelCaseEvent;
    }

    public LiveEvent<Boolean> getCancelPromptEvent() {
        return cancelPromptEvent;
    }

    public LiveEvent<List<CarType>> getCarTypeList() {
        return carTypeList;
    }


    //去支付事件
    public LiveEvent<Boolean> getPayEvent() {
        return payEvent;
    }

    public void requestPay() {
        // Signals the screen only; paid is not changed here.
        payEvent.setValue(true);
    }

    public LiveEvent<Boolean> getFinishEvent() {
        return finishEvent;
    }

    public void triggerFinish() {
        // Emits the confirmation event only; caseStatus is not moved to FINISH here.
        finishEvent.setValue(true);
    }

    public LiveEvent<CaseNotice> getCaseResult() {
        return caseResult;
    }
}
