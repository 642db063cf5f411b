// Stand-in for the unavailable TutoShowcase library: only the members this app calls.
package com.github.florent37.tutoshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Dims the screen over the activity's content until it is tapped or dismissed; the view it is
 * shown on stays as it is. Dismissing tells the listener.
 */
public final class TutoShowcase {

    public interface Listener {
        void onDismissed();
    }

    private final Activity activity;
    private final FrameLayout overlay;
    private Listener listener;
    private View target;

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> dismiss());
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    public TutoShowcase setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public ViewActions on(View view) {
        target = view;
        return new ViewActions();
    }

    public TutoShowcase show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && overlay.getParent() == null) {
            content.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            if (listener != null) {
                listener.onDismissed();
            }
        }
    }

    /** What is highlighted on the target view. */
    public final class ViewActions {
        private int rectRadius;

        public ViewActions addRect(int radius) {
            rectRadius = radius;
            return this;
        }

        public TutoShowcase show() {
            return TutoShowcase.this.show();
        }
    }
}
