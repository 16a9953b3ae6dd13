// Stand-in for SlidingUpPanelLayout (com.sothree.slidinguppanel:library 3.4.0). The served AAR is
// built on the old support library, whose resources clash with androidx core's ("fontStyle" and
// other attributes of another format), so the app can't be built with it. This plain ViewGroup
// lays out its first child over the whole area and its second child, the panel, from the bottom:
// collapsed to a strip, anchored at the anchor point, expanded, or hidden. No dragging.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SlidingUpPanelLayout extends ViewGroup {
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    private PanelState panelState = PanelState.COLLAPSED;
    private float anchorPoint = 1f;
    private final int panelHeight;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density);
    }

    public void setAnchorPoint(float anchorPoint) {
        if (anchorPoint > 0 && anchorPoint <= 1) {
            this.anchorPoint = anchorPoint;
        }
    }

    public float getAnchorPoint() {
        return anchorPoint;
    }

    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING) {
            return;
        }
        panelState = state;
        View panel = getChildAt(1);
        if (panel != null) {
            panel.setVisibility(state == PanelState.HIDDEN ? View.GONE : View.VISIBLE);
        }
        requestLayout();
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /** Height of the panel's visible part in this state. */
    private int panelTop(int height) {
        switch (panelState) {
            case EXPANDED:
                return 0;
            case ANCHORED:
                return (int) (height * (1 - anchorPoint));
            case HIDDEN:
                return height;
            default:
                return height - panelHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childHeight = i == 0 ? height : height - panelTop(height);
            child.measure(exactWidth, MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int top = i == 0 ? 0 : panelTop(height);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
