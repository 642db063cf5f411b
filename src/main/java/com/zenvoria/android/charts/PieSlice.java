package com.zenvoria.android.charts;

import android.graphics.Path;
import android.graphics.Region;

/**
 * One slice of a PieChart: its colour, its value (the share of the total it sweeps), the ring's
 * thickness, and the path and region set when it was last drawn.
 */
public class PieSlice {
    private int color;
    private float value;
    private float thickness;
    private Path path;
    private Region region;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getThickness() {
        return thickness;
    }

    public void setThickness(float thickness) {
        this.thickness = thickness;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }
}
