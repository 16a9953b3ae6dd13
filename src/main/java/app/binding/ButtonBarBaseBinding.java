/*
 * Declares the view fields and the buttonViewModel slot for a layout with two buttons, a title, a
 * subtitle, a footer, and a toolbar inside an app bar. A subclass passes in the views it casts
 * from the inflated layout. The constructor forwards the observed-slot count to ViewDataBinding
 * before it keeps each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import settings.ButtonViewModel;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {
        // bindable
        public ButtonViewModel buttonViewModel;
        // views
        @NonNull
        public final MaterialButton primaryButton;        @NonNull
        public final MaterialButton secondaryButton;        @NonNull
        public final TextView titleText;        @NonNull
        public final TextView subtitleText;        @NonNull
        public final AppBarLayout appBar;        @NonNull
        public final Toolbar toolbar;        @NonNull
        public final TextView footerText;

        /**
         * buttonViewModel is public and not final. It stays null until something assigns it, and
         * nothing in this class reads it.
         */
        public ButtonBarBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull TextView footerText
        ) {
            super(bindingComponent, root, localFieldCount
            );
            this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.footerText = footerText;
        }
    }
