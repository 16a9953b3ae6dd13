/*
 * Base CoordinatorLayout behavior that reduces nested scroll and fling callbacks to a vertical
 * direction and passes them to three abstract hooks. Pre-scroll deltas build up in pendingScrollY
 * and unconsumed post-scroll deltas in totalScrollY. Each running total resets to zero when an
 * incoming delta's sign opposes it, and the matching direction field records the new sign. The
 * other overrides pass straight through to CoordinatorLayout.Behavior.
 */
package net.lorbeno.libmvvm.widget.ahbottomnavigation;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.WindowInsetsCompat;

public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

  // directions: 1 while scrolling down, -1 while scrolling up, 0 before any scroll
  public int totalScrollY = 0;
  /**
   * Sum of pre-scroll dy since the last sign reversal; currentDirection is its partner field.
   */
  public int pendingScrollY = 0;
  public int nestedDirection = 0;
  public int currentDirection = 0;

  public VerticalScrollingBehavior(){
    super();
  }

  public VerticalScrollingBehavior(Context context, AttributeSet attributeSet){
    super(context, attributeSet);
  }

  @Override
  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
    super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    // A velocity of exactly 0 counts as upward (-1).
    currentDirection = velocityY > 0 ? 1 : -1;
    return onVerticalFling(coordinatorLayout, child, target, velocityX, velocityY, currentDirection);
  }

  public abstract boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int directionChange);

  @Override
  public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
    return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
  }

  /**
   * Accepts any nested scroll whose axes include the vertical bit: 3 (both axes) gives true and 1
   * (horizontal only) gives false.
   */
  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes){
    // 2 is the vertical scroll axis
    return (nestedScrollAxes & 2) != 0;
  }

  @Override
  public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
    super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    // Example: with pendingScrollY at -30, a dy of 10 resets it to 0 and sets direction 1, so the
    // total becomes 10. Starting from 0, no reset happens and currentDirection keeps its old
    // value, which is 0 before the first reversal.
    if (dy > 0 && pendingScrollY < 0) {
      pendingScrollY = 0;
      currentDirection = 1;
    } else if (dy < 0 && pendingScrollY > 0) {
      pendingScrollY = 0;
      currentDirection = -1;
    }

    pendingScrollY += dy;
    // The hook receives currentDirection, not the raw sign of dy.
    onVerticalPreScroll(coordinatorLayout, child, target, dx, dy, consumed, currentDirection);
  }

  public abstract void onVerticalPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int directionChange);

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    // Same reversal logic, but only on dyUnconsumed, the part of the scroll the target could not
    // take itself, as at either end of a list.
    if (dyUnconsumed > 0 && totalScrollY < 0) {
      totalScrollY = 0;
      nestedDirection = 1;
    } else if (dyUnconsumed < 0 && totalScrollY > 0) {
      totalScrollY = 0;
      nestedDirection = -1;
    }

    totalScrollY += dyUnconsumed;
    // dyConsumed is passed in the appBarOffset slot and the running total in the
    // appBarTotalScrollRange slot.
    onVerticalScroll(coordinatorLayout, child, nestedDirection, dyConsumed, totalScrollY);
  }

  public abstract void onVerticalScroll(CoordinatorLayout coordinatorLayout, V child, int directionChange, int appBarOffset, int appBarTotalScrollRange);

  @Override
  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
    super.onStopNestedScroll(coordinatorLayout, child, target);
  }

  @Override
  public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
    return super.onSaveInstanceState(parent, child);
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
    return super.onApplyWindowInsets(coordinatorLayout, child, insets);
  }
}
