/*
 * Binds task rows for a tree-view adapter. Each row shows the task name, an expand arrow on
 * non-leaf nodes and an add button on leaves. Outside edit mode it also shows accuracy and
 * baseline percentages coloured by range. bindView reads the node content as TasksHierarchy and
 * hands the two score cells to helpers. These blank the cells for self-assessment tasks and for
 * the assessment root. A file-level function maps a score fraction to a colour resource.
 */
package com.zenvoria.android.advancedmode.tasks

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.R
import com.zenvoria.android.util.Mappings
import com.zenvoria.android.widget.treeadapter.TreeNode
import com.zenvoria.android.widget.treeadapter.TreeViewAdapter
import com.zenvoria.android.widget.treeadapter.TreeViewBinder

class TaskNodeBinder : TreeViewBinder<TaskNodeBinder.ViewHolder>() {


    override fun provideViewHolder(itemView: View) = ViewHolder(itemView)

    override fun bindView(holder: ViewHolder, position: Int, node: TreeNode<*>,onTreeNodeListener: TreeViewAdapter.OnTreeNodeListener) {
        // The cast throws for any other content type, so only nodes holding TasksHierarchy may be
        // given to this binder.
        val tasksHierarchy: TasksHierarchy = node.content as TasksHierarchy
        holder.tvName.text = tasksHierarchy.displayName
        holder.ivArrow.visibility = if (node.isLeaf) View.INVISIBLE else View.VISIBLE
        // Rotation is set on every bind, either 90 or 0, because recycled holders keep the
        // rotation of the row they showed before.
        holder.ivArrow.rotation = if (node.isExpand) 90.0f else 0.0f
        // Clears any long-click listener a recycled holder may still carry.
        holder.rootView.setOnLongClickListener(null)
        holder.addImage.visibility = if (node.isLeaf) View.VISIBLE else View.GONE

        // The listener is set on every row, leaf or not, but the button is only visible on leaves.
        holder.addImage.setOnClickListener {

            onTreeNodeListener.onAddClick(node)
        }



        // In edit mode both score cells are hidden and left unbound, so they keep old text until
        // the next bind outside edit mode.
        if (node.isInEditMode){
            holder.rlAccuracy.visibility = View.GONE
            holder.rlBaseline.visibility = View.GONE
        } else {
            holder.rlAccuracy.visibility = View.VISIBLE
            holder.rlBaseline.visibility = View.VISIBLE

            bindAccuracy(holder, tasksHierarchy)
            bindBaseline(holder, tasksHierarchy)
        }

    }

    private fun bindAccuracy(
        holder: ViewHolder,
        task: TasksHierarchy
    ) {
        // Scores show unless the type id marks a self-assessment or the node is the assessment
        // root. For example, a node with a null typeId and systemName "assessment" gets empty
        // white cells.
        val isLeafNodeWithScore = !(isSelfAssessment(task.typeId) || isAssessmentRoot(task))
        if (!isLeafNodeWithScore) {
            holder.tvAccuracy.text = ""
            holder.tvAccuracy.setBackgroundColor(ContextCompat.getColor(holder.rootView.context, R.color.white))
        } else {
            // A missing score shows "--", and a null average makes colorResIdByPercent return
            // white.
            holder.tvAccuracy.text = task.taskScore?.accuracyPercent ?: "--"
            holder.tvAccuracy.setBackgroundColor(
                ContextCompat.getColor(
                    holder.rootView.context,
                    colorResIdByPercent(task.taskScore?.accuracyAverage)
                )
            )
        }
    }

    private fun bindBaseline(
        holder: ViewHolder,
        task: TasksHierarchy
    ) {
        val isLeafNodeWithScore = !(isSelfAssessment(task.typeId) || isAssessmentRoot(task))
        if (!isLeafNodeWithScore) {
            holder.tvBaseline.text = ""
            holder.tvBaseline.setBackgroundColor(ContextCompat.getColor(holder.rootView.context, R.color.white))
        } else {
            // The text comes from baselinePercent, while the colour comes from accuracyBaseline.
            holder.tvBaseline.text = task.taskScore?.baselinePercent ?: "--"
            holder.tvBaseline.setBackgroundColor(
                ContextCompat.getColor(
                    holder.rootView.context,
                    colorResIdByPercent(task.taskScore?.accuracyBaseline)
                )
            )
        }
    }

    /**
     * A null type id counts as not self-assessment.
     */
    private fun isSelfAssessment(taskTypeId: Int?) = taskTypeId?.let { Mappings.ByTaskTypeId.isSelfAssessment(it) } ?: false

    private fun isAssessmentRoot(node: TasksHierarchy)
        = (node.typeId == null) && (node.systemName == "assessment")

    override fun getLayoutId() = R.layout.item_list_tasks

    /**
     * Looks up all views once per holder; TasksAdapter pads subparent to indent rows by depth.
     */
    class ViewHolder(val rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val subparent: RelativeLayout = rootView.findViewById(R.id.subparent)
        val ivArrow: ImageView = rootView.findViewById(R.id.imageIcon)
        val tvName: TextView = rootView.findViewById(R.id.tvItem)
        val tvAccuracy: TextView = rootView.findViewById(R.id.tvPercent)
        val tvBaseline: TextView = rootView.findViewById(R.id.tvLevel)
        val addImage: ImageView = rootView.findViewById(R.id.addTaskIv)
        val rlAccuracy: RelativeLayout = rootView.findViewById(R.id.rlPercent)
        val rlBaseline: RelativeLayout = rootView.findViewById(R.id.rlLevel)
    }

}

/**
 * rawPercent is a fraction, scaled by 100 and truncated, so 0.609 becomes 60 and counts as low.
 * 0.61 to 0.89 is medium and 0.90 to 1.00 is high. Null, negatives and values above 1 give white.
 */
@ColorRes
private fun colorResIdByPercent(rawPercent: Double?): Int {
    if (rawPercent == null) {
        return R.color.white
    }
    // Truncation toward zero means 1.004 gives 100 and stays high, while 1.01 gives 101 and falls
    // to white.
    val percent = (rawPercent*100).toInt()
    return when(percent) {
        in (0..60) -> R.color.tasks_percents_low
        in (61..89) -> R.color.tasks_percents_medium
        in (90..100) -> R.color.tasks_percents_high
        else -> R.color.white
    }
}
