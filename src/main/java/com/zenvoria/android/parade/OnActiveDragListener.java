/*
 * Callbacks that report the view and position of an item being actively dragged or clicked.
 */
package com.zenvoria.android.parade;

import android.view.View;

public interface OnActiveDragListener
{
    void onActiveDrag(View view, int position);

    void onActiveClick(View view, int position);
}
