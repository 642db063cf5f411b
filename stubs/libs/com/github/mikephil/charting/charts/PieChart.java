// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private float centerTextSizePixels;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawSliceText = true;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterTextSizePixels(float size) { centerTextSizePixels = size; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getHoleRadius() { return holeRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setDrawSliceText(boolean enabled) { drawSliceText = enabled; }
}
