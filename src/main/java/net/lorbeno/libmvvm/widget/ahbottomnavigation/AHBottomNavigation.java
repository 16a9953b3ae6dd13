/*
 * A FrameLayout subclass used as the bottom navigation bar. It has only an attribute-set
 * constructor, so it is meant to be inflated from XML.
 */
package net.lorbeno.libmvvm.widget.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Bottom navigation bar that AHBottomNavigationBehavior slides and AHBottomNavigationFABBehavior
 * keeps a FloatingActionButton above.
 */
public class AHBottomNavigation extends FrameLayout {

  /**
   * The one constructor takes an AttributeSet, so the bar cannot be built in code without one.
   */
  public AHBottomNavigation(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Told about the bar's movement while AHBottomNavigationBehavior animates it.
   */
  public interface NavigationListener {
  }
}
