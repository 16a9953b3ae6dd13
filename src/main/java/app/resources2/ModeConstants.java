/*
 * Holds two int constants, 1 and 3, set once when the class initializes.
 */
package app.resources2;

public class ModeConstants
{
    public static final int VALUE_ONE;
    
    public static final int VALUE_THREE;
    
    static {
        VALUE_ONE = 1;
        VALUE_THREE = 3;
    }
}
