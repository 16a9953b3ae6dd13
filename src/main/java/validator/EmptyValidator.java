/*
 * Marks a LiveData value invalid when it is null, an empty String (optionally trimmed first) or an
 * empty List. Any other non-null type always passes.
 */
package validator;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import java.util.List;

public class EmptyValidator<T> extends Validator<T> {
    /**
     * When true, a String of only whitespace, such as "  ", counts as empty.
     */
    public boolean trimBeforeCheck = false;

    public EmptyValidator(LiveData<T> liveData, int errorRes, int errorCode) {
        super(liveData, errorRes, errorCode);
    }

    @Override
    public boolean isInvalid() {
        T value = liveData.getValue();
        if (value == null)
            return true;
        if (value instanceof String) {
            String text = (String) value;
            if (trimBeforeCheck)
                text = text.trim();
            return TextUtils.isEmpty(text);
        } else if (value instanceof List) {
            return ((List) liveData.getValue()).isEmpty();
        } else {
            // Any other non-null value, such as the Integer 0, is never treated as empty.
            return false;
        }
    }
}
