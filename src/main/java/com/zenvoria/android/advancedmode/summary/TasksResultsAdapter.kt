/*
 * Shows a fixed list of per-task-type results in RecyclerView rows, one row per result in list
 * order. Each row, inflated from a row layout, shows the task type name, a text built from the
 * completed count and the level, and the accuracy as both a progress bar and a percent label.
 */
package com.zenvoria.android.advancedmode.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.TaskTypeResult

class TasksResultsAdapter(private val results: List<TaskTypeResult>) : RecyclerView.Adapter<TasksResultsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tasks_results_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(results[position])
    }

    override fun getItemCount(): Int {
        return results.size
    }

    /**
     * The row's views are looked up once, when the holder is created, so bind only sets values
     * when rows are recycled.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val taskNameTextView: TextView = itemView.findViewById(R.id.task_name)
        private val taskLevel: TextView = itemView.findViewById(R.id.task_level)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val finishedPercent: TextView = itemView.findViewById(R.id.completed_percent)

        fun bind(taskTypeResult: TaskTypeResult) {
            val taskType = taskTypeResult.taskType
            val completedTaskCount = taskTypeResult.completedTaskCount
            val accuracy = taskTypeResult.accuracy

            taskNameTextView.text = taskType
            taskLevel.text = "${itemView.context.getString(R.string.task_items_and_level, completedTaskCount, taskTypeResult.taskLevel)}"
            // Accuracy is treated as a fraction and rounded to a whole percent; 0.876 gives 87.6,
            // which rounds to 88 and is shown as "88 %".
            progressBar.progress = Math.round((accuracy * 100)).toInt()
            finishedPercent.text = "${Math.round((accuracy * 100))} %"
        }
    }
}
