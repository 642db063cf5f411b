/*
 * Receives the horizontal moves that tasksMotionEventsRouter routes to it and passes each event to
 * DragDropListener as if it touched tasksRecyclerView. isShown reports the visibility of that
 * list, not of this view.
 */
package com.zenvoria.android.advancedmode.tasks

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View

@SuppressLint("ViewConstructor")
class TouchDelegateView(
        private val actualListener: DragDropListener,
        private val fragment: TasksPageFragment,
        context: Context?
) : View(context) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return actualListener.onTouch(fragment.binding.tasksRecyclerView, event)
    }

    override fun isShown(): Boolean {
        return fragment.binding.tasksRecyclerView.isShown
    }
}
