/*
 * Holds references to the views of a screen built around a MapView, a sliding panel, a toolbar,
 * several ShadowLayout containers and order text fields, plus the ConfirmUseViewModel they show.
 * The class only stores its positional constructor arguments in final fields and passes the first
 * three to ViewDataBinding. Reading viewModel and writing the views is left to subclasses.
 */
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

public abstract class MainMapBaseBinding extends ViewDataBinding {

    /**
     * All views are positional arguments. There are runs of the same type: textView2 to textView7
     * and textView8 to textView18, the ShadowLayouts and the four ImageViews. A swap inside such a
     * run still compiles and silently binds the wrong view. The field names are those
     * ConfirmUseBindingImpl and ConfirmUseActivity use. The Toolbar sits between feeText and
     * tvWorkDriverInfo. The third argument is forwarded to ViewDataBinding unchanged.
     */
    public MainMapBaseBinding(Object component, View root, int layoutId, TextView textView, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, View viewTop, View viewBottom, View viewHeader, View viewBody, AppBarLayout appBarLayout, ShadowLayout shadowLayoutTop, ShadowLayout shadowLayoutBottom, ShadowLayout shadowLayoutCard, ShadowLayout shadowLayoutCard2, ShadowLayout shadowLayoutCard3, ShadowLayout shadowLayoutButton, MapView mapView, MaterialButton materialButton, ImageButton imageButton, ScrollView scrollView, SlidingUpPanelLayout slidingUpPanelLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, Toolbar toolbar, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, View viewTail) {
        super(component, root, layoutId);
        this.tvHeader = textView;
        this.etCarPlate = editText;
        // The four ImageView arguments go, in order, to backImage, ivPanel, callImage and
        // moreImage.
        this.backImage = imageView;
        this.ivPanel = imageView2;
        this.callImage = imageView3;
        this.moreImage = imageView4;
        // The four plain View arguments before appBar fill dividerTop, dividerBottom, sheetHeader
        // and sheetBody. The last argument, viewTail, is stored separately as dividerTail.
        this.dividerTop = viewTop;
        this.dividerBottom = viewBottom;
        this.sheetHeader = viewHeader;
        this.sheetBody = viewBody;
        this.appBar = appBarLayout;
        // Parameter names do not match the fields they fill: shadowLayoutTop becomes slWorking,
        // shadowLayoutBottom becomes slWaitAccept, shadowLayoutCard to shadowLayoutCard3 become
        // slReserve, slWaitPay and slInit, and shadowLayoutButton becomes slWaitDriver. Only
        // position counts.
        this.slWorking = shadowLayoutTop;
        this.slWaitAccept = shadowLayoutBottom;
        this.slReserve = shadowLayoutCard;
        this.slWaitPay = shadowLayoutCard2;
        this.slInit = shadowLayoutCard3;
        this.slWaitDriver = shadowLayoutButton;
        this.mapView = mapView;
        this.btnCancel = materialButton;
        this.locationView = imageButton;
        this.scrollContent = scrollView;
        this.slidingLayout = slidingUpPanelLayout;
        // textView2 to textView7 fill distanceText, durationText, tvOrderInfo, tvRescueSummary,
        // destAddressText and feeText, in that order.
        this.distanceText = textView2;
        this.durationText = textView3;
        this.tvOrderInfo = textView4;
        this.tvRescueSummary = textView5;
        this.destAddressText = textView6;
        this.feeText = textView7;
        this.toolbar = toolbar;
        // textView8 to textView18 fill the eleven fields from tvWorkDriverInfo to statusText in
        // their declaration order.
        this.tvWorkDriverInfo = textView8;
        this.tvWaitTitle = textView9;
        this.tvNowTip = textView10;
        this.tvReserveTime = textView11;
        this.tvOrderDetail = textView12;
        this.tvDriverInfo = textView13;
        this.tvCall = textView14;
        this.tvCarNumber = textView15;
        this.tvWorkCarNumber = textView16;
        this.remarkText = textView17;
        this.statusText = textView18;
        this.dividerTail = viewTail;
    }

    public final TextView tvHeader;
    public final EditText etCarPlate;
    public final ImageView backImage;
    public final ImageView ivPanel;
    public final ImageView callImage;
    public final ImageView moreImage;
    public final View dividerTop;
    public final View dividerBottom;
    public final View sheetHeader;
    public final View sheetBody;
    public final AppBarLayout appBar;
    public final ShadowLayout slWorking;
    public final ShadowLayout slWaitAccept;
    public final ShadowLayout slReserve;
    public final ShadowLayout slWaitPay;
    public final ShadowLayout slInit;
    public final ShadowLayout slWaitDriver;
    public final MapView mapView;
    public final MaterialButton btnCancel;
    public final ImageButton locationView;
    public final ScrollView scrollContent;
    public final SlidingUpPanelLayout slidingLayout;
    public final TextView distanceText;
    public final TextView durationText;
    public final TextView tvOrderInfo;
    public final TextView tvRescueSummary;
    public final TextView destAddressText;
    public final TextView feeText;
    public final Toolbar toolbar;
    public final TextView tvWorkDriverInfo;
    public final TextView tvWaitTitle;
    public final TextView tvNowTip;
    public final TextView tvReserveTime;
    public final TextView tvOrderDetail;
    public final TextView tvDriverInfo;
    public final TextView tvCall;
    public final TextView tvCarNumber;
    public final TextView tvWorkCarNumber;
    public final TextView remarkText;
    public final TextView statusText;
    public final View dividerTail;

    /**
     * Not final and never set or read in this class, so it stays null until assigned from outside.
     */
    public ConfirmUseViewModel viewModel;
}
