/*
 * Base for tasks in which an item moves from a drag fragment into a drop fragment, either by
 * dragging or by tapping an item and then a target. Subclasses supply both fragments, the way a
 * target's tag is read, and the validate check. validateTapAndTap animates the selected item onto
 * the tapped target and calls validate when the move ends; a wrong answer animates it back, and a
 * right one marks both item and target. isAnimationInProgress blocks new taps from an animation's
 * start until its return or placement finishes.
 */
package com.zenvoria.android.parade;

import android.view.View;
import android.view.animation.Animation;

import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.BaseDropFragment;
import com.zenvoria.android.fragments.DraggableItemAction;
import com.zenvoria.android.share.taskdata.TaskData;
import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.SimpleAnimationListener;
import com.zenvoria.android.util.ViewUtils;

public abstract class TapAndTapParade<T extends TaskData, DataType> extends Parade<T> implements DraggableItemAction<DataType> {
	/**
	 * Same value as BaseDragFragment.NO_DROP.
	 */
	public static final int POSITION_UNSPECIFIED = BaseDragFragment.NO_DROP;

	protected String currentAns;
	protected int currentPos;
	private boolean isAnimationInProgress = false;

	@Override
	protected boolean isUiInitialized() {
		// The UI counts as ready only once both fragments can be found.
		return super.isUiInitialized() && dragFragment() != null && dropFragment() != null;
	}

	protected abstract BaseDropFragment dropFragment();

	protected abstract BaseDragFragment dragFragment();

	protected abstract String getDropTag(View dropView);

	protected abstract boolean validate(String tag, boolean isTap, int targetPosition);

	@Override
	protected void load() {
		super.load();

		final BaseDragFragment dragFragment = dragFragment();
		// Re-enables the drag fragment's view, which onTaskDone disabled, whenever a task loads
		// and the view exists.
		if (dragFragment != null && dragFragment.getView() != null
				&& viewToDisableOnTaskDone() != null) {
			ViewUtils.setViewsEnabled(true, viewToDisableOnTaskDone());
		}
	}

	@Override
	protected void afterTaskFragmentsInitialized() {
		super.afterTaskFragmentsInitialized();

		final BaseDragFragment dragFragment = dragFragment();
		if (dragFragment != null) {
			// The drop fragment receives drag-move events from the drag fragment.
			dragFragment.setDragMoveListener(dropFragment());
		}
	}

	@Override
	public void onTaskDone() {
		final View viewToDisable = viewToDisableOnTaskDone();
		// Disabled before the parent handles completion.
		if (viewToDisable != null) {
			ViewUtils.setViewsEnabled(false, viewToDisable);
		}

		super.onTaskDone();
	}

	public void validateTapAndTap(final View selectedDropView) {
		final BaseDragFragment dragFragment = dragFragment();
		// Ignored when nothing is selected or an earlier move is still animating.
		if (dragFragment.getSelectedView() == null || isAnimationInProgress) {
			return;
		}

		final View draggedView = dragFragment.getSelectedView();
		final int[] oldCoordinates = new int[2];
		// The start position is saved before the move, so a wrong answer can animate back to it.
		draggedView.getLocationOnScreen(oldCoordinates);
		CtAnimationUtils.animateToView(draggedView, selectedDropView,
				new SimpleAnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						onAnimationStarted();
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						final int currentPosition = dropFragment().getCurrentPosition();
						final boolean validated = validate(getDropTag(selectedDropView), true, currentPosition);
						// On a wrong answer the item flies from the target's center back to its
						// start, and the flag stays set until that return ends.
						if (!validated) {
							final int[] coords = CtAnimationUtils.calculateTargetCenter(draggedView, selectedDropView);
							onTapAndTapTranslateFinished(draggedView, coords, oldCoordinates);
						} else {
							// On a right answer the flag is cleared at once, and the item and slot
							// are marked at the drop fragment's current position.
							draggedView.clearAnimation();
							onAnimationEnded();
							dragFragment().markItemPlaced(currentPosition);
							dropFragment().markCurrentItemFilled(selectedDropView);
						}
					}
				});
	}

	protected final void onAnimationStarted() {
		isAnimationInProgress = true;
	}

	protected final void onAnimationEnded() {
		isAnimationInProgress = false;
	}

	/**
	 * Clears the drag selection only after the return animation ends, so a new tap cannot start
	 * mid-return.
	 */
	protected void onTapAndTapTranslateFinished(View view, final int[] newLocationOnScreen, int[] oldLocationOnScreen) {
		CtAnimationUtils.animateFromLocation(view, newLocationOnScreen, oldLocationOnScreen,
				new SimpleAnimationListener() {
					@Override
					public void onAnimationEnd(Animation animation) {
						dragFragment().clearSelection();
						onAnimationEnded();
					}
				});

	}

	/**
	 * Returns the drag fragment's root view, or null when no drag fragment is found.
	 */
	protected View viewToDisableOnTaskDone() {
		return dragFragment() != null ? dragFragment().getView() : null;
	}

}
