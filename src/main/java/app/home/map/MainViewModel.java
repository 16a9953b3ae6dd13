/*
 * Holds the home map's form state as public LiveData and turns clicks into events the screen
 * observes. It also loads server data: service types, the unpaid order, the order list and pay
 * info for an order. Every load runs on the io scheduler and returns to the main thread before
 * setValue, which LiveData requires there. Errors thrown by a stream are only logged; server
 * refusals are shown for service types and pay info only.
 */
package app.home.map;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rescue.ApiResult;
import app.rescue.GeoAddress;
import app.rescue.OrderInfo;
import app.rescue.RescueOrder;
import app.rescue.ScorePoint;
import app.rescue.api.RescueRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import log.LogUtil;
import event.LiveEvent;
import viewmodel.BaseViewModel;

/**
 * The home map screen: the request being put together (start, destination, service type, now or
 * scheduled), the home order list and the unpaid-order prompt.
 */
public class MainViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> scheduleFlag = new MutableLiveData<>();
    public final MutableLiveData<Date> startTime = new MutableLiveData<>();
    public final MutableLiveData<ScorePoint> serviceType = new MutableLiveData<>();
    public final MutableLiveData<GeoAddress> startAddress = new MutableLiveData<>();
    public final MutableLiveData<GeoAddress> destAddress = new MutableLiveData<>();
    public final MutableLiveData<String> city = new MutableLiveData<>();
    public final MutableLiveData<String> cityCode = new MutableLiveData<>();
    public final MutableLiveData<String> province = new MutableLiveData<>();
    public final MutableLiveData<Location> location = new MutableLiveData<>();
    /**
     * Filled by loadInitialData from getServiceTypes.
     */
    public final MutableLiveData<List<ScorePoint>> serviceTypeTabs = new MutableLiveData<>();

    // The layout's names for the same values
    public final MutableLiveData<Date> time = startTime;
    /**
     * These are the same objects, not copies: setting score sets serviceType, and the same holds
     * for each pair.
     */
    public final MutableLiveData<ScorePoint> score = serviceType;
    public final MutableLiveData<Boolean> enabled = scheduleFlag;
    public final MutableLiveData<String> title = city;
    public final MutableLiveData<GeoAddress> endAddress = destAddress;

    /**
     * The event and result holders are private and leave only through the getters below as
     * read-only LiveData, so only this class sets them.
     */
    private final LiveEvent<Boolean> showTimePickerEvent = new LiveEvent<>();
    private final LiveEvent<Boolean> openSearchEvent = new LiveEvent<>();
    private final LiveEvent<Boolean> confirmEvent = new LiveEvent<>();
    private final MutableLiveData<List<RescueOrder>> orderList = new MutableLiveData<>();
    private final LiveEvent<RescueOrder> selectedOrder = new LiveEvent<>();
    private final LiveEvent<Long> unpaidOrderEvent = new LiveEvent<>();
    private final LiveEvent<OrderInfo> payInfo = new LiveEvent<>();

    public LiveData<Boolean> showTimePickerEvent() {
        return showTimePickerEvent;
    }

    public LiveData<Boolean> openSearchEvent() {
        return openSearchEvent;
    }

    public LiveData<Boolean> confirmEvent() {
        return confirmEvent;
    }

    public LiveData<List<RescueOrder>> orderListLive() {
        return orderList;
    }

    public LiveData<RescueOrder> selectedOrderLive() {
        return selectedOrder;
    }

    public LiveData<Long> unpaidOrderEvent() {
        return unpaidOrderEvent;
    }

    public LiveData<OrderInfo> payInfoLive() {
        return payInfo;
    }

    /** The time line of a scheduled request. */
    public void onTimeClick() {
        // Always true; the emission matters, not the value.
        showTimePickerEvent.setValue(true);
    }

    /** The destination line. */
    public void onDestinationClick() {
        openSearchEvent.setValue(true);
    }

    /** The confirm button. */
    public void onConfirmClick() {
        confirmEvent.setValue(true);
    }

    /**
     * order is passed on as given, null included.
     */
    public void onItemClick(RescueOrder order) {
        selectedOrder.setValue(order);
    }

    /**
     * Each call starts a new request; nothing here cancels an earlier one still running.
     */
    public void loadInitialData() {
        addDisposable(RescueRepository.getInstance().getServiceTypes()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Replaces the tab list wholesale with the reply's data.
                        serviceTypeTabs.setValue(result.getData());
                    } else {
                        showError(result.getMsg());
                    }
                }, LogUtil::logError));
    }

    /** A non-null id from the server is an order still to be paid. */
    public void refreshData() {
        addDisposable(RescueRepository.getInstance().getNoPayOrder()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only a success with non-null data fires the event; a failed or empty reply
                    // gives no prompt at all.
                    if (result.isSuccess() && result.getData() != null) {
                        unpaidOrderEvent.setValue(result.getData());
                    }
                }, LogUtil::logError));
    }

    public void refreshOrders() {
        addDisposable(RescueRepository.getInstance().getOrders()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // A failed reply keeps the list already shown; a success with null data
                        // sets null.
                        orderList.setValue(result.getData());
                    }
                }, LogUtil::logError));
    }

    public void payOrder(long orderId) {
        addDisposable(RescueRepository.getInstance().getTransactionInfo(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((ApiResult<OrderInfo> result) -> {
                    // A success with null data also falls through to showError with the reply's
                    // message.
                    if (result.isSuccess() && result.getData() != null) {
                        payInfo.setValue(result.getData());
                    } else {
                        showError(result.getMsg());
                    }
                }, LogUtil::logError));
    }
}
