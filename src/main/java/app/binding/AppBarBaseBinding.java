/*
 * Holds the typed view references and the order view model slot for an order layout that has an
 * app bar, two checked payment options, a confirm button and several labels. It contains no
 * binding logic of its own. A subclass maps the inflated layout into an array, casts the entries
 * and passes them to the constructor. The constructor first forwards the observed-slot count to
 * ViewDataBinding, as Java requires, and then keeps each view in a final field. The orderViewModel
 * field is public and not final, so the subclass setter writes it and its click and rebind code
 * read it later.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import order.OrderViewModel;

public abstract class AppBarBaseBinding extends ViewDataBinding {
        // bindable
        public OrderViewModel orderViewModel;
        // views
        @NonNull
        public final MaterialButton confirmButton;        @NonNull
        public final CheckedTextView cashOption;        @NonNull
        public final CheckedTextView cardOption;        @NonNull
        public final AppBarLayout appBar;        @NonNull
        public final TextView cashText;        @NonNull
        public final TextView labelOne;        @NonNull
        public final TextView labelTwo;        @NonNull
        public final TextView titleText;        @NonNull
        public final TextView labelThree;        @NonNull
        public final Toolbar toolbar;        @NonNull
        public final TextView labelFour;        @NonNull
        public final View divider;

        /**
         * Each view argument is marked non-null and is stored unchanged. localFieldCount tells
         * ViewDataBinding how many LiveData slots the subclass will register; OrderBinding passes
         * three.
         */
        public AppBarBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull MaterialButton confirmButton, @NonNull CheckedTextView cashOption, @NonNull CheckedTextView cardOption, @NonNull AppBarLayout appBar, @NonNull TextView cashText, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView titleText, @NonNull TextView labelThree, @NonNull Toolbar toolbar, @NonNull TextView labelFour, @NonNull View divider
        ) {
            super(bindingComponent, root, localFieldCount
            );
            this.confirmButton = confirmButton;
        this.cashOption = cashOption;
        this.cardOption = cardOption;
        this.appBar = appBar;
        this.cashText = cashText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.titleText = titleText;
        this.labelThree = labelThree;
        this.toolbar = toolbar;
        this.labelFour = labelFour;
        this.divider = divider;
        }
    }
