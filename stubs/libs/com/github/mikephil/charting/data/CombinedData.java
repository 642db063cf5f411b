// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** Bar and line data drawn over the same x values. */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {
    private BarData barData;
    private LineData lineData;

    public CombinedData(List<String> xVals) { super(xVals); }

    public void setData(BarData data) { barData = data; }
    public void setData(LineData data) { lineData = data; }
    public BarData getBarData() { return barData; }
    public LineData getLineData() { return lineData; }
}
