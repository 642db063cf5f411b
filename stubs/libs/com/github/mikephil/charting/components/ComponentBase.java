// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float xOffset = 5f;
    private float yOffset = 5f;
    private float textSize = 10f;
    private int textColor = 0xFF000000;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setXOffset(float xOffset) { this.xOffset = xOffset; }
    public float getXOffset() { return xOffset; }
    public void setYOffset(float yOffset) { this.yOffset = yOffset; }
    public float getYOffset() { return yOffset; }
    /**
     * Kept as given here; the library clamps the size to 6–24 and converts it from dp.
     */
    public void setTextSize(float size) { textSize = size; }
    public float getTextSize() { return textSize; }
    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }
}
