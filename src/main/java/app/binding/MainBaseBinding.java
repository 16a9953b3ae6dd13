/*
 * Declares the shared view holder for the main screen layout: a drawer with a navigation view, an
 * app bar and toolbar, a map view with a my-location button, two indicator strips, a card with
 * name, date, status and title text views, a separator and a list, plus a MainViewModel variable.
 * Subclasses pass the inflated views to the constructor, which keeps each one in a final field so
 * screen code reaches them without lookups. The viewModel field stays null until a subclass
 * assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

import app.home.map.MainViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final TextView titleView;
    public final DrawerLayout drawerLayout;
    public final TextView dateView;
    public final MagicIndicator tabIndicator;
    public final View separator;
    public final MagicIndicator pageIndicator;
    public final ImageButton myLocationButton;
    public final AppBarLayout appBar;
    public final MapView mapView;
    public final NavigationView navigationView;
    public final RecyclerView recyclerView;
    public final TextView statusView;
    public final MaterialCardView cardView;
    public final Toolbar toolbar;
    public final TextView nameView;
    public MainViewModel viewModel;

    /**
     * Parameters are positional and ordered differently from the fields, so a subclass must pass
     * views exactly in this order. localFieldCount sizes the base class's observer slots.
     */
    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount, final TextView titleView, final DrawerLayout drawerLayout, final TextView dateView, final TextView nameView, final TextView statusView, final View separator, final AppBarLayout appBar, final MagicIndicator tabIndicator, final MagicIndicator pageIndicator, final MapView mapView, final MaterialCardView cardView, final ImageButton myLocationButton, final NavigationView navigationView, final RecyclerView recyclerView, final Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.drawerLayout = drawerLayout;
        this.nameView = nameView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.separator = separator;
        this.appBar = appBar;
        this.tabIndicator = tabIndicator;
        this.pageIndicator = pageIndicator;
        this.mapView = mapView;
        this.cardView = cardView;
        this.myLocationButton = myLocationButton;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


}
