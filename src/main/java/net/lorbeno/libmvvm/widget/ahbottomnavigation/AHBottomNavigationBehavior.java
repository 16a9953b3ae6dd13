/*
 * CoordinatorLayout behavior that slides its child off the bottom edge when content scrolls down
 * and back into place when it scrolls up. onNestedScroll turns the sign of dyConsumed into a
 * direction for handleScrollDirection. That method flips hidden and calls animateBottomNavigation,
 * which reuses one ViewPropertyAnimatorCompat for every translation. The behavior also declares a
 * dependency on Snackbar layouts so their bottom margin follows the child's visible height. During
 * layout it resolves navigationId to a TabLayout.
 */
package net.lorbeno.libmvvm.widget.ahbottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import net.lorbeno.libmvvm.R;

public class AHBottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {
  /**
   * Static, so every instance of this behavior shares the same interpolator.
   */
  public static final Interpolator interpolator = new LinearOutSlowInInterpolator();
  public ViewPropertyAnimatorCompat animator;

  /**
   * Holds the target state of the last requested animation, not whether an animation is running.
   * It is checked before each hide or show, so repeated scroll events in the same direction start
   * no new animation.
   */
  public boolean hidden = false;

  /**
   * -1 means not yet measured; the first Snackbar seen sets it once.
   */
  public int snackbarHeight = -1;
  public Snackbar.SnackbarLayout snackbarLayout;
  public TabLayout bottomNavigation;

  public int selectedIndex = 0;
  public int navigationId;

  public boolean enabled;
  public boolean animating = false;

  public float touchStartX = 0;
  public float touchStartY = 0;

  public float lastY = 0;
  public float lastX = 0;

  public AHBottomNavigationBehavior() {
    this.enabled = true;
  }

  public AHBottomNavigationBehavior(boolean enabled, int selectedIndex) {
    this.enabled = enabled;
    this.selectedIndex = selectedIndex;
  }

  public AHBottomNavigationBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.enabled = true;
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AHBottomNavigationBehavior);
    // -1 is kept when the attribute is absent.
    navigationId = typedArray.getResourceId(R.styleable.AHBottomNavigationBehavior_navigationId, -1);
    typedArray.recycle();
  }

  public static AHBottomNavigation.NavigationListener getAnimationListener(AHBottomNavigationBehavior behavior) {
    return null;
  }

  @Override
  public void onVerticalPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int directionChange) {

  }

  @Override
  public boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int directionChange) {
    return false;
  }

  @Override
  public void onVerticalScroll(CoordinatorLayout coordinatorLayout, V child, int directionChange, int appBarOffset, int appBarTotalScrollRange) {

  }

  public final void animateBottomNavigation(final V child, int ty, boolean override, boolean scrollContent) {
    // When disabled, only calls with override true, such as those from hideBottomNavigation, still
    // animate.
    if (!enabled && !override) {
      return;
    }

    // Must run first, because it creates the animator on first use and the translationY call below
    // needs it.
    animateTranslation(child, scrollContent);

    animator.translationY(ty).start();
  }

  public final void animateTranslation(final V child, boolean scrollContent) {
    if(animator == null) {
      animator = ViewCompat.animate(child) ;
        // When scrollContent is false the duration is 0 and the move is instant; otherwise it is
        // 300 ms.
        animator.setDuration((!scrollContent) ? 0 : 300);

      animator.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(View view) {
          getAnimationListener(AHBottomNavigationBehavior.this);
        }
      });
      animator.setInterpolator(interpolator);
    } else {
      // Cancelling stops any running translation, so the new translationY target starts from the
      // view's current position.
      animator.setDuration((!scrollContent) ? 0 : 300);
      animator.cancel();
    }
  }

  /**
   * Acts only when not already hidden. It passes override true so it works even while disabled,
   * and trigerEvent chooses between the 300 ms and the instant duration.
   */
  public void hideBottomNavigation(final V child, int ty, boolean trigerEvent) {
    if(!hidden) {
      hidden = true;
      animateBottomNavigation(child, ty, true, trigerEvent);
    }
  }


  public final TabLayout findBottomNavigation(View child) {
    // Returns null for an id of 0. onLayoutChild separately skips View.NO_ID, which is -1, the
    // value left when the attribute is absent.
    if (navigationId == 0) {
      return null;
    }
    // Searches only within the child's own hierarchy, and the found view is cast to TabLayout.
    return (TabLayout) child.findViewById(navigationId);
  }

  /**
   * Scrolling down while shown sets hidden and translates the child by its full height, below the
   * edge. Scrolling up while hidden clears hidden and translates the child back to 0.
   */
  public final void handleScrollDirection(V child, int directionChange) {
    if (!enabled) {
      return;
    }
    // -1 means scrolling up, 1 scrolling down
    if (directionChange == -1 && hidden) {
      hidden = false;
      animateBottomNavigation(child, 0, false, true);
    } else if (directionChange == 1 && !hidden) {
      hidden = true;
      animateBottomNavigation(child, child.getHeight(), false, true);
    }
  }

  public void configure(boolean enabled, int selectedIndex) {
    this.enabled = enabled;
    this.selectedIndex = selectedIndex;
  }

  public void setAnimationListener(AHBottomNavigation.NavigationListener listener) {
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
    return super.onDependentViewChanged(parent, child, dependency);
  }

  @Override
  public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
    super.onDependentViewRemoved(parent, child, dependency);
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    // The superclass lays the child out before the lookup below.
    boolean handled = super.onLayoutChild(parent, child, layoutDirection);

    // Look up the linked view once
    if (bottomNavigation == null && navigationId != View.NO_ID) {
      bottomNavigation = findBottomNavigation(child);
    }
    return handled;
  }


  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
    // 2 is the vertical scroll axis
    return nestedScrollAxes == 2 || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    // The superclass updates its running totals and calls onVerticalScroll, which is empty here. A
    // dyConsumed of 0 leaves hidden unchanged.
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    if (dyConsumed < 0) {
      handleScrollDirection(child, -1);
    } else if (dyConsumed > 0) {
      handleScrollDirection(child, 1);
    }
  }


  /**
   * Update the Snackbar bottom margin to match the right one
   *
   * @param child    V
   * @param snackbar dependency View
   */
  public void updateSnackbarMargin(View child, View snackbar) {
    if (snackbar != null && snackbar instanceof Snackbar.SnackbarLayout) {
      snackbarLayout = (Snackbar.SnackbarLayout) snackbar;
      if (snackbarHeight == -1) {
        snackbarHeight = snackbar.getHeight();
      }
      // The margin is the child's measured height minus its current translation. A 56 px child at
      // translation 0 gives 56; fully hidden at 56 it gives 0, so the Snackbar drops to the
      // bottom.
      int bottomMargin = (int) (child.getMeasuredHeight() - child.getTranslationY());
      if (snackbar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) snackbar.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin);
        snackbar.requestLayout();
      }
    }
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
    // The margin is updated as a side effect of the dependency check, and returning true registers
    // the Snackbar as a dependency.
    if(dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
      updateSnackbarMargin(child, dependency);
      return true;
    }
    return super.layoutDependsOn(parent, child, dependency);
  }

}
