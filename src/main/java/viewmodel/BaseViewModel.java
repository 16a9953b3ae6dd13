/*
 * Base of the app's view models: it keeps the Rx subscriptions a model starts and clears them when
 * the ViewModel is cleared, and it exposes one-shot message events for info, errors, dialogs and
 * dismissal. Subclasses raise messages through the show methods, and screens observe the matching
 * getters.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import event.LiveEvent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the app's view models: keeps the Rx subscriptions until the model is cleared, and raises
 * messages that BaseActivity's messageHelper (app.mvvm.ui.ResultMessageHandler) shows.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Public, so callers can add subscriptions directly; clear() in onCleared disposes them but
     * leaves the container usable for later adds.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    private final LiveEvent<Message> infoResult = new LiveEvent<>();
    private final LiveEvent<Message> errorResult = new LiveEvent<>();
    private final LiveEvent<Message> dialogResult = new LiveEvent<>();
    private final LiveEvent<Integer> dismissLiveData = new LiveEvent<>();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Shown as a warning toast. */
    public void showError(String text) {
        // A resId of 0 stands for no resource, so the text alone carries the message.
        errorResult.setValue(new Message(text, 0));
    }

    public void showErrorRes(int resId) {
        errorResult.setValue(new Message(null, resId));
    }

    /** Shown as a plain toast. */
    public void showInfoRes(int resId) {
        infoResult.setValue(new Message(null, resId));
    }

    public LiveData<Message> getInfoResult() {
        return infoResult;
    }

    public LiveData<Message> getErrorResult() {
        return errorResult;
    }

    public LiveData<Message> getDialogResult() {
        return dialogResult;
    }

    public LiveData<Integer> getDismissLiveData() {
        return dismissLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing every subscription added so far stops late replies from reaching a model that
        // is gone.
        disposables.clear();
    }

    /**
     * A text or a string resource id; text wins when both are set.
     */
    public static class Message {
        private final String text;
        /**
         * Not final, so setDefaultRes can fill in a fallback resource after the message is built.
         */
        private int resId;

        public Message(String text, int resId) {
            this.text = text;
            this.resId = resId;
        }

        public String getText() {
            return text;
        }

        public int getResId() {
            return resId;
        }

        public void setDefaultRes(int resId) {
            this.resId = resId;
        }
    }
}
