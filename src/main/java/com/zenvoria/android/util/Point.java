package com.zenvoria.android.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A touch point of a freehand drawing: a dot of the given colour whose diameter is width pixels.
 */
public class Point {

    protected final float x;
    protected final float y;
    protected final int color;
    protected final int width;

    public Point(float x, float y, int color, int width) {
        this.x = x;
        this.y = y;
        this.color = color;
        this.width = width;
    }

    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, width / 2f, paint);
    }
}
