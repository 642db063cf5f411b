// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    private final AxisDependency dependency;
    private float spaceBottom = 10f;
    private int labelCount = 6;
    private boolean forceLabels;
    private YAxisValueFormatter valueFormatter;

    public YAxis(AxisDependency dependency) { this.dependency = dependency; }

    public AxisDependency getAxisDependency() { return dependency; }
    public void setSpaceBottom(float percent) { spaceBottom = percent; }
    public float getSpaceBottom() { return spaceBottom; }
    public void setAxisMinValue(float min) { mAxisMinimum = min; }
    public float getAxisMinValue() { return mAxisMinimum; }
    /**
     * Only the value is kept here, unlike the library, which also marks the max as custom instead
     * of fitting it to the data.
     */
    public void setAxisMaxValue(float max) { mAxisMaximum = max; }
    public float getAxisMaxValue() { return mAxisMaximum; }
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }
    public void setValueFormatter(YAxisValueFormatter formatter) { valueFormatter = formatter; }
    public YAxisValueFormatter getValueFormatter() { return valueFormatter; }
}
