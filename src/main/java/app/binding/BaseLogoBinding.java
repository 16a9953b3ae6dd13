/*
 * Holds the views of a screen with an app bar, a toolbar, two logo images, a title and a label,
 * plus the view model they are bound to. LogoBinding fills these from its mapped layout slots and
 * adds a brand text view of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseLogoBinding extends ViewDataBinding {

    public final ImageView ivLogo;

    public final ImageView ivLogoTitle;

    public final AppBarLayout appBarLayout;

    public final TextView tvTitle;

    public final Toolbar toolbar;

    public final TextView tvLabel;

    public about.AboutViewModel viewModel;

    /**
     * Parameter order differs from slot order; LogoBinding passes slot 7 as tvTitle and slot 4 as
     * tvLabel.
     */
    public BaseLogoBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivLogo, ImageView ivLogoTitle, AppBarLayout appBarLayout
        , TextView tvTitle, Toolbar toolbar, TextView tvLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.ivLogoTitle = ivLogoTitle;
        this.appBarLayout = appBarLayout;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
        this.tvLabel = tvLabel;
    }

}
