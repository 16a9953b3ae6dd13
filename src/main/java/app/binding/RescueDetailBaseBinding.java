/*
 * Holds the order detail card's thirteen views as final fields assigned in the constructor. It
 * also holds presenter and item references that RescueDetailBinding's setters assign. The
 * constructor's parameter order differs from the field declaration order, so callers must pass
 * views by their position in the signature.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.orderlist.SimpleListViewModel;
import app.rescue.RescueOrder;

public abstract class RescueDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView kmText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    public SimpleListViewModel mPresenter;
    public RescueOrder mItem;
    public RescueDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Barrier barrier, @NonNull TextView titleText, @NonNull TextView addressText,
        @NonNull View divider, @NonNull TextView kmText, @NonNull TextView serialText,
        @NonNull TextView startAddressText, @NonNull TextView contentText,
        @NonNull TextView statusText, @NonNull TextView endText, @NonNull TextView timeText,
        @NonNull TextView nameText, @NonNull TextView phoneText) {
        // Every final view field is assigned here, including the five declared after the
        // constructor; Java only requires finals to be set before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.titleText = titleText;
        this.addressText = addressText;
        this.divider = divider;
        this.kmText = kmText;
        this.serialText = serialText;
        this.startAddressText = startAddressText;
        this.contentText = contentText;
        this.statusText = statusText;
        this.endText = endText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView serialText;
    @NonNull
    public final TextView startAddressText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;

}
