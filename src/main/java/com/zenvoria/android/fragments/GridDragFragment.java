/*
 * Turns single-finger touches on a grid of items into taps or drags, updates the adapter's
 * selection and placement marks, and forwards each event to the host. onAttach requires that host
 * to implement DraggableItemAction. The listener set by initGridTouch records the enabled item
 * under the finger on ACTION_DOWN. Once the finger moves more than 10 px on either axis, the touch
 * becomes a drag and the item follows through translation. On ACTION_UP the item is either clicked
 * or dropped at the raw screen point. Drag-move and drop listeners are fetched lazily from the
 * host when it is an OnDragDropListenerProvider. Subclasses must set gridLay and adapter before
 * these methods run.
 */
package com.zenvoria.android.fragments;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.zenvoria.android.adapter.BaseDragAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.ScalableGridLayout;

import kotlin.Pair;

import timber.log.Timber;

public abstract class GridDragFragment<DataType> extends BaseDragFragment<DataType>
    implements DraggableItemAction<DataType> {

    private static Timber.Tree logger() {
        return LoggingUtils.logger(GridDragFragment.class);
    }

    public ScalableGridLayout gridLay;
    protected BaseDragAdapter<DataType> adapter;
    private boolean canBeClick;
    /**
     * Finger position at ACTION_DOWN in grid coordinates; it is the reference for both the drag
     * threshold and the translation.
     */
    private float mDownX;
    private float mDownY;
    View touchedView;
    /**
     * -1 together with a null touchedView means no item was picked up.
     */
    int touchedViewPosition = -1;

    @Override
    public View getSelectedView() {
        // Assumes the grid's child index equals the adapter position.
        return gridLay.getChildAt(adapter.getSelectedPosition());
    }

    @Override
    public void clearSelection() {
        adapter.clearSelection();
    }

    @Override
    public void setSelectedPosition(int position, boolean markFilledByClear) {
        adapter.markSelected(position, markFilledByClear);
    }

    public void disableViews() {
        for(int i = 0; i < gridLay.getChildCount(); i++){
            View v = gridLay.getChildAt(i);
            v.setEnabled(false);
            // Every cell is expected to contain a drag handle, since this lookup is not
            // null-checked.
            v.findViewById(R.id.dragWordHandleIcon).setVisibility(View.INVISIBLE);
            View tv = v.findViewById(R.id.taskWord);
            if(tv != null) {
                tv.setEnabled(false);
                tv.setElevation(0);
            }
            View iv = v.findViewById(R.id.taskImage);
            if(iv != null) {
                iv.setElevation(0);
            }
        }
    }

    @Override
    public void markItemPlaced(int position) {
        adapter.markItemPlaced(position);
    }

    protected void onItemDrag(int position) {
        adapter.markSelected(position, true);
    }

    protected void onItemClick(int position) {
        adapter.markSelected(position, true);
    }

    protected void initGridTouch() {
        gridLay.setOnTouchListener((v, ev) -> {
            // Multi-finger gestures are left unconsumed.
            if (ev.getPointerCount() > 1) return false;

            // Subclasses can override isReadyForInteractions to refuse touches, which are then not
            // consumed.
            if(!isReadyForInteractions()) return false;

            ScalableGridLayout grid = (ScalableGridLayout) v;
            int action = ev.getAction();

            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    Pair<View, Integer> found = grid.findViewUnder((int) ev.getX(), (int) ev.getY());
                    // Disabled cells, such as those turned off by disableViews, cannot be picked
                    // up.
                    if(found != null && found.getFirst().isEnabled()) {
                        touchedView = found.getFirst();
                        touchedViewPosition = found.getSecond();
                    } else {
                        touchedView = null;
                        touchedViewPosition = -1;
                    }
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    canBeClick = true;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // If ACTION_DOWN found no item, the rest of the gesture is ignored.
                    if (touchedView == null) return false;

                    // movement beyond this many pixels turns the touch into a drag
                    if (Math.abs(mDownX - ev.getX()) > 10.0F ||
                            Math.abs(mDownY - ev.getY()) > 10.0F ) {
                        canBeClick = false;
                    }

                    // Example: down at (100,100), then a move to (105,112) gives |dy| = 12 > 10,
                    // so this is a drag and the item is translated by (5,12). Once set false,
                    // canBeClick stays false until the next ACTION_DOWN.
                    if (!canBeClick) {
                        // Drag moves use raw screen coordinates, while the translation below uses
                        // grid-local offsets.
                        onDragMove(ev.getRawX(), ev.getRawY());
                        if (touchedView != null && !adapter.isItemPlaced(touchedViewPosition)) {
                            // This runs on every move event, so the adapter's selection and the
                            // host are updated repeatedly during one drag.
                            onItemDrag(touchedView, touchedViewPosition, adapter.getItem(touchedViewPosition));
                            touchedView.setTranslationX(ev.getX() - mDownX);
                            touchedView.setTranslationY(ev.getY() - mDownY);
                            ViewCompat.setElevation(touchedView,
                                    getResources().getDimension(R.dimen.draggable_view_elevation));
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (touchedView == null) return false;
                    // A cancelled gesture is neither a tap nor a drop: a dragged item springs back.
                    boolean cancelled = action == MotionEvent.ACTION_CANCEL;

                    if (canBeClick) {
                        logger().i("onClick");
                        // A tap acts only on an unplaced item; touchedView is not cleared here,
                        // and the next ACTION_DOWN overwrites it.
                        if (!cancelled && touchedViewPosition != -1 && !adapter.isItemPlaced(touchedViewPosition)) {
                            touchedView.performClick();
                            onItemClick(touchedView, touchedViewPosition, adapter.getItem(touchedViewPosition));
                        }
                    } else {
                        if (cancelled) {
                            // A cancelled drag only ends the drop-target highlight, without a
                            // drop.
                            if (dragMoveListener != null) dragMoveListener.onDragMoveEnd();
                        } else {
                            onItemDrop(touchedView, touchedViewPosition,
                                    adapter.getItem(touchedViewPosition), ev.getRawX(), ev.getRawY());
                        }
                        // Resetting translation and elevation returns the item to its grid slot.
                        // Clearing touchedView makes later events without a new ACTION_DOWN be
                        // ignored.
                        touchedView.clearAnimation();
                        touchedView.setTranslationX(0);
                        touchedView.setTranslationY(0);
                        ViewCompat.setElevation(touchedView, 0);
                        touchedView = null;
                    }
                    break;
            }
            // Consuming the event keeps the rest of the gesture coming to this listener.
            return true;
        });
    }

    private void onDragMove(float x,float y) {
        // The listener is fetched once from the host and then cached.
        if(dragMoveListener == null && callback instanceof OnDragDropListenerProvider) {
            dragMoveListener = ((OnDragDropListenerProvider) callback).getDragMoveListener();
        }
        if(dragMoveListener != null) {
            dragMoveListener.onDragMove(x,y);
        }
    }

    protected void onItemDrop(View v, int position, DataType item, float x, float y) {
        if(dragDropListener == null && callback instanceof OnDragDropListenerProvider) {
            dragDropListener = ((OnDragDropListenerProvider) callback).getDragDropListener();
        }
        if(dragDropListener != null) {
            dragDropListener.onDrop(v, position, item, x, y);
        }
        if(dragMoveListener != null) {
            // The move highlight is ended after the drop has been reported.
            dragMoveListener.onDragMoveEnd();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only the raw interface can be checked at runtime; the type parameter cannot.
            callback = (DraggableItemAction<DataType>) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement GridItemAction of corresponding type");
        }
    }

    @Override
    public void onItemDrag(View view, int position, DataType item) {
        // Adapter state is updated before the host is told.
        onItemDrag(position);
        callback.onItemDrag(view, position, item);
    }

    @Override
    public void onItemClick(View view, int position, DataType item) {
        onItemClick(position);
        callback.onItemClick(view, position, item);
    }

    protected boolean isReadyForInteractions() {
        return true;
    }
}
