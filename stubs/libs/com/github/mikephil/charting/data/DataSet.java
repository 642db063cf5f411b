// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with the colours to draw them in. */
public abstract class DataSet<T extends Entry> {
    private final List<T> yVals;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean drawValues = true;

    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals == null ? new ArrayList<T>() : yVals;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<T> getYVals() { return yVals; }
    public String getLabel() { return label; }
    public int getEntryCount() { return yVals.size(); }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setColor(int color) { colors.clear(); colors.add(color); }
    public int getColor() { return colors.get(0); }
    public void setColors(int[] newColors) {
        colors.clear();
        for (int color : newColors) colors.add(color);
    }
    public List<Integer> getColors() { return colors; }
    /**
     * Here the flag is only stored; in the charting library it decides whether entry values are
     * drawn as text.
     */
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
}
