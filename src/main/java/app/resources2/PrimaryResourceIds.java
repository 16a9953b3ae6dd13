package app.resources2;

public final class PrimaryResourceIds
{
    /**
     * Blank final, so other classes read it at runtime rather than inlining it.
     */
    public static final int resourceId;
    
    static {
        resourceId = 2131820678;
    }
}
