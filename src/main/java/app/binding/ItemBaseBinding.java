/*
 * Declares the shared view holder for a contact list item: an image, a shadow container, a linear
 * container, and label, phone and title text views, plus presenter and item variables. Subclasses
 * pass the views to the constructor, which keeps them in final fields; presenter and item stay
 * null until subclass setters assign them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.linkman.LinkManListViewModel;
import app.rescue.LinkMan;

import com.lihang.ShadowLayout;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ShadowLayout shadowLayout;
    public final LinearLayout container;
    public final TextView label;
    public final TextView phone;
    public final TextView title;
    public LinkManListViewModel presenter;
    public LinkMan item;


    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , ShadowLayout shadowLayout
            , LinearLayout container
            , TextView label
            , TextView phone
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.shadowLayout = shadowLayout;
        this.container = container;
        this.label = label;
        this.phone = phone;
        this.title = title;
    }


}
