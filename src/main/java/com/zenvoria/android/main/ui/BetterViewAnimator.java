package com.zenvoria.android.main.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;
import androidx.appcompat.widget.ViewStubCompat;

/**
 * A ViewAnimator whose shown child is chosen by the child's view id instead of its index.
 */
public class BetterViewAnimator extends ViewAnimator {

  public BetterViewAnimator(Context context) {
    super(context);
  }

  public BetterViewAnimator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Shows the child with the given id. An id that no child has throws IllegalArgumentException.
   */
  public void setDisplayedChildId(int id) {
    if (getDisplayedChildId() == id) {
      return;
    }
    for (int i = 0, count = getChildCount(); i < count; i++) {
      View child = getChildAt(i);
      if (child.getId() == id) {
        // A stub child is inflated first; its view takes the stub's place.
        if (child instanceof ViewStubCompat) child = ((ViewStubCompat) child).inflate();
        setDisplayedChild(indexOfChild(child));
        return;
      }
    }
    throw new IllegalArgumentException("No view with ID " + getResources().getResourceEntryName(id));
  }

  /** The id of the child on show. */
  public int getDisplayedChildId() {
    View child = getChildAt(getDisplayedChild());
    return child.getId();
  }
}
