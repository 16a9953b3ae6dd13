/*
 * Marks a String LiveData invalid whenever StringUtils.isValid rejects its current value.
 * StringUtils alone decides which strings pass.
 */
package validator;

import androidx.lifecycle.LiveData;

import util.StringUtils;

public class PatternValidator extends Validator<String> {
    public PatternValidator(LiveData<String> liveData, int errorRes, int errorCode) {
        super(liveData, errorRes, errorCode);
    }

    @Override
    public boolean isInvalid() {
        return !StringUtils.isValid(liveData.getValue());
    }
}
