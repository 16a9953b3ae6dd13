/*
 * Declares the two bindable slots of a photo item layout: the WebUrl shown and the CarViewModel
 * that handles its taps. It has no view fields, and the constructor only forwards the
 * observed-slot count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.rescue.WebUrl;
import car.CarViewModel;

public abstract class PhotoBaseBinding extends ViewDataBinding {
        // bindable
        public CarViewModel photoActions;
        // bindable
        public WebUrl photoItem;

        public PhotoBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        ) {
            super(bindingComponent, root, localFieldCount
            );
        }
    }
