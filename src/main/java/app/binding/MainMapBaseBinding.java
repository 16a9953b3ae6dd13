package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lihang.ShadowLayout;
import com.solsabex.rescue.ui.confirmuse.ConfirmUseViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds every view of the map screen plus its view model. No binding logic lives in this class,
 * and only viewModel can change after construction.
 */
public abstract class MainMapBaseBinding extends ViewDataBinding {

    /**
     * All views are positional arguments. There are runs of the same type: textView2 to textView7
     * and textView8 to textView18, the ShadowLayouts and the four ImageViews. A swap inside such a
     * run still compiles and silently binds the wrong view. The Toolbar sits between feeText and
     * cancelText. The third argument is forwarded to ViewDataBinding unchanged.
     */
    public MainMapBaseBinding(Object component, View root, int layoutId, TextView textView, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, View viewTop, View viewBottom, View viewHeader, View viewBody, AppBarLayout appBarLayout, ShadowLayout shadowLayoutTop, ShadowLayout shadowLayoutBottom, ShadowLayout shadowLayoutCard, ShadowLayout shadowLayoutCard2, ShadowLayout shadowLayoutCard3, ShadowLayout shadowLayoutButton, MapView mapView, MaterialButton materialButton, ImageButton imageButton, ScrollView scrollView, SlidingUpPanelLayout slidingUpPanelLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, Toolbar toolbar, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, View viewTail) {
        super(component, root, layoutId);
        this.titleText = textView;
        this.searchEdit = editText;
        this.backImage = imageView;
        this.locateImage = imageView2;
        this.callImage = imageView3;
        this.moreImage = imageView4;
        this.dividerTop = viewTop;
        this.dividerBottom = viewBottom;
        this.sheetHeader = viewHeader;
        this.sheetBody = viewBody;
        this.appBar = appBarLayout;
        this.shadowTop = shadowLayoutTop;
        this.shadowBottom = shadowLayoutBottom;
        this.shadowCard = shadowLayoutCard;
        this.shadowCardTwo = shadowLayoutCard2;
        this.shadowCardThree = shadowLayoutCard3;
        this.shadowButton = shadowLayoutButton;
        // This class only stores the map view and forwards no lifecycle calls to it. The AMap
        // MapView needs its owner to call onCreate, onResume, onPause and onDestroy.
        this.mapView = mapView;
        this.submitButton = materialButton;
        this.closeButton = imageButton;
        this.scrollContent = scrollView;
        this.slidingPanel = slidingUpPanelLayout;
        this.distanceText = textView2;
        this.durationText = textView3;
        this.addressText = textView4;
        this.startAddressText = textView5;
        this.destAddressText = textView6;
        this.feeText = textView7;
        this.toolbar = toolbar;
        this.cancelText = textView8;
        this.confirmText = textView9;
        this.noticeText = textView10;
        this.timeText = textView11;
        this.contactText = textView12;
        this.phoneText = textView13;
        this.plateText = textView14;
        this.brandText = textView15;
        this.typeText = textView16;
        this.remarkText = textView17;
        this.statusText = textView18;
        this.dividerTail = viewTail;
    }

    public final TextView titleText;
    public final EditText searchEdit;
    public final ImageView backImage;
    public final ImageView locateImage;
    public final ImageView callImage;
    public final ImageView moreImage;
    public final View dividerTop;
    public final View dividerBottom;
    public final View sheetHeader;
    public final View sheetBody;
    public final AppBarLayout appBar;
    public final ShadowLayout shadowTop;
    public final ShadowLayout shadowBottom;
    public final ShadowLayout shadowCard;
    public final ShadowLayout shadowCardTwo;
    public final ShadowLayout shadowCardThree;
    public final ShadowLayout shadowButton;
    public final MapView mapView;
    public final MaterialButton submitButton;
    public final ImageButton closeButton;
    public final ScrollView scrollContent;
    public final SlidingUpPanelLayout slidingPanel;
    public final TextView distanceText;
    public final TextView durationText;
    public final TextView addressText;
    public final TextView startAddressText;
    public final TextView destAddressText;
    public final TextView feeText;
    public final Toolbar toolbar;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView noticeText;
    public final TextView timeText;
    public final TextView contactText;
    public final TextView phoneText;
    public final TextView plateText;
    public final TextView brandText;
    public final TextView typeText;
    public final TextView remarkText;
    public final TextView statusText;
    public final View dividerTail;

    /**
     * A plain field. Assigning it sets no dirty bit and requests no rebind here.
     */
    public ConfirmUseViewModel viewModel;
}
