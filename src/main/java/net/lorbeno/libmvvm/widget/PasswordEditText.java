/*
 * EditText that switches password masking on and off when its right-hand compound drawable is
 * tapped. Construction reads optional attributes and falls back to eye icons tinted with the
 * theme's primary text color. It derives two alpha levels from whether that color is dark, then
 * calls refreshIcon. Touch handling records a press on the icon at ACTION_DOWN and flips
 * passwordVisible only if the matching ACTION_UP also lands on the icon. refreshIcon then
 * reapplies the input type, restores the selection and swaps the right drawable.
 */
package net.lorbeno.libmvvm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import net.lorbeno.libmvvm.R;

/**
 * EditText that is capable of working as a password field
 */
public class PasswordEditText extends AppCompatEditText {

  /**
   * Icon alpha on the 0–255 scale, computed in applyAttributes from the darkness of the primary
   * text color.
   */
  public int activeAlpha;
  public int inactiveAlpha;

  public Drawable eyeIcon;
  public Drawable eyeOffIcon;

  public Typeface typeface;

  public boolean passwordVisible = false;
  public boolean useStrikeThrough = false;

  /**
   * Set by an ACTION_DOWN inside the icon area and cleared by the next ACTION_UP, so a toggle
   * needs both the down and the up on the icon.
   */
  public boolean iconPressed;

  public PasswordEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs);
  }

  public static boolean isDarkColor(int color) {
    float[] hsl = new float[3];
    ColorUtils.colorToHSL(color, hsl);
    return isDarkHsl(hsl);
  }

  public static boolean isDarkHsl(float[] hsl) {
    // Index 2 of the HSL array is lightness, in the range 0 to 1. Anything below one half counts
    // as dark: black (0) is dark and white (1) is not.
    return hsl[2] < 0.5f;
  }

  public final Drawable tintDrawable(Context context, int resId, int color) {
    // mutate gives this drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource.
    Drawable drawable = loadScaledDrawable(context, resId).mutate();
    DrawableCompat.setTint(drawable, color);
    return drawable;
  }

  public final Drawable loadDrawable(Context context, int resId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return ContextCompat.getDrawable(context, resId);
    } else {
      return ResourcesCompat.getDrawable(context.getResources(), resId, context.getTheme());
    }
  }

  public final Drawable loadScaledDrawable(Context context, int resId) {
    Drawable drawable = loadDrawable(context, resId);
    // Gives the drawable bounds of its intrinsic size. onTouchEvent later reads the width of the
    // right drawable's bounds to size the tap area.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    return drawable;
  }

  public final void applyAttributes(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray styledAttrs = getContext().getTheme().obtainStyledAttributes(
              attrs, R.styleable.PasswordEditText, 0, 0);
      try {
        useStrikeThrough = styledAttrs.getBoolean(R.styleable.PasswordEditText_use_strike_through, false);
        // icons are optional; missing ones fall back to the defaults below
        Drawable eye = styledAttrs.getDrawable(R.styleable.PasswordEditText_icon_eye);
        // Mutated so that the alpha changes made in refreshIcon stay on this instance.
        eyeIcon = eye != null ? eye.mutate() : null;
        Drawable eyeOff = styledAttrs.getDrawable(R.styleable.PasswordEditText_icon_eye_off);
        eyeOffIcon = eyeOff != null ? eyeOff.mutate() : null;
      } finally {
        styledAttrs.recycle();
      }
    }
    // For a dark color, activeAlpha = (int)(255*0.54) = 137 and inactiveAlpha = (int)(255*0.38) =
    // 96. For a light color they are 255 and (int)127.5 = 127.
    int color = resolveThemeColor(android.R.attr.textColorPrimary);
    boolean isDark = isDarkColor(color);
    activeAlpha = (int) (255 * (isDark ? 0.54f : 1.0f));
    inactiveAlpha = (int) (255 * (isDark ? 0.38f : 0.5f));

    if (eyeIcon == null) {
      eyeIcon = tintDrawable(getContext(), R.drawable.ic_eye, color);
    }
    if (eyeOffIcon == null) {
      eyeOffIcon = tintDrawable(getContext(), R.drawable.ic_eye_off, color);
      // Only the fallback eye-off icon gets activeAlpha here; an icon supplied by attribute keeps
      // its own alpha.
      eyeOffIcon.setAlpha(activeAlpha);
    }
    refreshIcon();
  }

  public final int resolveThemeColor(int attrId) {
    TypedValue typedValue = new TypedValue();
    getContext().getTheme().resolveAttribute(attrId, typedValue, true);
    // The resolved resourceId is used, so the attribute has to point at a color resource; an
    // inline color value leaves resourceId at 0.
    return ContextCompat.getColor(getContext(), typedValue.resourceId);
  }

  public void refreshIcon() {
    // The selection is read before setInputType and restored after it, so the cursor range
    // survives the change of input type.
    int selectionStart = getSelectionStart();
    int selectionEnd = getSelectionEnd();
    int passwordFlag = passwordVisible
            ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            : InputType.TYPE_TEXT_VARIATION_PASSWORD;
    setInputType(InputType.TYPE_CLASS_TEXT | passwordFlag);
    setSelection(selectionStart, selectionEnd);

    // With strike-through on, eyeOffIcon shows while the text is hidden. Otherwise eyeIcon shows,
    // and its alpha carries the state: active only when the text is visible and strike-through is
    // off.
    Drawable icon = useStrikeThrough && !passwordVisible ? eyeOffIcon : eyeIcon;
    Drawable[] drawables = getCompoundDrawables();
    // Keeps the left, top and bottom drawables and replaces only the right one, at index 2.
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], icon, drawables[3]);
    eyeIcon.setAlpha(passwordVisible && !useStrikeThrough ? activeAlpha : inactiveAlpha);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The hit area is a horizontal band whose right edge is the content's right edge; Y is
    // ignored. For example, width 400, paddingRight 16 and an icon 48 wide give x from 336 to 384.
    int contentRight = getWidth() - getPaddingRight();
    int contentLeft = contentRight - getCompoundDrawables()[2].getBounds().width();
    boolean isIconPressed = event.getX() >= contentLeft && event.getX() <= contentRight;

    if (event.getAction() == MotionEvent.ACTION_DOWN && isIconPressed) {
      iconPressed = true;
      return true;
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
      if (isIconPressed && iconPressed) {
        iconPressed = false;
        passwordVisible = !passwordVisible;
        refreshIcon();
        invalidate();
        return true;
      } else {
        iconPressed = false;
      }
    }
    // Other events, including an ACTION_DOWN outside the icon, go through normal EditText
    // handling.
    return super.onTouchEvent(event);
  }

  @Override
  public void setInputType(int type) {
    // keep the font maintained after changing input type
    typeface = getTypeface();
    super.setInputType(type);
    setTypeface(typeface);
  }

  public void setUseStrikeThrough(boolean useStrikeThrough) {
    this.useStrikeThrough = useStrikeThrough;
    refreshIcon();
  }
}
