/*
 * Holds the two login fields as LiveData. A MediatorLiveData recomputes whether the login button
 * is enabled on every change to either field. login() sends both values through RescueRepository
 * on an IO thread and delivers the session or an error on the main thread. bindLifecycle ties
 * request cleanup to a screen's destruction.
 */
package login;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.rescue.LoginSession;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import viewmodel.BaseViewModel;

/**
 * Password login: the button is enabled once both fields hold text; a refused login shows the
 * backend's message.
 */
public class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<String> accountData = new MutableLiveData<>();
    public final MutableLiveData<String> passwordData = new MutableLiveData<>();
    public final MediatorLiveData<Boolean> enabled = new MediatorLiveData<>();
    public final MutableLiveData<LoginSession> loginResult = new MutableLiveData<>();

    /**
     * The initial false keeps the button disabled before either field has ever been set.
     */
    public LoginViewModel() {
        enabled.setValue(false);
        enabled.addSource(accountData, value -> updateEnabled());
        enabled.addSource(passwordData, value -> updateEnabled());
    }

    private void updateEnabled() {
        // Both fields must be non-empty, and TextUtils.isEmpty treats null as empty. For example,
        // account "a" with a null or "" password gives false.
        enabled.setValue(!TextUtils.isEmpty(accountData.getValue()) && !TextUtils.isEmpty(passwordData.getValue()));
    }

    public LiveData<LoginSession> getLoginResult() {
        return loginResult;
    }

    /**
     * Sends the current field values as they are, even if either is null. Each call adds a new
     * subscription to the model's disposables.
     */
    public void login() {
        addDisposable(RescueRepository.getInstance().login(accountData.getValue(), passwordData.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A success with no session is handled like a refusal, showing the backend's
                    // message. Network or parsing failures show the fixed login error string.
                    if (result.isSuccess() && result.getData() != null) {
                        loginResult.setValue(result.getData());
                    } else {
                        showError(result.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_login)));
    }

    /** Ends this model's running requests when the screen it is bound to is destroyed. */
    public void bindLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                // Clearing disposes every running request, so no callback sets LiveData after the
                // screen is gone.
                disposables.clear();
            }
        });
    }
}
