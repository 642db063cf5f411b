// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
