/*
 * Saves the contact held in linkMan through RescueRepository on an IO thread and handles the
 * answer on the main thread. A successful save fires saveResult once, a server rejection shows the
 * server's message, and a thrown error shows a fixed string. Before any request, the only check is
 * that the contact has a non-empty name.
 */
package app.linkman;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.rescue.LinkMan;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import event.LiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import viewmodel.BaseViewModel;

public class LinkManAddViewModel extends BaseViewModel {
    public final MutableLiveData<LinkMan> linkMan = new MutableLiveData<>();
    public final LiveEvent<Boolean> saveResult = new LiveEvent<>();

    public LiveEvent<Boolean> getSaveResult() {
        return saveResult;
    }

    public void save() {
        // No contact has been set yet, so the call does nothing and shows no error.
        if (linkMan.getValue() == null)
            return;
        if (TextUtils.isEmpty(linkMan.getValue().getName())) {
            showErrorRes(R.string.error_empty_name);
            return;
        }

        // The subscription goes to addDisposable in the base view model, so it is held there
        // rather than dropped.
        addDisposable(RescueRepository.getInstance().saveAddress(linkMan.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidApiResult -> {
                    if (voidApiResult.isSuccess()) {
                        saveResult.setValue(true);
                    } else {
                        showError(voidApiResult.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_save_linkman)));
    }
}
