// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/** A plain view that keeps the chart's data and settings; each chart type draws its data plainly. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private final Legend legend = new Legend();
    private String description = "";
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private final float[] extraOffsets = new float[4];

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) { mData = data; invalidate(); }
    public T getData() { return mData; }
    public void notifyDataSetChanged() { invalidate(); }
    public Legend getLegend() { return legend; }
    /**
     * The description is only kept and never drawn, unlike the library, which draws it in a corner
     * of the chart.
     */
    public void setDescription(String description) { this.description = description; }
    public String getDescription() { return description; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    /**
     * These offsets are only kept and never shrink the drawing area, unlike the library, which
     * insets the chart content by them.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left; extraOffsets[1] = top; extraOffsets[2] = right; extraOffsets[3] = bottom;
    }
}
