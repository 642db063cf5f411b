/*
 * A RecyclerView adapter that shows an optional message row followed by one row per task-type
 * result. New data arrives through call, which replaces both fields and redraws the whole list.
 * getItemViewType puts the message at position 0 when it is non-empty, and offset shifts every
 * result position by that one row. Result rows turn each TaskTypeResult into display text and
 * whole-number percentages.
 */
package com.zenvoria.android.main.features.dashboard.homework

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.TaskTypeResult
import rx.functions.Action1

class HomeworkResultsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Action1<Pair<CharSequence?, List<TaskTypeResult>?>?> {

    /**
     * Read by offset, getItemViewType and onBindViewHolder, so it must only change through call or
     * be followed by a notify.
     */
    var message: CharSequence? = null
    var results: List<TaskTypeResult> = emptyList()

    init {
        // getItemId returns the position, so the stable ids are simply row positions.
        setHasStableIds(true)
    }

    // 1 when a message row is shown above the results, otherwise 0
    fun offset(): Int = if (message != null && !message.isNullOrEmpty()) 1 else 0

    /**
     * A null pair clears both fields, which leaves an empty list with no message row.
     */
    override fun call(pair: Pair<CharSequence?, List<TaskTypeResult>?>?) {
        this.message = pair?.first
        this.results = pair?.second ?: emptyList()

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ResultsHolder.MESSAGE.TYPE -> MessageViewHolder(
                LayoutInflater.from(container.context).inflate(
                    R.layout.dashboard_results_message_item_view,
                    container,
                    false
                ) as TextView
            )
            ResultsHolder.RESULT.TYPE -> ResultViewHolder(
                LayoutInflater.from(container.context).inflate(
                    R.layout.dashboard_results_item_view,
                    container,
                    false
                ) as HomeworkResultsItemView
            )
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            ResultsHolder.MESSAGE.TYPE ->
                (viewHolder as MessageViewHolder).bind(message!!)
            ResultsHolder.RESULT.TYPE -> {
                // The caption is rewritten on every bind with the string looked up under this key.
                val accuracy = PostSignUpDataHolder.getString(viewHolder.itemView.context, "accuracy_with_capital")
                val resultViewHolder = viewHolder as ResultViewHolder
                val textView = resultViewHolder.resultsItemView.findViewById<TextView>(R.id.results_item_progress_caption)
                textView.text = accuracy
                // With a message shown, position 3 reads results[2]; without one, it reads
                // results[3].
                resultViewHolder.bind(results[position - offset()])
            }

        }


    }

    override fun getItemViewType(position: Int): Int {
        // An empty message is treated like null and gets no row.
        return if (message != null && !message.isNullOrEmpty() && position == 0) {
            ResultsHolder.MESSAGE.TYPE
        } else {
            ResultsHolder.RESULT.TYPE
        }
    }

    /**
     * For example, 4 results plus a message give 5 rows.
     */
    override fun getItemCount(): Int = results.size + offset()

    override fun getItemId(position: Int): Long = position.toLong()

    enum class ResultsHolder(val TYPE: Int) {
        MESSAGE(0),
        RESULT(1)
    }

    class MessageViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView) {

        val messageItemView = itemView

        fun bind(message: CharSequence) {
            messageItemView.text = message
        }
    }

    class ResultViewHolder(itemView: HomeworkResultsItemView) : RecyclerView.ViewHolder(itemView) {

        val resultsItemView = itemView

        fun bind(result: TaskTypeResult) {
            resultsItemView.bind(map(result))
        }

        fun map(result: TaskTypeResult): HomeworkResultsItemView.ResultItem {

            val progress =
                "${result.completedTaskCount} out of ${result.totalTaskCount} items completed";

            // When zero tasks are completed, the accuracy text falls back to "--%".
            val hasProgress = result.completedTaskCount != 0
            return HomeworkResultsItemView.ResultItem(
                result.taskType,
                "Level ${result.taskLevel}",
                progress,
                hasProgress,
                (result.percentCorrect * 100.0).toInt(),
                (result.percentIncorrect * 100.0).toInt(),
                (result.percentSkipped * 100.0).toInt(),
                (if (hasProgress) "${(result.accuracy * 100.0).toInt()}%" else "--%")
            )
        }
    }

}
