package com.zenvoria.android.jobs.exercises;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device's renderer (the pinned native one has no Linux Arm build): Robolectric's
 * legacy canvas, which keeps lines and circles only as a history and fills every rectangle, here
 * also paints lines, circles and rectangles into the canvas's bitmap with the paint's colour,
 * style, width, ends and smoothing, and lays bitmaps over what is there, as the device does. It
 * draws in the canvas's own coordinates, as the legacy canvas does.
 */
@Implements(Canvas.class)
public class PaintingCanvas extends ShadowLegacyCanvas {

    private static final int[] CAPS = {BasicStroke.CAP_BUTT, BasicStroke.CAP_ROUND, BasicStroke.CAP_SQUARE};

    @Implementation
    protected void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
        super.drawLine(startX, startY, stopX, stopY, paint);
        Graphics2D g = graphics(paint);
        if (g == null) return;
        g.draw(new Line2D.Float(startX, startY, stopX, stopY));
        g.dispose();
    }

    @Implementation
    protected void drawCircle(float cx, float cy, float radius, Paint paint) {
        super.drawCircle(cx, cy, radius, paint);
        paint(new Ellipse2D.Float(cx - radius, cy - radius, 2 * radius, 2 * radius), paint);
    }

    @Implementation
    protected void drawRect(float left, float top, float right, float bottom, Paint paint) {
        paint(new Rectangle2D.Float(left, top, right - left, bottom - top), paint);
    }

    @Implementation
    protected void drawRect(Rect r, Paint paint) {
        drawRect(r.left, r.top, r.right, r.bottom, paint);
    }

    @Implementation
    protected void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        BufferedImage source = image(bitmap);
        Graphics2D g = graphics(null);
        if (g == null || source == null) return;
        g.drawImage(source, Math.round(left), Math.round(top), null);
        g.dispose();
    }

    /** Fills the shape, strokes its outline, or both, as the paint's style says. */
    private void paint(Shape shape, Paint paint) {
        Graphics2D g = graphics(paint);
        if (g == null) return;
        if (paint.getStyle() != Paint.Style.STROKE) g.fill(shape);
        if (paint.getStyle() != Paint.Style.FILL) g.draw(shape);
        g.dispose();
    }

    /** A pen on the target bitmap's pixels set from the paint, or null when there are no pixels. */
    private Graphics2D graphics(Paint paint) {
        BufferedImage image = image(ReflectionHelpers.getField(this, "targetBitmap"));
        if (image == null) return null;
        Graphics2D g = image.createGraphics();
        if (paint != null) {
            g.setColor(new Color(paint.getColor(), true));
            g.setStroke(new BasicStroke(Math.max(1f, paint.getStrokeWidth()), CAPS[paint.getStrokeCap().ordinal()], BasicStroke.JOIN_MITER));
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    paint.isAntiAlias() ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        return g;
    }

    private static BufferedImage image(Bitmap bitmap) {
        return bitmap == null ? null : ReflectionHelpers.getField(Shadow.extract(bitmap), "bufferedImage");
    }
}
