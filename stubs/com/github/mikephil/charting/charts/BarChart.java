// Stand-in for MPAndroidChart 3.0's BarChart (not served by Maven Central): a plain View that
// draws the bars it is given, with the x labels from the axis formatter and the values above the
// bars. No touch, animation, legend or description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData mData;
    private boolean mTouchEnabled = true;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * The legend and description returned here are never drawn, whatever their settings, unlike
     * MPAndroidChart, which draws both by default.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    /**
     * The flag is stored but never read, so the chart takes no touches either way, unlike
     * MPAndroidChart, where it governs dragging, zooming and highlighting.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setData(BarData data) {
        mData = data;
    }

    public BarData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        float minY = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : 0f, maxY = minY;
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mXAxis.getTextSize(), getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float labelSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? textSize * 1.6f : 0f;
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + textSize * 1.6f, bottom = getHeight() - getPaddingBottom() - labelSpace;
        // Bars sit at their x value; half an x unit is left free on both sides.
        float unit = (right - left) / (maxX - minX + 1f);
        float range = maxY - minY == 0 ? 1f : maxY - minY;
        for (BarDataSet set : mData.getDataSets()) {
            mBarPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = left + (e.getX() - minX + 0.5f) * unit;
                float half = mData.getBarWidth() * unit / 2f;
                float barTop = bottom - (e.getY() - minY) / range * (bottom - top);
                canvas.drawRect(cx - half, barTop, cx + half, bottom, mBarPaint);
                // Turning this off hides the values entirely, whereas MPAndroidChart then draws
                // them inside the bars.
                if (mDrawValueAboveBar) {
                    mTextPaint.setColor(mXAxis.getTextColor());
                    canvas.drawText(formatValue(e.getY()), cx, barTop - textSize * 0.4f, mTextPaint);
                }
                if (labelSpace > 0) {
                    String label = mXAxis.getValueFormatter() != null
                            ? mXAxis.getValueFormatter().getFormattedValue(e.getX(), mXAxis) : formatValue(e.getX());
                    mTextPaint.setColor(mXAxis.getTextColor());
                    canvas.drawText(label, cx, bottom + textSize * 1.2f, mTextPaint);
                }
            }
        }
    }

    private static String formatValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
