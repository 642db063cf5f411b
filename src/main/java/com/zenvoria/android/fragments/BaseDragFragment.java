/*
 * Base for fragments whose items can be picked up and dragged. Subclasses track the selected
 * position and placement, while this class keeps the selected view and the listeners that receive
 * drop and move events. Subclasses implement the three abstract hooks, and markItemSelected calls
 * them in a fixed order.
 */
package com.zenvoria.android.fragments;

import android.view.View;

public abstract class BaseDragFragment<DataType> extends CTAnimatedViewsTaskFragment implements DraggableItemAction<DataType> {
    protected final static float SCROLL_THRESHOLD = 10f;
    /**
     * Sentinel position meaning there is no drop target; markItemPlaced() forwards it to the
     * abstract overload.
     */
    public final static Integer NO_DROP = -1;

    private View selectedView;

    protected DraggableItemAction<DataType> callback;
    protected OnDragDropListener<DataType> dragDropListener;
    protected OnDragMoveListener dragMoveListener;

    public View getSelectedView() {
        return selectedView;
    }

    public abstract void markItemPlaced(int position);

    public void markItemPlaced() {
        markItemPlaced(NO_DROP);
    }

    public abstract void clearSelection();

    public abstract void setSelectedPosition(int pos, boolean animate);

    /**
     * clearSelection runs first so the old selection is reset before the new position is applied;
     * the view is stored last for getSelectedView.
     */
    public void markItemSelected(View v, int pos, boolean animate) {
        clearSelection();
        setSelectedPosition(pos, animate);
        selectedView = v;
    }

    public void setDragDropListener(OnDragDropListener dragDropListener) {
        this.dragDropListener = dragDropListener;
    }

    public void setDragMoveListener(OnDragMoveListener dragMoveListener) {
        this.dragMoveListener = dragMoveListener;
    }

    public interface OnDragDropListenerProvider<DataType> {
        OnDragDropListener<DataType> getDragDropListener();

        OnDragMoveListener getDragMoveListener();
    }

    public interface OnDragDropListener<DataType> {
        void onDrop(View v, int pos, DataType data, float x, float y);
    }

    public interface OnDragMoveListener {
        void onDragMove(float x, float y);
        void onDragMoveEnd();
    }
}
