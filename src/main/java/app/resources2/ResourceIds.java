package app.resources2;

import com.solsabex.rescue.R;

/**
 * The resources app.mvvm.ui uses: the toast and dialog styles and the empty-list layout.
 */
public final class ResourceIds {
    public static final int toastStyle = R.style.MessageToast;
    public static final int dialogStyle = R.style.MessageDialog;
    public static final int emptyView = R.layout.view_empty;

    private ResourceIds() {
    }
}
