// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private int fillColor = 0xFF8CEAFF;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) { super(yVals, label); }

    public void setFillColor(int color) { fillColor = color; }
    public int getFillColor() { return fillColor; }
    /**
     * Only stored here; the library uses it when drawing point circles.
     */
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
}
