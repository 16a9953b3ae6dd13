/*
 * Holds the login screen's views as final fields set once in the constructor, plus a
 * LoginViewModel reference that other code assigns. The caller supplies the password and account
 * inputs, two guidelines, the login button, a divider and two link text views in signature order.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import login.LoginViewModel;
import net.lorbeno.libmvvm.widget.PasswordEditText;

public abstract class LoginBaseBinding extends ViewDataBinding {
    @NonNull
    public final PasswordEditText passwordInput;
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final Guideline startGuide;
    @NonNull
    public final Guideline endGuide;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView registerLink;
    @NonNull
    public final TextView forgotLink;
    /**
     * Not final and not set here; it stays null until code outside this class assigns it.
     */
    public LoginViewModel viewModel;
    public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull PasswordEditText passwordInput, @NonNull EditText accountInput,
        @NonNull Guideline startGuide, @NonNull Guideline endGuide,
        @NonNull MaterialButton loginButton, @NonNull View divider, @NonNull TextView registerLink,
        @NonNull TextView forgotLink) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve; the views
        // are stored after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
        this.accountInput = accountInput;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.loginButton = loginButton;
        this.divider = divider;
        this.registerLink = registerLink;
        this.forgotLink = forgotLink;
    }

}
