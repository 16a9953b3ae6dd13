/*
 * Holds direct references to the views of an agreement form and the AgreementViewModel they show.
 * The constructor only stores each view argument in a final field and hands the first three
 * arguments to ViewDataBinding. It has no binding logic of its own; AgreementFormBinding supplies
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import agreement.AgreementViewModel;

public abstract class AgreementFormBaseBinding extends ViewDataBinding {

    /**
     * Views are matched to fields purely by position. The six TextView and three EditText
     * parameters can be swapped without a compile error, so the order must match the caller's
     * casts. For example, the first TextView becomes submitText and the fifth becomes labelText.
     */
    public AgreementFormBaseBinding(Object component, View root, int layoutId, TextView textView, AppCompatCheckBox checkBox, TextView textView2, TextView textView3, TextView textView4, EditText editText, EditText editText2, TextView textView5, Guideline guidelineLeft, Guideline guidelineRight, ImageView imageView, MaterialButton materialButton, TextView textView6, EditText editText3, View viewTop, View viewBottom) {
        super(component, root, layoutId);
        this.submitText = textView;
        this.agreeCheckBox = checkBox;
        this.agreementOneText = textView2;
        this.agreementTwoText = textView3;
        this.companyScaleText = textView4;
        this.nameEdit = editText;
        this.contactEdit = editText2;
        this.labelText = textView5;
        this.leftGuideline = guidelineLeft;
        this.rightGuideline = guidelineRight;
        this.iconImage = imageView;
        this.confirmButton = materialButton;
        this.headerText = textView6;
        this.codeEdit = editText3;
        this.dividerTop = viewTop;
        this.dividerBottom = viewBottom;
    }

    public final TextView submitText;
    public final AppCompatCheckBox agreeCheckBox;
    public final TextView agreementOneText;
    public final TextView agreementTwoText;
    public final TextView companyScaleText;
    public final EditText nameEdit;
    public final EditText contactEdit;
    public final TextView labelText;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final ImageView iconImage;
    public final MaterialButton confirmButton;
    public final TextView headerText;
    public final EditText codeEdit;
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * Not final and not set here. AgreementFormBinding.setViewModel assigns it, and its click and
     * text callbacks read it when an event arrives, so it may be null at that moment.
     */
    public AgreementViewModel viewModel;
}
