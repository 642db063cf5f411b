/*
 * Loads a patient's advanced-mode dashboard on a background thread and hands each part to the view
 * on the main thread: the compliance calendar and its date-range header, the task-count and
 * accuracy chart, the per-task results, the scores graph and the results date header. initView
 * must run before init, because every callback uses the lateinit view. The loaded dashboard is
 * kept so that a header click can list its selection entries. A later selection fetches results
 * for that entry's key and replaces only the results list. Every subscription goes into one
 * composite, which tearDown unsubscribes.
 */
package com.zenvoria.android.advancedmode.summary

import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.onErrorDefault
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.network.values.Compliance
import com.zenvoria.android.main.data.network.values.Score
import com.zenvoria.android.main.data.network.values.SelectionListItem
import com.zenvoria.android.main.data.network.values.ServiceDashboard
import com.zenvoria.android.main.data.network.values.TaskTypeResult
import com.zenvoria.android.main.features.dashboard.DashboardController
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Constants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class SummaryPagePresenter : SummaryPage.ISummaryPagePresenter {

    private val analyticsBus: AnalyticsBus = AnalyticsBus.instance

    /**
     * Set only after the first fetch succeeds; header clicks do nothing while it is null.
     */
    var dashboard: ServiceDashboard? = null
    var patientId: Long? = null

    var dashboardController: DashboardController = DashboardController.instance
    var subs = CompositeSubscription()

    /**
     * Index into the dashboard's selection list of the date range whose results are shown; 0
     * matches the first entry, which is used for the initial header.
     */
    private var selectedResultsDate = 0

    private lateinit var view: SummaryPage.ISummaryPageView

    fun initView(view: SummaryPage.ISummaryPageView) {
        this.view = view
    }

    override fun init(patientId: Long) {
        // A new composite is needed because tearDown unsubscribed the old one, and an unsubscribed
        // CompositeSubscription at once unsubscribes anything added to it later.
        this.subs = CompositeSubscription()
        this.patientId = patientId
        selectedResultsDate = 0

        val fetchDashboard = dashboardController.fetchAdvancedModeDashboard(patientId)
            .onErrorDefault()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {

                onNext {
                    dashboard = it
                    parseCompliance(it.compliance)
                    parseTasksProgress(it.totalTaskCount, it.accuracyAverage)
                    parseTasksResults(it.latestTaskTypeResults)
                    parseScores(it.scores)

                    if (!it.selectionList.isNullOrEmpty()) {
                        // The first entry labels the header, which agrees with the index being
                        // reset to 0 above.
                        it.selectionList?.first()?.value?.let { headerDateRange ->
                            view.setResultsHeader(headerDateRange)
                        }
                    }
                }

                onError {
                    logger().e(it)
                }
            }

        subs.add(fetchDashboard)
    }

    override fun resultsHeaderClicked() {
        dashboard?.let {
            it.selectionList?.let { selectionListItemList ->
                if (selectionListItemList.isNotEmpty()) {
                    // The dialog gets only the labels, and the chosen position comes back through
                    // selectionChanged as an index into this same list.
                    val list = selectionListItemList.map { item -> item.value }
                    view.showSelectionDialog(list, selectedResultsDate)
                }
            }
        }
    }

    override fun selectionChanged(selection: Int) {
        // Picking the entry already shown sends no new request.
        if (selection != selectedResultsDate) {
            selectedResultsDate = selection
            // This relies on the dashboard having loaded with a selection list, and on selection
            // being a valid index into it.
            dashboard!!.selectionList!!.let {
                fetchResultsByKey(it[selectedResultsDate])
                view.setResultsHeader(it[selectedResultsDate].value)
            }
        }
    }

    override fun tearDown() {
        subs.unsubscribe()
    }

    private fun fetchResultsByKey(selectionListItem: SelectionListItem) {
        val patientId = this.patientId!!
        val subscription = dashboardController.fetchDashboardByKey(patientId, selectionListItem.key)
            .onErrorDefault()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only a non-null response replaces the results, while the header was already
                // changed in selectionChanged; a null taskResults still shows an empty list.
                if (it != null) {
                    parseTasksResults(it.taskResults)
                }
            }

        subs.add(subscription)
    }

    private fun parseTasksResults(latestTaskTypeResults: List<TaskTypeResult>?) {
        view.showResults(latestTaskTypeResults ?: emptyList())
    }

    private fun parseTasksProgress(totalTaskCount: Int?, accuracyAverage: Double?) {
        view.showProgressChart(totalTaskCount ?: 0, accuracyAverage ?: 0.0)
    }

    private fun parseCompliance(networkCompliance: List<Compliance>?) {

        // Without compliance data, neither the calendar nor its header is shown.
        if (networkCompliance == null)
            return

        // Each entry becomes the dashboard package's own Compliance type, with the duration passed
        // as text.
        val list = networkCompliance.map { comp ->
            com.zenvoria.android.dashboard.Compliance(comp.date, comp.duration.toString(), comp.completedTaskCount, comp.inClinic)
        }
        val date = Date()
        view.showCalendarpopup(list)
        view.showCalendar(list, date)
        showCurrentMonth()
    }

    private fun showCurrentMonth() {
        val dateFormat: SimpleDateFormat
        var locale = CTUser.getInstance().locale
        if (locale != null) {
            // The user locale is read as a language and a country joined by a hyphen, such as
            // "en-US".
            var parts = locale!!.split("-")
            val locales = Locale(parts[0], parts[1])
            dateFormat = SimpleDateFormat("MMM yyyy", locales)
        } else {
            dateFormat = SimpleDateFormat("MMM yyyy", Constants.DEFAULT_LOCALE)
        }

        var calendar = Calendar.getInstance()
        var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // This moves forward to the coming Saturday, the end of the current week, and stays put on
        // a Saturday; for a Wednesday (4) it adds 7 - 4 = 3 days.
        if (dayOfWeek < Calendar.SATURDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY.minus(dayOfWeek))
        }
        var currentMonth = dateFormat.format(calendar.time)

        // A new calendar makes the start date count back from today, not from that Saturday.
        calendar = Calendar.getInstance()
        // six weeks back plus the days already elapsed this week
        dayOfWeek += 28 + 14
        // dayOfWeek still holds today's value here, so a Wednesday gives 4 + 42 = 46 days back.
        calendar.add(Calendar.DAY_OF_YEAR, -dayOfWeek)
        var minusMonth = dateFormat.format(calendar.time)
        // Both ends use the "MMM yyyy" pattern, so the header names the start month and the month
        // in which the week ends.
        view.setCalendarHeader("${minusMonth} - ${currentMonth}")
    }

    private fun parseScores(scores: List<Score>?) {
        view.showScoresGraph(scores ?: emptyList())
    }
}
