/*
 * An AlertDialog subclass that can be created only through Builder, which carries the context and
 * theme to the protected constructor.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A message dialog with an OK button that closes it; MessageHelper keeps one and changes its text.
 */
public class MessageDialog extends AlertDialog {

    protected MessageDialog(Context context, int style) {
        super(context, style);
        // The label comes from the platform's android.R.string.ok, so it follows the device
        // language.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (dialog, which) -> dialog.dismiss());
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 unless style() is called.
         */
        private int style;

        public Builder(Context context) {
            this.context = context;
        }

        /** The dialog theme; 0 takes the activity theme's alertDialogTheme. */
        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public MessageDialog build() {
            return new MessageDialog(context, style);
        }
    }
}
