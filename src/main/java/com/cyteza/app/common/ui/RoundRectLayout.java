/*
 * Clips everything its children draw to a rounded rectangle matching the layout's current bounds,
 * and rebuilds the path on every draw.
 */
package com.cyteza.app.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is clipped to rounded corners (rrl_radius, default 8dp).
 */
public class RoundRectLayout extends RelativeLayout {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundRectLayout(Context context) {
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectLayout);
        // The default is 8dp converted to pixels through the screen density; for example, 8 × 3.0
        // gives 24px.
        radius = a.getDimension(R.styleable.RoundRectLayout_rrl_radius, getResources().getDisplayMetrics().density * 8);
        a.recycle();
        // Clears the not-drawing flag that ViewGroups have by default, so the layout takes part in
        // drawing.
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
