package app.resources2;

import com.solsabex.rescue.R;

/**
 * Styles of the message helpers and the layout of an empty list.
 */
public final class ResourceIds {
    public static final int toastStyle = R.style.MessageToast;
    public static final int dialogStyle = R.style.MessageDialog;
    public static final int emptyView = R.layout.view_list_empty;
}
