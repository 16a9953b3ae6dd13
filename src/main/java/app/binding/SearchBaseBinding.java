/*
 * Declares the view fields of a search layout and its searchViewModel slot. The fields are a
 * title, a search input, its container, a list, a toolbar and an app bar. A subclass passes in the
 * views it casts from the inflated layout. The constructor forwards the observed-slot count to
 * ViewDataBinding and then keeps each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import search.TipSearchViewModel;

public abstract class SearchBaseBinding extends ViewDataBinding {
        // bindable
        public TipSearchViewModel searchViewModel;
        // views
        @NonNull
        public final TextView titleText;        @NonNull
        public final EditText searchInput;        @NonNull
        public final ConstraintLayout searchContainer;        @NonNull
        public final AppBarLayout appBar;        @NonNull
        public final RecyclerView recyclerView;        @NonNull
        public final Toolbar toolbar;

        /**
         * Each view argument is marked non-null. localFieldCount is the number of LiveData slots
         * the subclass registers; SearchBinding passes one.
         */
        public SearchBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull TextView titleText, @NonNull EditText searchInput, @NonNull ConstraintLayout searchContainer, @NonNull AppBarLayout appBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar
        ) {
            super(bindingComponent, root, localFieldCount
            );
            this.titleText = titleText;
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        }
    }
