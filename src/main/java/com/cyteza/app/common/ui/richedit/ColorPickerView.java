/*
 * Draws a horizontal gradient through a fixed list of seven colours and maps the x position of a
 * touch to the colour at that point. colorAt does the mapping by linear interpolation between
 * neighbouring colour stops. onTouchEvent stores the result and reports it to one listener,
 * bracketing each gesture with start and stop calls.
 */
package com.cyteza.app.common.ui.richedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal colour bar; touching or sliding along it picks the colour under the finger.
 */
public class ColorPickerView extends View {

    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView picker, int color);

        void onStartTrackingTouch(ColorPickerView picker);

        void onStopTrackingTouch(ColorPickerView picker);
    }

    /**
     * Used both for the drawn gradient, which spaces the stops evenly because positions are null,
     * and for colorAt, so the picked colour matches what is drawn.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorPickerChangeListener listener;
    private int color = Color.BLACK;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return color;
    }

    /** The colour at a fraction (0..1) of the bar. */
    public static int colorAt(float fraction) {
        // Clamped to 0..1, then scaled to 0..6 across the six gaps between the seven stops.
        float f = Math.max(0f, Math.min(1f, fraction)) * (COLORS.length - 1);
        // Capped at 5 so that fraction 1 lands at the end of the last gap (i = 5, t = 1) instead
        // of indexing past the array.
        int i = Math.min((int) f, COLORS.length - 2);
        float t = f - i;
        int a = COLORS[i];
        int b = COLORS[i + 1];
        // Each channel moves from a toward b by t, then is truncated. For example, fraction 0.25
        // gives f = 1.5, i = 1 and t = 0.5, halfway from red (255,0,0) to yellow (255,255,0),
        // which is rgb(255,127,0).
        return Color.rgb((int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new gradient is made on each draw so it spans the current width.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would make the division below meaningless, so the event is left unhandled.
        if (getWidth() == 0) {
            return false;
        }
        // An x outside the view, such as when sliding past an edge, is clamped by colorAt to the
        // end colours.
        color = colorAt(event.getX() / getWidth());
        if (listener != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                listener.onStartTrackingTouch(this);
            }
            // Reported on every touch event, down, move and up alike, so the listener sees the
            // colour at the start and end of a gesture too.
            listener.onColorChanged(this, color);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onStopTrackingTouch(this);
            }
        }
        return true;
    }
}
