/*
 * Base for fragments that receive dragged items. It hears drag moves through OnDragMoveListener,
 * reports its item count and current slot, and hands validation of a placed view to the hosting
 * activity.
 */
package com.zenvoria.android.fragments;

import android.view.View;

import com.zenvoria.android.parade.TapAndTapParade;
import com.zenvoria.android.parade.TapAndTapParadeNew;

public abstract class BaseDropFragment extends CTAnimatedViewsTaskFragment implements BaseDragFragment.OnDragMoveListener {

    protected void validate(View v) {
        // If the activity is neither parade type, validation does nothing.
        if (getActivity() instanceof TapAndTapParade) {
            ((TapAndTapParade) getActivity()).validateTapAndTap(v);
        } else if (getActivity() instanceof TapAndTapParadeNew) {
            ((TapAndTapParadeNew) getActivity()).validateTapAndTap(v);
        }
    }

    public abstract int getItemsCount();

    public int getCurrentPosition() {
        // Subclasses that track a current slot override this default.
        return TapAndTapParade.POSITION_UNSPECIFIED;
    }

    public abstract void markCurrentItemFilled(View v);
}
