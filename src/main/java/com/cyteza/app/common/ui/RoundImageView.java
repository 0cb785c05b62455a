/*
 * Clips the image's drawing to a rounded rectangle, rebuilt on every draw from the view's current
 * size.
 */
package com.cyteza.app.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to a circle, or to rounded corners when riv_radius is set.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // -1 marks the attribute as absent; any value from 0 up, including 0 for square corners,
        // is used as the corner radius.
        radius = a.getDimension(R.styleable.RoundImageView_riv_radius, -1);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // Without a radius, half the shorter side is used, which makes a circle on a square view;
        // for example, 100x60 gives 30, a pill shape.
        float r = radius >= 0 ? radius : Math.min(getWidth(), getHeight()) / 2f;
        clip.reset();
        clip.addRoundRect(rect, r, r, Path.Direction.CW);
        // The clip is saved and restored around the image drawing so it doesn't carry over to
        // later drawing on the same canvas.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
