package com.zenvoria.android.main.features.dashboard.homework

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R

/**
 * One row of the homework results: the task, its level, how many items were completed, and the
 * share answered correctly as a bar and a percent.
 */
class HomeworkResultsItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @BindView(R.id.results_item_title)
    lateinit var resultsItemTitle: TextView
    @BindView(R.id.results_item_description)
    lateinit var resultsItemDescription: TextView
    @BindView(R.id.results_item_progress)
    lateinit var resultsItemProgress: ProgressBar
    @BindView(R.id.results_item_progress_text)
    lateinit var resultsItemProgressText: TextView
    @BindView(R.id.results_item_level)
    lateinit var resultsItemLevel: TextView
    @BindView(R.id.results_item_progress_caption)
    lateinit var resultsItemProgressCaption: TextView

    /**
     * Percents are whole numbers from 0 to 100; accuracy is the text shown beside the bar.
     */
    data class ResultItem(
        val title: String,
        val level: String,
        val progress: String,
        val hasProgress: Boolean,
        val percentCorrect: Int,
        val percentIncorrect: Int,
        val percentSkipped: Int,
        val accuracy: String
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
    }

    /**
     * Without completed items the bar stays empty.
     */
    fun bind(item: ResultItem) {
        resultsItemTitle.text = item.title
        resultsItemLevel.text = item.level
        resultsItemDescription.text = item.progress
        resultsItemProgress.max = 100
        resultsItemProgress.progress = if (item.hasProgress) item.percentCorrect else 0
        resultsItemProgress.secondaryProgress =
            if (item.hasProgress) item.percentCorrect + item.percentIncorrect else 0
        resultsItemProgressText.text = item.accuracy
    }
}
