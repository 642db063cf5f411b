/*
 * Highlights the grid cell under a drag point and records in the adapter which cell was filled.
 */
package com.zenvoria.android.fragments;

import android.util.Pair;
import android.view.View;

import com.zenvoria.android.adapter.BaseDropAdapter;
import com.zenvoria.android.util.ViewUtils;
import com.zenvoria.android.widget.ScalableGridLayout;

public abstract class GridDropFragment extends BaseDropFragment {

    public ScalableGridLayout gridLay;
    protected BaseDropAdapter adapter;

    @Override
    public void markCurrentItemFilled(View v) {
        // Identity search over the children; the matching index becomes the adapter's current
        // item. A view that is not a child changes nothing.
        for (int i = 0; i < gridLay.getChildCount(); i++) {
            View cell = gridLay.getChildAt(i);
            if (v == cell) {
                adapter.setCurrentItemPosition(i);
                adapter.markCurrentItemFilled();
                break;
            }
        }
    }

    @Override
    public int getItemsCount() {
        return gridLay.getChildCount();
    }

    @Override
    public int getCurrentPosition() {
        return adapter.getSelectedPosition();
    }

    public Pair<View, Integer> getChildViewFromDropGrid(float rawX, float rawY) {
        return ViewUtils.Companion.getChildViewFromDropViewGroup(rawX, rawY, gridLay);
    }

    @Override
    public void onDragMove(float x, float y) {
        Pair<View, Integer> droppedViewPosition = getChildViewFromDropGrid(x, y);
        // Clearing all cells first keeps at most one cell highlighted as the drag moves; if no
        // cell is under the point, none is highlighted.
        gridLay.unselectChildren();

        if (droppedViewPosition != null && droppedViewPosition.first != null) {
            droppedViewPosition.first.setSelected(true);
        }
    }

    @Override
    public void onDragMoveEnd() {
        gridLay.unselectChildren();
    }
}
