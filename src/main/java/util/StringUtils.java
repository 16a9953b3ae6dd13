/*
 * Checks phone numbers against one shared precompiled pattern; null counts as invalid.
 */
package util;

import java.util.regex.Pattern;

/**
 * String checks used by the form validators.
 */
public class StringUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValid(String text) {
        // matches() must cover the whole string, so any trailing space fails.
        return text != null && PHONE_PATTERN.matcher(text).matches();
    }
}
