// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The x values (labels) of a chart and its data sets. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<String> xVals;
    private final List<T> dataSets = new ArrayList<>();

    public ChartData() { this(new ArrayList<String>()); }
    public ChartData(List<String> xVals) { this.xVals = xVals == null ? new ArrayList<String>() : xVals; }

    public List<String> getXVals() { return xVals; }
    public List<T> getDataSets() { return dataSets; }
    public void addDataSet(T dataSet) { dataSets.add(dataSet); }
}
