/*
 * Base for field checks. It pairs a LiveData source with the error resource and error code to
 * report. Subclasses implement isInvalid, and the subclasses shown read the LiveData's current
 * value each time it is called.
 */
package validator;

import androidx.lifecycle.LiveData;

public abstract class Validator<T> {

    public LiveData<T> liveData;
    public int errorRes;
    public int errorCode;

    public Validator(LiveData<T> liveData, int errorRes, int errorCode) {
        this.liveData = liveData;
        this.errorRes = errorRes;
        this.errorCode = errorCode;
    }

    public LiveData<T> getLiveData() {
        return liveData;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public abstract boolean isInvalid();
}
