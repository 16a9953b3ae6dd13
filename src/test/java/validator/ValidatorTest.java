/*
 * Plain JUnit tests, run without Robolectric, of EmptyValidator and PatternValidator reading
 * values held in MutableLiveData. Only isInvalid is asserted; the two trailing int arguments play
 * no part in the checks.
 */
package validator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class ValidatorTest {

    @Test
    public void emptyValidatorRejectsNullEmptyTextAndEmptyList() {
        // null, an empty string and an empty list count as empty; a non-empty list and a non-text
        // value such as 3 do not.
        assertTrue(new EmptyValidator<>(new MutableLiveData<String>(), 0, 1).isInvalid());
        assertTrue(new EmptyValidator<>(new MutableLiveData<>(""), 0, 1).isInvalid());
        assertTrue(new EmptyValidator<>(new MutableLiveData<>(Collections.emptyList()), 0, 1).isInvalid());
        assertFalse(new EmptyValidator<>(new MutableLiveData<>(List.of("a")), 0, 1).isInvalid());
        assertFalse(new EmptyValidator<>(new MutableLiveData<>(3), 0, 1).isInvalid());

        // Whitespace alone passes until trimBeforeCheck is set. The flag is read at check time, so
        // the same instance flips its answer.
        EmptyValidator<String> blank = new EmptyValidator<>(new MutableLiveData<>("  "), 0, 1);
        assertFalse(blank.isInvalid());
        blank.trimBeforeCheck = true;
        assertTrue(blank.isInvalid());
    }

    @Test
    public void patternValidatorAcceptsOnlyMobileNumbers() {
        // Accepted: 11 digits starting with 13. Rejected: a second digit of 2, 10 or 12 digits,
        // and null.
        assertFalse(new PatternValidator(new MutableLiveData<>("13812345678"), 0, 2).isInvalid());
        assertTrue(new PatternValidator(new MutableLiveData<>("12812345678"), 0, 2).isInvalid());
        assertTrue(new PatternValidator(new MutableLiveData<>("1381234567"), 0, 2).isInvalid());
        assertTrue(new PatternValidator(new MutableLiveData<>("138123456789"), 0, 2).isInvalid());
        assertTrue(new PatternValidator(new MutableLiveData<String>(), 0, 2).isInvalid());
    }
}
