// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.utils;

/** The chart's drawing area; the stand-in keeps none. */
public class ViewPortHandler {
}
