/*
 * Turns the message LiveData of a BaseViewModel into output the user sees. Info results become
 * info toasts, errors become long warning toasts, and dialog results show the shared dialog or,
 * when null, dismiss it. Each observer first gives a default resource to a message that has
 * neither text nor a resource id. Each show method then prefers text over the resource id and maps
 * an id of 0 to that same default.
 */
package app.mvvm.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.resources2.PrimaryResourceIds;

import viewmodel.BaseViewModel;

public class ResultMessageHandler extends MessageHelper {

    public ResultMessageHandler(Context context) {
        super(context);
    }

    @Override
    public void observe(BaseViewModel viewModel, LifecycleOwner lifecycleOwner) {

        viewModel.getInfoResult().observe(lifecycleOwner, new Observer<BaseViewModel.Message>() {
            @Override
            public void onChanged(BaseViewModel.Message message) {

                applyDefaultMessage(message);
                showInfoResult(message);
            }
        });

        viewModel.getErrorResult().observe(lifecycleOwner, new Observer<BaseViewModel.Message>() {
            @Override
            public void onChanged(BaseViewModel.Message message) {

                applyDefaultMessage(message);
                showError(message);
            }
        });

        viewModel.getDialogResult().observe(lifecycleOwner, new Observer<BaseViewModel.Message>() {
            @Override
            public void onChanged(BaseViewModel.Message message) {

                applyDefaultMessage(message);
                showDialogResult(message);
            }
        });

        viewModel.getDismissLiveData().observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer dismissType) {
                // The dismiss type is not acted on here
            }
        });
    }

    /**
     * Changes the message in place. For example, a message with null text and resId 0 gets
     * PrimaryResourceIds.resourceId as its default. The show methods still map a resId of 0 to
     * that default themselves.
     */
    public final void applyDefaultMessage(BaseViewModel.Message message) {
        if (message == null) return;

        if (message.getText() == null && message.getResId() == 0) {
            message.setDefaultRes(PrimaryResourceIds.resourceId);
        }
    }

    public void showError(BaseViewModel.Message message) {

        // A null error message shows nothing.
        if (message == null) return;

        if (message.getText() != null) {
            showWarning(message.getText());
        } else {
            int res = message.getResId();
            // Text wins over the resource id. With no text, an id of 0 falls back to the default
            // resource, so a warning always has a string to resolve.
            showWarningRes(res == 0 ? PrimaryResourceIds.resourceId : res);
        }
    }

    public void showDialogResult(BaseViewModel.Message message) {

        // A null dialog result closes the open dialog instead of showing one, so the view model
        // can dismiss it by posting null.
        if (message == null) {
            dismissDialog();

        } else if (message.getText() != null) {
            showDialog(message.getText());

        } else {
            int res = message.getResId();
            showDialogRes(res == 0 ? PrimaryResourceIds.resourceId : res);
        }
    }

    public void showInfoResult(BaseViewModel.Message message) {

        // Null is ignored for info results, unlike dialog results, where null means dismiss.
        if (message == null) return;

        if (message.getText() != null) {
            showInfo(message.getText());

        } else {
            int res = message.getResId();
            showInfoRes(res == 0 ? PrimaryResourceIds.resourceId : res);
        }
    }
}
