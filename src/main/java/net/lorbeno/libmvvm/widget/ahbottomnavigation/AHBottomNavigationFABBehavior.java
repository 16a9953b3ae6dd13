/*
 * Keeps a FloatingActionButton placed relative to a Snackbar or an AHBottomNavigation view inside
 * a CoordinatorLayout. Both kinds of view are declared dependencies, and every change reaches
 * updateFabPosition. That method records the time of Snackbar changes. For navigation changes it
 * sets the FAB's Y above the navigation view by the FAB's bottom margin, unless a Snackbar change
 * came less than 30 ms earlier.
 */
package net.lorbeno.libmvvm.widget.ahbottomnavigation;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class AHBottomNavigationFABBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
  /**
   * Wall-clock milliseconds of the last Snackbar change. It is 0 until the first one, so early
   * navigation updates pass the 30 ms check.
   */
  public long lastSnackbarTime;


  /* Snackbar Monitoring
   ***************************************************************************/

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
    if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
      return true;
    }
    if (dependency != null && dependency instanceof AHBottomNavigation) {
      return true;
    }
    return super.layoutDependsOn(parent, child, dependency);
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
    updateFabPosition(child, dependency);
    return super.onDependentViewChanged(parent, child, dependency);
  }

  public final void updateFabPosition(FloatingActionButton fab, View bottomNavigation) {
    if (fab != null && bottomNavigation != null && bottomNavigation instanceof Snackbar.SnackbarLayout) {
      lastSnackbarTime = System.currentTimeMillis();
    } else if (fab != null && bottomNavigation != null && bottomNavigation instanceof AHBottomNavigation) {
      long timeSinceLastSnackbar = System.currentTimeMillis() - lastSnackbarTime;
      if (timeSinceLastSnackbar < 30) { // Skip updates right after a snackbar change
        return;
      }
    } else {
      return;
    }

    // Snackbar changes also reach this point, so the FAB is then placed relative to the Snackbar's
    // Y. Example: a dependency at y = 1800 and bottomMargin 16 give the FAB y = 1784.
    int transY = 0;
    // CoordinatorLayout.LayoutParams extends MarginLayoutParams, so the cast holds for a direct
    // child of a CoordinatorLayout.
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
    transY = params.bottomMargin;
    fab.setY(bottomNavigation.getY() - transY);
  }

}
