/*
 * Shows up to two draggable items, with a tag, label and optional image for each. The arguments
 * fill items, either from the comma-separated text or from the resource list, and bindItem
 * attaches an ItemTouchListener to each item. The listener treats a short touch as a tap and a
 * longer move as a drag. It reports drag start and taps to the host callback, moves to the
 * drag-move listener, and the release point to the drag-drop listener. Shared state (placed,
 * selectedPosition, finished, readyForInteraction and the enabled state) decides whether an item
 * still takes touches; placed items are hidden and never react again.
 */
package com.zenvoria.android.fragments.matching;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.DraggableItemAction;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.LoggingUtils;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Two items to drag onto a drop target: images, words or sounds. Each item's tag is its text or
 * resource path; a tap or drag is handed to the host, a drop to the drag-drop listener.
 */
public class DragMatchingFragment extends BaseDragFragment<String> {
    /**
     * Argument keys written by newInstance and read in onCreateView and onActivityCreated.
     */
    private static final String KEY_SHOW_TEXT_ONLY = "showTextOnly";
    private static final String KEY_TEXT = "text";
    private static final String KEY_RESOURCES = "resources";
    private static final String KEY_SIMPLE = "simple";

    /**
     * These views are assigned in onCreateView and null before it.
     */
    public ImageView imgFirst;
    public ImageView imgSecond;
    public TextView tvFirst;
    public TextView tvSecond;
    public FrameLayout dragItemFirst;
    public FrameLayout dragItemSecond;

    /**
     * One tag per item, filled in onActivityCreated; the touch listener reads the tag for its
     * position.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * One flag per item position (0 and 1); once set, that item's touches are refused.
     */
    private final boolean[] placed = new boolean[2];
    /**
     * NO_DROP means no item is selected.
     */
    private int selectedPosition = NO_DROP;
    private boolean finished = false;
    /**
     * The host can switch this off to pause touch handling without ending the task.
     */
    private boolean readyForInteraction = true;
    private final ResourceManager resourceManager = ResourceManager.Companion.getInstance();

    public static DragMatchingFragment newInstance(boolean showTextOnly, String text, List<String> resources, boolean simple) {
        DragMatchingFragment fragment = new DragMatchingFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOW_TEXT_ONLY, showTextOnly);
        args.putString(KEY_TEXT, text);
        // A null list is stored as an empty one, and a copy is stored in any case, so later
        // changes to the caller's list have no effect.
        args.putStringArrayList(KEY_RESOURCES, resources == null ? new ArrayList<>() : new ArrayList<>(resources));
        args.putBoolean(KEY_SIMPLE, simple);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The items are the given sounds, shown as blank tiles to tap and hear.
     */
    public static DragMatchingFragment newInstanceWithSound(List<String> sounds) {
        // With empty text the items come from the sounds; labels stay blank and images are hidden
        // because showTextOnly is true.
        return newInstance(true, "", sounds, false);
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(DragMatchingFragment.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback stays null otherwise, and taps and drags are then only handled locally.
        if (context instanceof DraggableItemAction) {
            callback = (DraggableItemAction<String>) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        boolean simple = args != null && args.getBoolean(KEY_SIMPLE);
        // Non-simple mode always uses the standard layout; simple mode picks the right- or
        // left-handed variant.
        int layout = !simple ? R.layout.fragment_drag_matching
                : Helper.userHasRightHandedPreference(inflater.getContext()) ? R.layout.fragment_drag_matching_simple
                : R.layout.fragment_drag_matching_simple_left;
        View root = inflater.inflate(layout, container, false);
        imgFirst = root.findViewById(R.id.imgFirst);
        imgSecond = root.findViewById(R.id.imgSecond);
        tvFirst = root.findViewById(R.id.tvDragFirst);
        tvSecond = root.findViewById(R.id.tvDragSecond);
        dragItemFirst = root.findViewById(R.id.dragItemFirst);
        dragItemSecond = root.findViewById(R.id.dragItemSecond);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args == null) return;
        boolean showTextOnly = args.getBoolean(KEY_SHOW_TEXT_ONLY);
        String text = args.getString(KEY_TEXT);
        List<String> resources = args.getStringArrayList(KEY_RESOURCES);

        items.clear();
        // Non-empty text wins over resources: "dog,cat" gives the items "dog" and "cat". Text
        // without a comma gives one item, so the second view is hidden.
        items.addAll(!TextUtils.isEmpty(text) ? Arrays.asList(text.split(",")) : resources);
        bindItem(0, dragItemFirst, imgFirst, tvFirst, showTextOnly, text, resources);
        bindItem(1, dragItemSecond, imgSecond, tvSecond, showTextOnly, text, resources);
    }

    private void bindItem(int position, View item, ImageView image, TextView label, boolean showTextOnly,
                          String text, List<String> resources) {
        // A position with no item is hidden and gets no touch listener; items beyond the second
        // are never bound.
        if (position >= items.size()) {
            item.setVisibility(View.GONE);
            return;
        }
        String tag = items.get(position);
        // The item, its image and its label all carry the same tag, so any of them identifies the
        // item.
        item.setTag(tag);
        image.setTag(tag);
        label.setTag(tag);
        // Labels show their tag only in text mode; with resources as items they stay blank.
        label.setText(!TextUtils.isEmpty(text) ? tag : "");
        // When text is given and showTextOnly is false, the image still comes from resources at
        // the same position, if there is one.
        if (showTextOnly || resources == null || position >= resources.size()) {
            image.setVisibility(View.GONE);
        } else {
            loadImage(resources.get(position), image);
        }
        item.setOnTouchListener(new ItemTouchListener(position));
    }

    /**
     * Loads the image on the main thread through Picasso; on failure it only logs and leaves the
     * image empty.
     */
    private void loadImage(String path, ImageView image) {
        resourceManager.loadImage(path)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RequestCreator>() {
                    @Override
                    public void onCompleted() {
                        unsubscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger().e(e, "Unable to load image");
                        onCompleted();
                    }

                    @Override
                    public void onNext(RequestCreator requestCreator) {
                        requestCreator.into(image);
                        onCompleted();
                    }
                });
    }

    private View itemView(int position) {
        // Any position other than 0 maps to the second item.
        return position == 0 ? dragItemFirst : dragItemSecond;
    }

    @Override
    public View getSelectedView() {
        return selectedPosition == NO_DROP ? null : itemView(selectedPosition);
    }

    @Override
    public void markItemPlaced(int position) {
        // NO_DROP means the currently selected item. An out-of-range position is ignored; the item
        // is made INVISIBLE, so it keeps its space in the layout.
        int placedPosition = position == NO_DROP ? selectedPosition : position;
        if (placedPosition >= 0 && placedPosition < placed.length) {
            placed[placedPosition] = true;
            itemView(placedPosition).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void clearSelection() {
        selectedPosition = NO_DROP;
        dragItemFirst.setSelected(false);
        dragItemSecond.setSelected(false);
    }

    @Override
    public void setSelectedPosition(int position, boolean animate) {
        // The position is stored even when out of range, but only positions 0 and 1 are
        // highlighted.
        selectedPosition = position;
        if (position >= 0 && position < placed.length) {
            itemView(position).setSelected(true);
        }
    }

    /**
     * After this no item takes a touch.
     */
    public void setFinished() {
        // Once set, ItemTouchListener refuses every touch, and clearing the selection removes the
        // last highlight.
        finished = true;
        clearSelection();
    }

    public void enableViews(boolean enabled) {
        // A disabled item is refused by the isEnabled check in ItemTouchListener.
        dragItemFirst.setEnabled(enabled);
        dragItemSecond.setEnabled(enabled);
    }

    public void setReadyForInteraction(boolean ready) {
        readyForInteraction = ready;
    }

    @Override
    public void onItemDrag(View view, int position, String item) {
        // The item is selected before the host hears of it, so getSelectedView already returns it
        // during the callback.
        markItemSelected(view, position, false);
        if (callback != null) callback.onItemDrag(view, position, item);
    }

    @Override
    public void onItemClick(View view, int position, String item) {
        markItemSelected(view, position, false);
        if (callback != null) callback.onItemClick(view, position, item);
    }

    private void onItemDrop(View view, int position, String item, float rawX, float rawY) {
        // The drop listener is fetched from the callback on first use and reused afterwards.
        if (dragDropListener == null && callback instanceof OnDragDropListenerProvider) {
            dragDropListener = ((OnDragDropListenerProvider<String>) callback).getDragDropListener();
        }
        if (dragDropListener != null) {
            dragDropListener.onDrop(view, position, item, rawX, rawY);
        }
        // The drag move is ended after the drop, so drop targets clear the highlight they set
        // while the item was over them.
        if (dragMoveListener != null) {
            dragMoveListener.onDragMoveEnd();
        }
    }

    private void onDragMove(float rawX, float rawY) {
        // The move listener is fetched from the callback on first use, as the drop listener is.
        if (dragMoveListener == null && callback instanceof OnDragDropListenerProvider) {
            dragMoveListener = ((OnDragDropListenerProvider<String>) callback).getDragMoveListener();
        }
        if (dragMoveListener != null) {
            dragMoveListener.onDragMove(rawX, rawY);
        }
    }

    /**
     * A touch that stays within SCROLL_THRESHOLD is a tap; one that moves further drags the item,
     * which springs back when released.
     */
    private class ItemTouchListener implements View.OnTouchListener {
        private final int position;
        private float downX;
        private float downY;
        /**
         * True from ACTION_DOWN until the finger moves past SCROLL_THRESHOLD; it decides at
         * release whether the touch was a tap or a drop.
         */
        private boolean canBeClick;

        ItemTouchListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            // Returning false leaves the event unconsumed, so a finished, paused, disabled or
            // placed item ignores the whole gesture.
            if (finished || !readyForInteraction || !v.isEnabled() || placed[position]) return false;
            String item = items.get(position);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                    canBeClick = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moving past the threshold on either axis turns the touch into a drag.
                    // onItemDrag fires only on the first such move, because canBeClick turns false
                    // right after.
                    if (Math.abs(ev.getRawX() - downX) > SCROLL_THRESHOLD || Math.abs(ev.getRawY() - downY) > SCROLL_THRESHOLD) {
                        if (canBeClick) onItemDrag(v, position, item);
                        canBeClick = false;
                    }
                    // Once dragging, every move, even back inside the threshold, moves the view by
                    // the raw offset from the down point, so it follows the finger.
                    if (!canBeClick) {
                        onDragMove(ev.getRawX(), ev.getRawY());
                        v.setTranslationX(ev.getRawX() - downX);
                        v.setTranslationY(ev.getRawY() - downY);
                        ViewCompat.setElevation(v, getResources().getDimension(R.dimen.draggable_view_elevation));
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled drag ends the drag move and puts the view back without reporting
                    // a drop.
                    if (!canBeClick) {
                        if (dragMoveListener != null) dragMoveListener.onDragMoveEnd();
                        v.setTranslationX(0);
                        v.setTranslationY(0);
                        ViewCompat.setElevation(v, 0);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (canBeClick) {
                        // performClick keeps accessibility tap handling in place before the tap is
                        // reported.
                        v.performClick();
                        onItemClick(v, position, item);
                    } else {
                        // The drop is reported with the release's raw coordinates before the view
                        // springs back to its place.
                        onItemDrop(v, position, item, ev.getRawX(), ev.getRawY());
                        v.setTranslationX(0);
                        v.setTranslationY(0);
                        ViewCompat.setElevation(v, 0);
                    }
                    break;
                default:
                    break;
            }
            // Consuming the event, ACTION_DOWN included, keeps the later MOVE and UP events coming
            // to this listener.
            return true;
        }
    }
}
