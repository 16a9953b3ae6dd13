/*
 * Declares the view fields of a search tip item, which are an icon, a name and an address, plus
 * two bindable slots. The slots are the selected Tip and the TipSearchViewModel that handles taps.
 * The constructor forwards the observed-slot count and then keeps each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.help.Tip;

import search.TipSearchViewModel;

public abstract class TipItemBaseBinding extends ViewDataBinding {
        // bindable
        public TipSearchViewModel tipActions;
        // bindable
        public Tip selectedTip;
        // views
        @NonNull
        public final ImageView iconImage;        @NonNull
        public final TextView nameText;        @NonNull
        public final TextView addressText;

        /**
         * TipItemBinding passes zero as localFieldCount, because neither bindable is LiveData.
         */
        public TipItemBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView addressText
        ) {
            super(bindingComponent, root, localFieldCount
            );
            this.iconImage = iconImage;
        this.nameText = nameText;
        this.addressText = addressText;
        }
    }
