/*
 * Shows text to the user either as a toast or in one dialog that is built on first use, with
 * resource-id variants that first resolve a string through the context. The info, warning and
 * plain toast calls all end in showToastWithDuration and differ only in duration: plain toasts are
 * short, warnings are long, and info is long only when longDuration is set. The toast and the
 * dialog are kept in fields, so later calls update or re-show the same instance instead of
 * stacking new ones.
 */
package app.mvvm.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.dialog.MessageDialog;

import viewmodel.BaseViewModel;

import app.util.ToastUtils;

import com.solsabex.rescue.R;

/**
 * Shows text as toasts or in a single reusable dialog, in the app's MessageToast and MessageDialog
 * styles.
 */
public class MessageHelper {

    public Context context;
    /**
     * Stays null until ToastUtils.create returns a toast; after that, each toast call passes this
     * instance to ToastUtils.update.
     */
    public Toast toast;
    public int toastStyle;
    public int dialogStyle;
    /**
     * Built by the first showDialog and then reused, so a later message replaces the earlier one
     * in the same dialog; before that call, dismissDialog does nothing.
     */
    public MessageDialog dialog;
    public boolean longDuration;

    public MessageHelper(Context context) {
        this.context = context;
        toastStyle = R.style.MessageToast;
        dialogStyle = R.style.MessageDialog;
    }

    public final String getString(int stringResId) {
        return context.getString(stringResId);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void observe(BaseViewModel viewModel, LifecycleOwner lifecycleOwner) {
        // Overridden by subclasses that observe results
    }

    public void showToastRes(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String text) {
        showToastWithDuration(text, Toast.LENGTH_SHORT);
    }

    public void showDialogRes(int resId) {
        showDialog(getString(resId));
    }

    public void showDialog(String text) {

        if (dialog == null) {
            dialog = new MessageDialog.Builder(context)
                    .style(dialogStyle)
                    .build();
        }

        dialog.setMessage(text);
        dialog.show();
    }

    public void showInfoRes(int resId) {
        showInfo(getString(resId));
    }

    public void showInfo(String text) {
        // Without longDuration the toast is short.
        int duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;

        showToastWithDuration(text, duration);
    }

    // Display toast
    public void showToastWithDuration(String text, int duration) {

        // Null or empty text is dropped, so no toast is created or updated for it.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (toast == null) {
            toast = ToastUtils.create(context, toastStyle, text, duration, 0);
            if (toast != null) {
                toast.show();
            }
        } else {
            // An existing toast gets the new text and duration here instead of a second toast
            // being created.
            ToastUtils.update(context, toast, text, duration, 0);
        }
    }

    public void showWarningRes(int resId) {
        showWarning(getString(resId));
    }

    public void showWarning(String text) {
        showToastWithDuration(text, Toast.LENGTH_LONG);
    }

}
