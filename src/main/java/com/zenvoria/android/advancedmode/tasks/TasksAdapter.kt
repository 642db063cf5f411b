/*
 * Indents each task row by its tree depth. After the base binding, the row's inner layout gets
 * left padding equal to the node height times childMarginLeft. For example, height 2 with a 24 px
 * margin gives 48 px.
 */
package com.zenvoria.android.advancedmode.tasks

import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.widget.treeadapter.TreeNode
import com.zenvoria.android.widget.treeadapter.TreeViewAdapter

class TasksAdapter(
    dataList: List<TreeNode<TasksHierarchy>>,
    binders: List<TaskNodeBinder>,
    private val childMarginLeft: Int
) : TreeViewAdapter(dataList, binders) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because this adapter is built only with TaskNodeBinder binders.
        val itemHolder = holder as TaskNodeBinder.ViewHolder
        val node = displayNodes[position]
        val h = node.height
        // Padding is set on every bind, even at height 0, so recycled rows lose the indent of
        // their previous node.
        itemHolder.subparent.setPadding(h * childMarginLeft, 0, 0, 0)
    }
}
