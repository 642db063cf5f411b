/*
 * Declares the summary page contract. The view renders task results, a compliance calendar and its
 * popup, a progress chart, a scores graph, headers and a selection dialog. The presenter is
 * started with a patient id, torn down, and told about header clicks and selection changes.
 */
package com.zenvoria.android.advancedmode.summary

import com.zenvoria.android.dashboard.Compliance
import com.zenvoria.android.main.data.network.values.Score
import com.zenvoria.android.main.data.network.values.TaskTypeResult
import java.util.Date

class SummaryPage {

    interface ISummaryPageView {
        fun showResults(results: List<TaskTypeResult>)
        fun showCalendar(compliance: List<Compliance>, selectedDate: Date)
        fun showCalendarpopup(compliance: List<Compliance>)
        fun showProgressChart(totalTaskCount: Int, accuracyAverage: Double)
        fun showSelectionDialog(items: List<String>, selectedItem: Int)
        fun setResultsHeader(header: String)
        fun setCalendarHeader(header: String)
        fun showScoresGraph(scores: List<Score>)
    }

    interface ISummaryPagePresenter {
        fun init(patientId: Long)
        fun tearDown()
        fun resultsHeaderClicked()
        fun selectionChanged(selection: Int)
    }

}
