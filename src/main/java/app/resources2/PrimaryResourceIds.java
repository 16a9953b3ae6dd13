/*
 * Exposes the default_message string resource id as one static constant for callers.
 */
package app.resources2;

import com.solsabex.rescue.R;

public final class PrimaryResourceIds
{
    public static final int resourceId;
    
    static {
        resourceId = R.string.default_message;
    }
}
