package com.zenvoria.android.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for drag-source grids: tracks one selected position and the positions already placed.
 */
public abstract class BaseDragAdapter<DataType> extends BaseAnimatedViewsAdapter {

    // tracks which view is currently selected - can be changed after initial binding
    protected int selectedPosition = NO_SELECTION;

    // tracks which views have been placed
    protected List<Integer> placedPositions = new ArrayList<>();

    /*
     * Some kind of data structure filled with all the elements of the tile grid; subclass MUST
     * override this method
     */
    protected abstract List<DataType> getItems();

    // callback for more actions during mark selected
    protected void onMarkItemPlaced(int selectedPosition) {
    }

    @Override
    public DataType getItem(int position) {
        // Both getItem and getCount read from getItems, so it must not return null.
        return getItems().get(position);
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    protected void applySelectionAndVisibility(View view, int position) {

        // set hidden/visible
        if (shouldHideView(position)) {
            // This only hides. A reused view bound to an unplaced position keeps whatever
            // visibility it already had.
            view.setVisibility(View.INVISIBLE);
        }

        // tell the state list drawable to selected state if this is the selected tile.
        view.setSelected(position == selectedPosition);
    }

    public void markSelected(int position, boolean forceDraw) {
        selectedPosition = position;

        // force a redraw iff set
        if(forceDraw) {
            notifyDataSetChanged();
        }
    }

    protected boolean shouldHideView(int position) {
        return placedPositions.contains(position);
    }

    public void markItemPlaced(int selectedPosition) {
        // Records the currently selected position, not the argument. With nothing selected,
        // NO_SELECTION (-1) is added.
        placedPositions.add(this.selectedPosition);
        onMarkItemPlaced(selectedPosition);
        // The selection is cleared only after the hook runs, so the hook still sees the old
        // selection.
        this.selectedPosition = NO_SELECTION;
        notifyDataSetChanged();
    }

    public boolean isItemPlaced(int position) {
        return placedPositions.contains(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void clearSelection() {
        // Clears the selection and redraws straight away.
        markSelected(NO_SELECTION, true);
    }

}
