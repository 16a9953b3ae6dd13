/*
 * Tracks one order's fee and starts WeChat payment. refreshFee reloads the fee using the case id
 * of the order already held in feeInfo. confirm asks for the WeChat pay parameters using that
 * order's transaction id and emits them once through a LiveEvent. Both requests run on IO and
 * report on the main thread.
 */
package order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rescue.OrderInfo;
import app.rescue.WeChatPayInfo;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import event.LiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import viewmodel.BaseViewModel;

/**
 * Payment of one order: the fee from getTransactionInfo, and on confirm the WeChat pay request from
 * wxPay, which PayUiActivity hands to the WeChat SDK.
 */
public class OrderViewModel extends BaseViewModel {
    public final MutableLiveData<OrderInfo> feeInfo = new MutableLiveData<>();
    /** Whether WeChat pay (the cash option) is chosen. */
    public final MutableLiveData<Boolean> payDialogVisible = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();

    private final LiveEvent<WeChatPayInfo> payInfo = new LiveEvent<>();

    /** Reloads the fee of the order's case. */
    public void refreshFee() {
        // feeInfo must already hold an order, since its case id is the request key. Otherwise
        // nothing is sent.
        OrderInfo order = feeInfo.getValue();
        if (order == null) {
            return;
        }
        addDisposable(RescueRepository.getInstance().getTransactionInfo(order.getCaseId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A success with null data leaves the old fee shown, with no message. Only an
                    // unsuccessful result shows the backend's message.
                    if (result.isSuccess() && result.getData() != null) {
                        feeInfo.setValue(result.getData());
                    } else if (!result.isSuccess()) {
                        showError(result.getMsg());
                    }
                }, throwable -> showError(throwable.getMessage())));
    }

    /** Asks wxPay for the pay request of the order's transaction. */
    public void confirm() {
        // As in refreshFee, nothing is sent until feeInfo holds an order.
        OrderInfo order = feeInfo.getValue();
        if (order == null) {
            return;
        }
        // The transaction id is sent as its decimal string form.
        addDisposable(RescueRepository.getInstance().payByWeChat(String.valueOf(order.getTrscId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Any success posts the pay info as a one-shot event, so observers must handle
                    // null data. Because it is one-shot, the pay request is not replayed when the
                    // screen resubscribes.
                    if (result.isSuccess()) {
                        payInfo.setValue(result.getData());
                    } else {
                        showError(result.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_pay)));
    }

    public LiveData<WeChatPayInfo> getPayInfo() {
        return payInfo;
    }
}
