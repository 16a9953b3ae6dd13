/*
 * Base type of the splash binding: the subclass passes in the three buttons it found by id, and
 * viewModel is stored through setVariable but drives no view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import splash.SplashViewModel;

/**
 * Holds the splash layout's three login choices; ActivitySplashBindingImpl fills them from the layout.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final MaterialButton btnOneKeyLogin;
    public final MaterialButton btnLogin;
    public final MaterialButton btnCompany;
    public SplashViewModel viewModel;

    public ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount,
        MaterialButton btnOneKeyLogin, MaterialButton btnLogin, MaterialButton btnCompany) {
        // localFieldCount is how many observable fields the subclass watches; the impl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnOneKeyLogin = btnOneKeyLogin;
        this.btnLogin = btnLogin;
        this.btnCompany = btnCompany;
    }
}
