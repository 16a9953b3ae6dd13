/*
 * Sends either the delete-account or the logout request through one shared path. On success it
 * sets loggedOut so the screen can clear its stored login. A refusal shows the backend's message,
 * and a failed request shows the network error string.
 */
package settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rescue.ApiResult;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import viewmodel.BaseViewModel;

/**
 * Settings: the version label, and deleting the account or logging out, after which the screen
 * clears the stored login (loggedOut).
 */
public class ButtonViewModel extends BaseViewModel {
    public final MutableLiveData<String> versionName = new MutableLiveData<>();
    /**
     * No method here sets this value.
     */
    public final MutableLiveData<Boolean> settingsSaved = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loggedOut = new MutableLiveData<>();

    public LiveData<Boolean> getSettingsSaved() {
        return settingsSaved;
    }

    public LiveData<Boolean> getLoggedOut() {
        return loggedOut;
    }

    public void deleteAccount() {
        leave(RescueRepository.getInstance().clientCancel());
    }

    public void logout() {
        leave(RescueRepository.getInstance().logout());
    }

    /**
     * Both actions return an ApiResult of String and share the same handling, so adding a new
     * leaving action only needs another Flowable.
     */
    private void leave(Flowable<ApiResult<String>> request) {
        addDisposable(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The returned string is not used. Only the success flag decides the outcome.
                    if (result.isSuccess()) {
                        loggedOut.setValue(true);
                    } else {
                        showError(result.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_network)));
    }
}
