/*
 * Both server calls run on the io scheduler and come back to the main thread to show a message.
 * Their subscriptions go through addDisposable so that bindLifecycle can clear them. A refusal
 * from the server shows the reply's own message, while an error thrown by the stream shows the
 * generic network error.
 */
package agreement;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import viewmodel.BaseViewModel;

/**
 * Company cooperation request: the verify code is sent to the typed phone, then the form (name,
 * phone, city, scale, code) is sent once every field is filled and the terms are agreed to.
 */
public class AgreementViewModel extends BaseViewModel {
    /** Label of the "get verify code" button. */
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Read by both requests, so changing it after the code is sent submits a different number from
     * the one the code went to.
     */
    public final MutableLiveData<String> contactNumber = new MutableLiveData<>();
    /** The agree box; enables the confirm button. */
    public final MutableLiveData<Boolean> agreed = new MutableLiveData<>();
    public final MutableLiveData<String> userName = new MutableLiveData<>();
    /** The city picked from the location picker. */
    public final MutableLiveData<String> orgTag = new MutableLiveData<>();
    /**
     * Holds the verify code the user types; onConfirmClick reports it as the missing verify code
     * when empty and sends it as the last argument.
     */
    public final MutableLiveData<String> invitationCode = new MutableLiveData<>();
    /** Index into R.array.scale_level. */
    public final MutableLiveData<Integer> scaleIndex = new MutableLiveData<>();

    /**
     * Only emptiness is checked here; whether the number is valid is left to the server, whose
     * message is shown on refusal.
     */
    public void onSendCodeClick(View view) {
        if (TextUtils.isEmpty(contactNumber.getValue())) {
            showErrorRes(R.string.error_empty_phone);
            return;
        }
        addDisposable(RescueRepository.getInstance().sendSms(contactNumber.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        showInfoRes(R.string.msg_verify_code_sent);
                    } else {
                        showError(result.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_network)));
    }

    /**
     * The checks run in form order and stop at the first empty field, so one tap shows one error;
     * agreed is not read here.
     */
    public void onConfirmClick() {
        if (TextUtils.isEmpty(userName.getValue())) {
            showErrorRes(R.string.error_empty_contact_name);
        } else if (TextUtils.isEmpty(contactNumber.getValue())) {
            showErrorRes(R.string.error_empty_phone);
        } else if (TextUtils.isEmpty(orgTag.getValue())) {
            showErrorRes(R.string.error_empty_city);
        } else if (scaleIndex.getValue() == null) {
            showErrorRes(R.string.error_empty_scale);
        } else if (TextUtils.isEmpty(invitationCode.getValue())) {
            showErrorRes(R.string.error_empty_verify_code);
        } else {
            // The scale goes out as its index into R.array.scale_level, not as the label that was
            // shown.
            addDisposable(RescueRepository.getInstance().submitCooperation(userName.getValue(), contactNumber.getValue(), orgTag.getValue(), scaleIndex.getValue(), invitationCode.getValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            showInfoRes(R.string.msg_cooperation_sent);
                        } else {
                            showError(result.getMsg());
                        }
                    }, throwable -> showErrorRes(R.string.error_network)));
        }
    }

    /** Ends this model's running requests when the screen it is bound to is destroyed. */
    public void bindLifecycle(LifecycleOwner owner) {
        // Each call adds a new observer and nothing removes it, so it lives as long as the owner's
        // lifecycle.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                disposables.clear();
            }
        });
    }
}
