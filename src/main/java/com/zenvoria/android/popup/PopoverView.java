/*
 * Inflates the given layout as the popover's child when it is built and can treat a press outside
 * that child as a dismissal. onTouchEvent tests the press against the child's bounds. dismiss
 * tells a delegate context before and after it detaches the popover from its parent.
 */
package com.zenvoria.android.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A popover holding the given layout. When asked to, a touch outside the content dismisses it; a
 * context that is a PopoverViewDelegate hears of the dismissal.
 */
public class PopoverView extends RelativeLayout {

    /**
     * Of these four callbacks, this class calls only the two dismiss ones.
     */
    public interface PopoverViewDelegate {
        void popoverViewWillShow(PopoverView view);

        void popoverViewDidShow(PopoverView view);

        void popoverViewWillDismiss(PopoverView view);

        void popoverViewDidDismiss(PopoverView view);
    }

    private final View contentView;
    private final boolean dismissOnTouchOutside;

    public PopoverView(Context context, int layoutId, boolean dismissOnTouchOutside) {
        super(context);
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        // Passing this as the root with attachToRoot false applies the layout's RelativeLayout
        // params without adding the view, so the addView below adds it exactly once.
        contentView = LayoutInflater.from(context).inflate(layoutId, this, false);
        addView(contentView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouchOutside && event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect contentRect = new Rect();
            // getHitRect gives the child's bounds in this view's coordinates, the same space as
            // getX and getY. A child spanning 20 to 220 across leaves a press at x 10 outside.
            contentView.getHitRect(contentRect);
            if (!contentRect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
                // Only a press-down is tested. It is consumed here, and presses inside go on to
                // the default handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void dismiss() {
        PopoverViewDelegate delegate = getContext() instanceof PopoverViewDelegate ? (PopoverViewDelegate) getContext() : null;
        // The delegate is null unless the context implements the interface. The detach still runs
        // without one, and is skipped when the parent is not a ViewGroup.
        if (delegate != null) delegate.popoverViewWillDismiss(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (delegate != null) delegate.popoverViewDidDismiss(this);
    }
}
