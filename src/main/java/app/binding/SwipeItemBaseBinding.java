/*
 * Holds the row container, the right-side layout and three text views of a swipeable car row, plus
 * the UserCar and CarListItem it shows. The constructor only stores the views by position and
 * forwards the first three arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rescue.UserCar;
import carlist.CarListItem;

public abstract class SwipeItemBaseBinding extends ViewDataBinding {

    public SwipeItemBaseBinding(Object component, View root, int layoutId, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(component, root, layoutId);
        this.container = constraintLayout;
        this.rightView = linearLayout;
        this.tvPlateNumber = textView;
        this.tvBrand = textView2;
        this.tvPlateInfo = textView3;
    }

    public final ConstraintLayout container;
    public final LinearLayout rightView;
    public final TextView tvPlateNumber;
    public final TextView tvBrand;
    public final TextView tvPlateInfo;

    /**
     * Both variables are mutable and stay null until SwipeCarItemBinding's setCarInfo and setItem
     * assign them. Its onClick reads them at tap time.
     */
    public UserCar carInfo;
    public CarListItem item;
}
