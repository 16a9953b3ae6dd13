/*
 * Holds the contact edit form's views as final fields assigned in the constructor. It also holds
 * the LinkManAddViewModel reference that PersonEditBinding's setViewModel sets and its listeners
 * and click handler read.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.linkman.LinkManAddViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class PersonEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton defaultSwitch;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleLabel;
    /**
     * Each PersonEditBinding callback reads this through a local copy; when it is null, those
     * callbacks do nothing.
     */
    public LinkManAddViewModel mViewModel;
    public PersonEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull SwitchButton defaultSwitch, @NonNull MaterialButton saveButton,
        @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull AppBarLayout appBar,
        @NonNull Toolbar toolbar, @NonNull TextView titleLabel) {
        // PersonEditBinding passes 1 here, reserving the single slot used for its linkMan
        // LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultSwitch = defaultSwitch;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
    }

}
