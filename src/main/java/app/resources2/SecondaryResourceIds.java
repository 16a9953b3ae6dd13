/*
 * Holds one literal resource id number, set once when the class initializes.
 */
package app.resources2;

public final class SecondaryResourceIds
{
    public static final int resourceId;
    
    static {
        resourceId = 2131886327;
    }
}
