// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    /**
     * Labels are never drawn here, so position, spacing and formatter are only kept; the library
     * draws its labels with them.
     */
    private List<String> values = new ArrayList<>();
    private XAxisPosition position = XAxisPosition.TOP;
    private int spaceBetweenLabels = 4;
    private XAxisValueFormatter valueFormatter;

    public List<String> getValues() { return values; }
    public void setValues(List<String> values) { this.values = values == null ? new ArrayList<String>() : values; }
    public void setPosition(XAxisPosition position) { this.position = position; }
    public XAxisPosition getPosition() { return position; }
    public void setSpaceBetweenLabels(int characters) { spaceBetweenLabels = characters; }
    public int getSpaceBetweenLabels() { return spaceBetweenLabels; }
    public void setValueFormatter(XAxisValueFormatter formatter) { valueFormatter = formatter; }
    public XAxisValueFormatter getValueFormatter() { return valueFormatter; }
}
