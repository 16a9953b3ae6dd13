/*
 * Draws a filled right triangle in the view's top-right half, with a line of text turned 45
 * degrees across it. The text can be changed at any time and the view redraws. The paint and path
 * are reused on every draw instead of being created per frame.
 */
package com.solsabex.rescue.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.solsabex.rescue.R;

/**
 * A corner label: a triangle in the top right corner with a short text across it (the default
 * mark of a list row).
 */
public class BeveLabelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text;

    public BeveLabelView(Context context) {
        this(context, null);
    }

    public BeveLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until setText is called, the label shows the default string resource.
        text = context.getString(R.string.label_default);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The path is rebuilt on each draw from the current size: top-left, top-right,
        // bottom-right. This keeps the triangle right after the view is resized.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.close();
        paint.setColor(getContext().getColor(R.color.primary));
        canvas.drawPath(path, paint);
        paint.setColor(Color.WHITE);
        // Text size follows the height. For example, a height of 80 px gives 20 px text.
        paint.setTextSize(h / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        // Rotating about the point at 65% of the width and 35% of the height sets the text along
        // the triangle's diagonal. The text is centred on that point, and restore() undoes the
        // rotation afterwards.
        canvas.rotate(45, w * 0.65f, h * 0.35f);
        // A null text is drawn as an empty string, so the call never gets a null.
        canvas.drawText(text == null ? "" : text, w * 0.65f, h * 0.35f, paint);
        canvas.restore();
    }
}
