/*
 * Base for the card layout's binding. It holds the RescueOrder and MainViewModel references that
 * CardItemBinding's setters assign and its click handler reads.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.map.MainViewModel;
import app.rescue.RescueOrder;

public abstract class CardBaseBinding extends ViewDataBinding {
    public RescueOrder mItem;
    public MainViewModel mViewModel;
    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
