/*
 * Draws a donut-style pie chart in which each slice is a ring segment whose sweep is its value
 * divided by the summed value of all slices, scaled to 360 degrees. Slices are laid out clockwise
 * starting at the top of the view. On each draw, every slice receives its own Path and a Region,
 * which are stored on the slice. One slice can also get a translucent highlight over it. Every
 * mutator that changes the slice list or the thickness calls postInvalidate, so the chart redraws
 * on the next frame.
 */
package com.zenvoria.android.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class PieChart extends View {

    /**
     * Drawn in list order; index positions here are the indexes compared against indexSelected.
     */
    private ArrayList<PieSlice> slices = new ArrayList<>();
    private Paint paint = new Paint();
    /**
     * Reused only for the selection highlight; each slice gets a fresh Path in onDraw instead.
     */
    private Path path = new Path();
    private OnSliceClickedListener listener;
    private int thickness;
    /**
     * -1 matches no loop index, so no highlight is drawn while it holds that value.
     */
    private int indexSelected = -1;
    private boolean drawCompleted = false;


    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        paint.reset();
        paint.setAntiAlias(true);
        path.reset();

        // Integer halves of the view size give the centre point, which also serves as the
        // half-extent available for the ring.
        float w = getWidth() / 2;
        float h = getHeight() / 2;

        // Tiny angle and radius offset applied to the arc calls below.
        float oval = .0001f;
        // The outer radius is the smaller half-dimension, so the ring fits a non-square view: a
        // 400x300 view gives a centre of (200,150) and an outer radius just under 150.
        float rectb = (w < h ? w : h) - oval;
        float recta = 0;

        RectF outerRectangle;
        RectF innerRectangle;

        PieSlice slice;
        RectF selectedOuterRectangle;
        RectF selectedInnerRectangle;

        // On an Android canvas, 0 degrees points right and angles grow clockwise, so 270 degrees
        // starts the first slice at twelve o'clock.
        float angle = 270f;

        int total = 0;

        for(PieSlice s : slices) {
            total += s.getValue();
        }

        for(int i = 0; i < slices.size(); i++) {
            slice = slices.get(i);
            // A new Path per slice is required because the slice keeps a reference to it via
            // setPath.
            Path path = new Path();
            paint.setColor(slice.getColor());

            // The inner radius is the outer radius minus this slice's own thickness: an outer
            // radius of 150 with thickness 40 leaves a 110 hole.
            recta = rectb - slice.getThickness();

            outerRectangle = new RectF(w - rectb, h - rectb, w + rectb, h + rectb);
            innerRectangle = new RectF(w - recta, h - recta, w + recta, h + recta);

            float sweep = (slice.getValue() / total) * 360;

            // Traces the outer arc forward and then the inner arc backward, so close() joins the
            // two ends into a closed ring segment.
            path.arcTo(outerRectangle, angle + oval, sweep - oval);
            path.arcTo(innerRectangle, angle + sweep, -sweep + oval);

            path.close();

            slice.setPath(path);
            // The stored region is the outer bounding square, which is identical for every slice.
            slice.setRegion(new Region((int) outerRectangle.left, (int) outerRectangle.top, (int) outerRectangle.right, (int) outerRectangle.bottom));

            canvas.drawPath(path, paint);

            // The highlight needs both a matching index and a registered listener.
            if(indexSelected == i && listener != null) {
                this.path.reset();
                paint.setColor(slice.getColor());
                paint.setAlpha(100);

                // With several slices, the highlight widens the ring slightly on both edges; a
                // lone slice is covered by a full circle instead.
                if(slices.size() > 1) {
                    float ovalsmall = oval * 2;

                    selectedOuterRectangle = new RectF(outerRectangle.left - ovalsmall, outerRectangle.top - ovalsmall, outerRectangle.right + ovalsmall, outerRectangle.bottom + ovalsmall);
                    selectedInnerRectangle = new RectF(innerRectangle.left + ovalsmall, innerRectangle.top + ovalsmall, innerRectangle.right - ovalsmall, innerRectangle.bottom - ovalsmall);

                    this.path.arcTo(selectedOuterRectangle, angle, sweep + oval);
                    this.path.arcTo(selectedInnerRectangle, angle + sweep + oval, -sweep - oval);
                    this.path.close();
                } else {
                    this.path.addCircle(w, h, rectb + oval, Path.Direction.CW);
                }

                canvas.drawPath(this.path, paint);
                // Restores full opacity so the next slice is not drawn translucent.
                paint.setAlpha(255);
            }

            // The next slice starts where this one ends.
            angle += sweep;
        }

        drawCompleted = true;
    }

    /**
     * Returns the live list; changes made through it do not redraw until something invalidates the
     * view.
     */
    public ArrayList<PieSlice> getSlices() {
        return slices;
    }

    public void setSlices(ArrayList<PieSlice> slices) {
        // Keeps the caller's list itself rather than a copy.
        this.slices = slices;
        postInvalidate();
    }

    public PieSlice getSlice(int index) {
        return slices.get(index);
    }

    public void addSlice(PieSlice slice) {
        slices.add(slice);
        postInvalidate();
    }

    public void setOnSliceClickedListener(OnSliceClickedListener listener) {
        this.listener = listener;
    }

    public int getThickness() {
        return thickness;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
        postInvalidate();
    }

    public void removeSlices() {
        // Removes from the end backward, so removal never shifts the remaining elements.
        for(int i = slices.size() - 1; i >= 0; i--) {
            slices.remove(i);
        }

        postInvalidate();
    }

    public interface OnSliceClickedListener{
        void onClick(int index);
    }
}
