/*
 * Declares the shared view holder for a screen layout with an app bar, a toolbar, a search field,
 * three checked filter views, a rating bar, a list, several text views and a button, plus a
 * CarViewModel variable. Subclasses pass the already inflated views to the constructor, which
 * keeps each one in a final field so screen code can reach them without lookups. The viewModel
 * field stays null until a subclass setter assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import car.CarViewModel;

public abstract class ActivityBaseBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final AppBarLayout appBar;
    public final EditText searchEdit;
    public final TextView hintView;
    public final TextView titleView;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView emptyView;
    public final AppCompatCheckedTextView filterOne;
    public final AppCompatCheckedTextView filterThree;
    public final AppCompatCheckedTextView filterTwo;
    public final TextView countView;
    public final Toolbar toolbar;
    public final TextView tagView;
    public CarViewModel viewModel;


    /**
     * Parameters are positional and come in a different order from the field declarations, so a
     * subclass must pass each view in exactly this parameter position. localFieldCount tells
     * ViewDataBinding how many observer slots the subclass will register.
     */
    public ActivityBaseBinding(Object bindingComponent, View root, int localFieldCount, final AppCompatRatingBar ratingBar, final MaterialButton button, final AppCompatCheckedTextView filterOne, final AppCompatCheckedTextView filterTwo, final AppCompatCheckedTextView filterThree, final EditText searchEdit, final AppBarLayout appBar, final RecyclerView recyclerView, final TextView titleView, final TextView subtitleView, final TextView hintView, final TextView emptyView, final Toolbar toolbar, final TextView tagView, final TextView countView, final TextView valueView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
        this.button = button;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.searchEdit = searchEdit;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
        this.tagView = tagView;
        this.countView = countView;
        this.valueView = valueView;
    }


}
