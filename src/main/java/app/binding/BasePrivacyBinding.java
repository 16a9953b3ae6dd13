/*
 * Holds the views of a screen with agree and refuse buttons, a content text, an app bar, a toolbar
 * and a label. PrivacyBinding finds each of them by id and binds no data from viewModel to them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class BasePrivacyBinding extends ViewDataBinding {

    public final MaterialButton btnAgree;

    public final MaterialButton btnRefuse;

    public final TextView content;

    public final AppBarLayout appBarLayout;

    public final Toolbar toolbar;

    public final TextView tvLabel;

    /**
     * PrivacyBinding.setViewModel only stores this reference; no binding pass reads it.
     */
    public privacy.PrivacyViewModel viewModel;

    public BasePrivacyBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton btnAgree, MaterialButton btnRefuse, TextView content
        , AppBarLayout appBarLayout, Toolbar toolbar, TextView tvLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.content = content;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tvLabel = tvLabel;
    }

}
