/*
 * Decides at startup whether the saved login is still usable, by asking the backend how long the
 * token's key has left. It also performs one-key login and publishes the resulting session.
 * loggedIn always gets a value after checkLogin, and loginSuccess is set only when the key is
 * still valid.
 */
package splash;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rescue.LoginSession;
import app.rescue.api.RescueRepository;

import com.solsabex.rescue.R;
import com.solsabex.rescue.RescueApp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import viewmodel.BaseViewModel;

/**
 * Start screen: a saved token whose key has not expired logs in at once (loginSuccess); anything
 * else shows the login choices (loggedIn=false). One-key login hands the session to the activity.
 */
public class SplashViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    public final MutableLiveData<LoginSession> loginSession = new MutableLiveData<>();

    public LiveData<Boolean> getLoginSuccess() {
        return loginSuccess;
    }

    public LiveData<LoginSession> getLoginSession() {
        return loginSession;
    }

    /**
     * The token comes from RescueApp's stored value.
     */
    public void checkLogin() {
        String token = RescueApp.getInstance().getToken();
        // With no token there is nothing to check, so no request is sent and the login choices
        // show.
        if (TextUtils.isEmpty(token)) {
            loggedIn.setValue(false);
            return;
        }
        // The key's remaining validity decides: an expired or refused key goes back to the choices.
        addDisposable(RescueRepository.getInstance().getKeyExpiration(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Valid only on success with a remaining value above zero. For example, data
                    // 120 gives true, and 0, a negative value or null gives false. Any thrown
                    // error also counts as not logged in.
                    boolean valid = result.isSuccess() && result.getData() != null && result.getData() > 0;
                    loggedIn.setValue(valid);
                    if (valid) {
                        loginSuccess.setValue(true);
                    }
                }, throwable -> loggedIn.setValue(false)));
    }

    /**
     * Hands the one-key login token and the push registration id to the backend. A session is
     * published only on success with data, and everything else shows an error.
     */
    public void oneKeyLogin(String loginToken, String jPushRegId) {
        addDisposable(RescueRepository.getInstance().loginByToken(loginToken, jPushRegId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        loginSession.setValue(result.getData());
                    } else {
                        showError(result.getMsg());
                    }
                }, throwable -> showErrorRes(R.string.error_one_step_login)));
    }
}
