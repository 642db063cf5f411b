/*
 * Provides the tap-then-tap flow for task screens: the learner selects an item in the drag
 * fragment, then taps a drop view, and the selected view is animated onto that view. When the
 * animation ends, the subclass's validate is called with the tag from getDropTag. On a correct
 * answer the item stays and both fragments mark it placed; on a wrong one it is animated back to
 * where it started and the selection is cleared. A private flag blocks further taps until either
 * ending runs, and afterTaskFragmentsInitialized registers the drop fragment as the drag
 * fragment's move listener.
 */
package com.zenvoria.android.parade;

import android.view.View;
import android.view.animation.Animation;

import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.BaseDropFragment;
import com.zenvoria.android.share.datastate.TaskDataState;
import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.SimpleAnimationListener;

public abstract class TapAndTapParadeNew<S extends TaskDataState> extends NewParade<S> {

    /**
     * Set when the move animation starts and cleared only in the success branch or when the return
     * animation ends, so taps in between are ignored.
     */
    private boolean isAnimationInProgress;
    protected int currentPos;
    protected String currentAns;

    protected abstract BaseDragFragment dragFragment();

    protected abstract boolean validate(String tag, boolean isTapAndTap);

    protected abstract String getDropTag(View dropView);

    protected abstract BaseDropFragment dropFragment();

    @Override
    protected boolean isUiInitialized() {
        // Subclasses may resolve these fragments lazily, so this check can also trigger their
        // lookup.
        return super.isUiInitialized() && dragFragment() != null && dropFragment() != null;
    }

    @Override
    protected void load() {
        super.load();
    }

    @Override
    protected void afterTaskFragmentsInitialized() {
        super.afterTaskFragmentsInitialized();

        BaseDragFragment dragFragment = dragFragment();
        if (dragFragment != null) {
            // The drop fragment is passed as returned and may be null at this point.
            dragFragment.setDragMoveListener(dropFragment());
        }
    }

    public void validateTapAndTap(final View dropView) {

        if (dragFragment().getSelectedView() != null && !isAnimationInProgress) {
            final View view = dragFragment().getSelectedView();
            // Screen position is captured before animating so the failure path has a start point
            // to return the view to.
            final int[] originalLocation = new int[2];
            view.getLocationOnScreen(originalLocation);

            CtAnimationUtils.animateToView(view, dropView, new SimpleAnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isAnimationInProgress = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // isTapAndTap is true here, so subclasses can tell this path from a
                    // drag-and-drop drop.
                    if (!validate(getDropTag(dropView), true)) {
                        // The return animation starts from the target view's center, which is
                        // where the move animation left the view.
                        int[] targetCenter = CtAnimationUtils.calculateTargetCenter(view, dropView);
                        onTapAndTapTranslateFinished(view, targetCenter, originalLocation);
                    } else {
                        view.clearAnimation();
                        isAnimationInProgress = false;
                        dragFragment().markItemPlaced();
                        dropFragment().markCurrentItemFilled(dropView);
                    }
                }

            });
        }
    }

    protected void onTapAndTapTranslateFinished(final View view, int targetCenter[], int originalPosition[]) {
        CtAnimationUtils.animateFromLocation(view, targetCenter, originalPosition, new SimpleAnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the selection means the learner must pick an item again before the next
                // tap on a drop view does anything.
                dragFragment().clearSelection();
                view.clearAnimation();
                isAnimationInProgress = false;
            }
        });
    }
}
