/*
 * Holds the title and price text views of a list item and the CarListItem they show. The
 * constructor stores both views by position, the first TextView as titleText, and item stays null
 * until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carlist.CarListItem;

public abstract class SimpleItemBaseBinding extends ViewDataBinding {

    public SimpleItemBaseBinding(Object component, View root, int layoutId, TextView textView, TextView textView2) {
        super(component, root, layoutId);
        this.titleText = textView;
        this.priceText = textView2;
    }

    public final TextView titleText;
    public final TextView priceText;

    public CarListItem item;
}
