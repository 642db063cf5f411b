package com.zenvoria.android.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A point of a stroke that is joined to the point before it by a line as wide as the dot, so a
 * finger move draws a continuous line.
 */
public class FriendlyPoint extends Point {

    private final Point neighbour;

    public FriendlyPoint(float x, float y, int color, Point neighbour, int width) {
        super(x, y, color, width);
        this.neighbour = neighbour;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawLine(neighbour.x, neighbour.y, x, y, paint);
        super.draw(canvas, paint);
    }
}
