// Stand-in for the unavailable charting library: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public class CombinedChart extends BarLineChartBase<CombinedData> {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private DrawOrder[] drawOrder = { DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER };
    private boolean drawBarShadow;

    public CombinedChart(Context context) { super(context); }
    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawOrder(DrawOrder[] order) { drawOrder = order; }
    public DrawOrder[] getDrawOrder() { return drawOrder; }
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    /** Draws plainly: each bar set as bars, each line set as a polyline, over the data's x values. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getXVals().isEmpty()) return;
        // A left-axis max of zero or less falls back to 100 and the axis min is ignored, unlike
        // the library, which fits an unset axis to the data.
        float max = getAxisLeft().getAxisMaxValue() > 0 ? getAxisLeft().getAxisMaxValue() : 100f;
        float slot = (float) getWidth() / mData.getXVals().size();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Bars always go before lines here, whatever setDrawOrder set, unlike the library, which
        // draws in that order.
        if (mData.getBarData() != null) {
            for (BarDataSet set : mData.getBarData().getDataSets()) {
                paint.setColor(set.getColor());
                for (BarEntry e : set.getYVals()) {
                    float left = e.getXIndex() * slot + slot / 4;
                    canvas.drawRect(left, getHeight() * (1 - e.getVal() / max), left + slot / 2, getHeight(), paint);
                }
            }
        }
        if (mData.getLineData() != null) {
            paint.setStrokeWidth(4f);
            for (LineDataSet set : mData.getLineData().getDataSets()) {
                paint.setColor(set.getColor());
                float lastX = -1, lastY = 0;
                for (Entry e : set.getYVals()) {
                    float x = e.getXIndex() * slot + slot / 2, y = getHeight() * (1 - e.getVal() / max);
                    canvas.drawCircle(x, y, 6f, paint);
                    if (lastX >= 0) canvas.drawLine(lastX, lastY, x, y, paint);
                    lastX = x;
                    lastY = y;
                }
            }
        }
    }
}
