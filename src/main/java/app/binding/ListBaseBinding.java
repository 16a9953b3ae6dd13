package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Holds item, viewModel and items for subclasses, whose setters assign these fields.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public Object item;
    public ViewModel viewModel;
    public List items;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
