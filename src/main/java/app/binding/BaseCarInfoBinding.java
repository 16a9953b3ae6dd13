/*
 * Holds the views of the car edit form as final fields, plus a view model field that can be
 * reassigned. A subclass such as CarInfoBinding finds each view in its layout, passes it to the
 * constructor, then binds UserCar data to the views and routes clicks to viewModel.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Views of the car edit screen. CarInfoBinding shows the brand in tvBrandLabel and carPlateName in
 * tvPlateLabel.
 */
public abstract class BaseCarInfoBinding extends ViewDataBinding {

    public final SwitchButton switchDefault;

    public final MaterialButton btnSave;

    public final TextView tvBrandLabel;

    public final EditText etPlateNumber;

    public final TextView tvPlateLabel;

    public final TextView tvTypeLabel;

    public final AppBarLayout appBarLayout;

    public final Toolbar toolbar;

    public final TextView tvTitle;

    /**
     * Stays null until a subclass assigns it. CarInfoBinding's setViewModel writes it, and its
     * listeners null-check it at event time.
     */
    public car.CarAddViewModel viewModel;

    public BaseCarInfoBinding(Object bindingComponent, View root, int localFieldCount
        , SwitchButton switchDefault, MaterialButton btnSave, TextView tvBrandLabel
        , EditText etPlateNumber, TextView tvPlateLabel, TextView tvTypeLabel
        , AppBarLayout appBarLayout, Toolbar toolbar, TextView tvTitle
    ) {
        // localFieldCount is the number of observables the subclass tracks; CarInfoBinding passes
        // 1, for the carInfo LiveData.
        super(bindingComponent, root, localFieldCount);
        this.switchDefault = switchDefault;
        this.btnSave = btnSave;
        this.tvBrandLabel = tvBrandLabel;
        this.etPlateNumber = etPlateNumber;
        this.tvPlateLabel = tvPlateLabel;
        this.tvTypeLabel = tvTypeLabel;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

}
