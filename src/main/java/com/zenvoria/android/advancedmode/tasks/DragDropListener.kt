/*
 * Lets a single task in the hierarchy list be dragged onto the assigned-tasks schedule. The base
 * touch listener calls calculateTouchedViewAndPosition to find the touched row and
 * isTouchedViewInteractive to decide whether it may move. It then calls onTouchedViewDrag when the
 * drag starts and onDraggedViewDrop on release. draggedItem carries the node from drag start to
 * drop, and on drop the presenter learns which task landed on which schedule row.
 */
package com.zenvoria.android.advancedmode.tasks

import android.view.View

import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.features.tasktypes.Hierarchy
import com.zenvoria.android.util.ViewUtils
import com.zenvoria.android.widget.treeadapter.TreeNode
import com.zenvoria.android.widget.treeadapter.TreeViewAdapter

class DragDropListener(private val fragment: TasksPageFragment) :
    ViewUtils.DragDropTouchListener<Hierarchy>() {

    /**
     * Set when a drag starts and cleared after a drop. While it is null, a drop returns at once
     * and does nothing.
     */
    var draggedItem: TreeNode<TasksHierarchy>? = null

    override fun calculateTouchedViewAndPosition(
        v: View,
        downX: Float,
        downY: Float,
        rawX: Float,
        rawY: Float
    ): Pair<View, Int>? {
        // downX and downY are treated as tasksRecyclerView coordinates. A touch on no row, or on a
        // row with adapter position -1, returns null.
        val foundView = fragment.binding.tasksRecyclerView.findChildViewUnder(downX, downY)
        val draggedViewPosition =
            if (foundView != null) fragment.binding.tasksRecyclerView.getChildAdapterPosition(
                foundView
            ) else -1
        return if (draggedViewPosition != -1) {
            Pair(foundView!!, draggedViewPosition)
        } else {
            null
        }
    }

    override fun isTouchedViewInteractive(touchedViewPosition: Int): Boolean {
        val item = adapter().getItem(touchedViewPosition)
        // Only leaf nodes can be dragged, and only when the item is in edit mode or the device
        // uses the tablet layout.
        return item.isLeaf && (item.isInEditMode || fragment.isTablet)
    }

    private fun adapter(): TreeViewAdapter {
        return fragment.binding.tasksRecyclerView.adapter as TreeViewAdapter
    }

    override fun onTouchedViewDrag(touchedView: View, touchedViewPosition: Int) {
        val holder = fragment.binding.tasksRecyclerView.findViewHolderForAdapterPosition(touchedViewPosition)
            ?: return
        // A raised z draws the row above its neighbours during the drag. If the row has no holder,
        // the node is never recorded and the later drop is ignored.
        holder.itemView.z = 20f
        draggedItem = adapter().getItem(touchedViewPosition) as TreeNode<TasksHierarchy>
    }

    override fun onDraggedViewDrop(
        draggedView: View,
        draggedViewPosition: Int,
        rawX: Float,
        rawY: Float
    ) {
        val parentItem: TreeNode<TasksHierarchy> = draggedItem ?: return
        val task: TasksHierarchy = parentItem.content
        // Raw screen coordinates are shifted into the schedule list's own frame. For example, rawY
        // 900 with the list at absolute y 300 gives 600. A row under that point passes its
        // position; a drop inside the target but on no row passes null.
        if (ViewUtils.isDropIntoDropView(rawX.toInt(), rawY.toInt(), fragment.binding.assignedTasksDropTarget!!)) {
            val droppedX = rawX - ViewUtils.getAbsoluteViewX(fragment.binding.assignedTasksRecyclerView!!)
            val droppedY = rawY - ViewUtils.getAbsoluteViewY(fragment.binding.assignedTasksRecyclerView!!)
            val dropTarget: View? = fragment.binding.assignedTasksRecyclerView!!.findChildViewUnder(droppedX, droppedY)
            if (dropTarget != null) {
                val draggedOntoTaskPosition: Int = fragment.binding.assignedTasksRecyclerView!!.getChildAdapterPosition(dropTarget)
                fragment.presenter.onScheduleItemDropped(
                    "${task.displayName},${task.typeId}",
                    draggedOntoTaskPosition
                )
            } else {
                fragment.presenter.onScheduleItemDropped(
                    "${task.displayName},${task.typeId}",
                    null
                )
            }
        }
        // This runs whether or not the drop hit the target, so draggedItem is cleared and the
        // row's z is restored if the row is still bound.
        val holder = fragment.binding.tasksRecyclerView.findViewHolderForAdapterPosition(draggedViewPosition)
        holder?.itemView?.z = 0f
        draggedItem = null
    }
}
