/*
 * Shows a patient's report summary: a monthly compliance calendar, an accuracy progress chart, a
 * list of task results, a scores graph and a dialog for choosing a date range. The fragment is the
 * passive view for SummaryPagePresenter, which is attached in onCreate, started with the user id
 * in onResume and stopped in onPause. The presenter pushes data back through the ISummaryPageView
 * callbacks, and each callback swaps a spinning loading indicator for its content. onCreateView
 * must run before onResume, because it sets the lateinit views and animators that the loading
 * helpers use.
 */
package com.zenvoria.android.advancedmode.summary

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.adapter.MonthAdapter
import com.zenvoria.android.adapter.SingleSelectionRecyclerAdapter
import com.zenvoria.android.advancedmode.LoadingDelegate
import com.zenvoria.android.dashboard.Compliance
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.app.runWithInternet
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.Score
import com.zenvoria.android.main.data.network.values.TaskTypeResult
import com.zenvoria.android.main.databinding.FragmentSummaryBinding
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.widget.ScalableGridLayout
import java.util.Calendar
import java.util.Date

class SummaryFragment : Fragment(), SummaryPage.ISummaryPageView {

    /**
     * One presenter lives as long as the fragment; each onResume calls init and each onPause calls
     * tearDown, so it can restart many times.
     */
    val presenter = SummaryPagePresenter()
    val analyticsBus = AnalyticsBus.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before onCreateView has set the lateinit view fields, so a callback
        // that arrived this early would find them uninitialised.
        presenter.initView(this)
    }

    private lateinit var binding: FragmentSummaryBinding

    lateinit var calendarLayout: View
    lateinit var resultsTitle: TextView
    lateinit var monthTextView: TextView
    lateinit var calendarGridView: ScalableGridLayout
    lateinit var resultsLayout: View
    lateinit var resultsRecyclerView: RecyclerView
    lateinit var resultsLoadingIndicator: View
    /**
     * Both animators are created in createAnimators and cancelled in onPause and in the hide
     * helpers.
     */
    private lateinit var resultsAnimator: ObjectAnimator
    lateinit var calendarLoadingIndicator: View
    private lateinit var calendarAnimator: ObjectAnimator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSummaryBinding.inflate(layoutInflater, container, false)
        initViewBindings()
        // This has to follow initViewBindings, because the animators target the loading indicator
        // fields assigned there; in the other order the lateinit access would throw.
        createAnimators()
        return binding.root
    }

    private fun initViewBindings() {
        calendarLayout = binding.summaryBody.calendarLayout
        resultsTitle = binding.summaryBody.resultsTitle
        resultsLayout = binding.summaryBody.resultsLayout
        resultsRecyclerView = binding.summaryBody.resultsRecyclerView
        resultsLoadingIndicator = binding.summaryBody.resultsLoadingIndicator
        calendarLoadingIndicator = binding.summaryBody.calendarLoadingIndicator
        monthTextView = binding.summaryBody.monthTextView
        calendarGridView = binding.summaryBody.calendarGrid

        // The click goes through resultsHeaderClick, so the presenter is only asked to react when
        // there is an internet connection.
        binding.summaryBody.resultsHeader.setOnClickListener {
            resultsHeaderClick()
        }

        // All labels are looked up by key in PostSignUpDataHolder rather than in string resources.
        val noTherapy =
            PostSignUpDataHolder.getString(requireContext(), "no_therapy_activities_yet")
        val selectADateRange =
            PostSignUpDataHolder.getString(requireContext(), "please_select_a_date_range")
        val homePractice =
            PostSignUpDataHolder.getString(requireContext(), "home_practice")
        val inClinic =
            PostSignUpDataHolder.getString(requireContext(), "in_clinic")

        val lowerLimit = PostSignUpDataHolder.getString(
            requireContext(),
            "an_calendar_report_lower_limit"
        )
        val higherLimit = PostSignUpDataHolder.getString(
            requireContext(),
            "an_calendar_report_higher_limit"
        )
        binding.summaryBody.lowerLimit.text = lowerLimit
        binding.summaryBody.higherLimit.text = higherLimit
        // The empty-state hint is worded for a clinician looking at a client, or for the patient.
        if (isClinicianApp()) {
            val whenYourClientGets = PostSignUpDataHolder.getString(
                requireContext(),
                "when_your_client_gets_started_with_homework_their_performance_will_show_up_here"
            )
            binding.summaryBody.whenYourClientGetsStarted.text = whenYourClientGets
        } else {
            val whenYou = PostSignUpDataHolder.getString(
                requireContext(),
                "when_you_get_started_with_homework_your_performance_will_show_up_here"
            )
            binding.summaryBody.whenYourClientGetsStarted.text = whenYou
        }
        binding.summaryBody.noTherapyActivities.text = noTherapy
        binding.summaryBody.resultsTitle.text = selectADateRange
        binding.summaryBody.homePracticeText.text = homePractice
        binding.summaryBody.inClinicText.text = inClinic
    }

    override fun onResume() {
        super.onResume()
        // Show loading by default
        showResultsLoading()
        showCalendarLoading()
        this.runWithInternet {
            // With a selected user, loading goes ahead. With none, it stops in the clinician app
            // or when currentUserId is null, and otherwise it goes ahead with the current user.
            if (!CTUser.getInstance().hasSelectedCurrentUser()) {
                // Without a selected user, only load outside the clinician app and only when a current user exists
                if (isClinicianApp() || CTUser.getInstance().currentUserId == null) {
                    return@runWithInternet
                }
            }
            val userid = CTUser.getInstance().currentUserId
            // The !! throws if currentUserId is null; the guard above only rules that out when no
            // user is selected.
            presenter.init(userid!!)
            analyticsBus.logUserViewScreenEvent(
                AnalyticsEvent.Types.UserViewScreen.Subtypes.REPORT_SUMMARY,
                getPatientIdData(CTUser.getInstance().currentUserId.toString())
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The animators are cancelled here, and the next onResume restarts them through the show
        // helpers.
        presenter.tearDown()
        resultsAnimator.cancel()
        calendarAnimator.cancel()
    }

    override fun showCalendarpopup(compliance: List<Compliance>) {
        // seeMoreText is nullable in the binding, so it exists only in some layout variants. Each
        // call replaces the listener, so the popup shows the latest compliance list.
        binding.summaryBody.seeMoreText?.setOnClickListener {
            context?.let {
                val popUpContent = CalendarDetailsPopUp(it)
                popUpContent.show(monthTextView, compliance)
            }
        }
    }

    override fun showCalendar(compliance: List<Compliance>, selectedDate: Date) {


        // When the fragment is not visible, the data is dropped and the calendar stays in its
        // loading state.
        if (!isVisible) {
            return
        }
        val calDate = Calendar.getInstance()
        calDate.time = selectedDate
        context?.let {
            // The adapter gets its own mutable copy of the list. Taps that report no object do
            // nothing; other taps open a popup for that day.
            val monthAdapter = MonthAdapter(
                it,
                compliance.toMutableList(),
            ) { view, objectClicked, calendarClicked ->
                if (objectClicked == null) {
                    return@MonthAdapter
                }
                val popUpContent = DayDetailsPopup(it)
                popUpContent.show(view, objectClicked, calendarClicked)
            }
            calendarGridView.spacing = resources.getDimension(R.dimen.spacing_match_grid_calendar_view).toInt()
            // Seven items per row, one column per weekday.
            calendarGridView.setItemProvider(monthAdapter, 7)
            hideCalendarLoading()
        }

    }

    override fun setCalendarHeader(header: String) {
        monthTextView.text = header
    }

    override fun showProgressChart(totalTaskCount: Int, accuracyAverage: Double) {
        // accuracyAverage is a fraction. For example, 0.876 becomes 87.6, and toInt truncates that
        // to 87, which is used for both the bar and the label.
        val accuracyPercents = (accuracyAverage * 100).toInt()
        binding.summaryBody.accuracyProgressBar.progress = accuracyPercents

        val accuracyPercentsString = PostSignUpDataHolder.getString(
            requireContext(),
            "an_reports_view_accuracy_percents"
        )
        val accuracyCompletedString = PostSignUpDataHolder.getString(
            requireContext(),
            "an_reports_view_items_completed"
        )

        binding.summaryBody.accuracyTextView.text =
            String.format(accuracyPercentsString, accuracyPercents.toString())

        // The item count is formatted into the template and then rendered as HTML, so the template
        // may hold markup.
        binding.summaryBody.itemsCompletedTextView.setHtmlText(
            String.format(accuracyCompletedString, totalTaskCount.toString())
        )

        binding.summaryBody.accuracyLayout.visibility = View.VISIBLE
    }

    override fun showResults(results: List<TaskTypeResult>) {
        binding.summaryBody.divider.visibility = View.VISIBLE
        // The divider is shown in both cases. An empty list shows the empty view and keeps the
        // results layout INVISIBLE, so it still takes up space.
        if (results.isEmpty()) {
            hideLoadingShowEmptyView()
        } else {
            hideResultsLoading()
            // A new adapter and layout manager are set on every call, which replaces any earlier
            // results.
            resultsRecyclerView.adapter = TasksResultsAdapter(results)
            resultsRecyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun setResultsHeader(header: String) {
        resultsTitle.text = header
    }

    fun resultsHeaderClick() {
        this.runWithInternet { presenter.resultsHeaderClicked() }
    }

    override fun showScoresGraph(scores: List<Score>) {
        // Both views are nullable in the binding and exist only in some layouts, so on other
        // layouts this does nothing.
        binding.scoresGraphView?.setPatientScores(scores)
        binding.tabletDivider?.visibility = View.VISIBLE
    }

    override fun showSelectionDialog(items: List<String>, selectedItem: Int) {
        context?.let {
            // A new dialog is built on every call, with no title bar and a transparent background
            // so the layout's own shape shows.
            val dialog = Dialog(it)
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.popup_select_therapy_day)
            val cancel = PostSignUpDataHolder.getString(requireContext(), "cancel")
            dialog.findViewById<Button>(R.id.cancelButton).text = cancel

            val selectTherapyDate = PostSignUpDataHolder.getString(requireContext(), "select_therapy_date")
            dialog.findViewById<TextView>(R.id.titleTextView).text = selectTherapyDate

            val ok = PostSignUpDataHolder.getString(requireContext(), "an_ok")
            dialog.findViewById<Button>(R.id.okButton).text = ok
            // Because the dialog is not cancelable, only OK or Cancel can close it.
            dialog.setCancelable(false)

            val recyclerView: RecyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_view)

            val adapter = SingleSelectionRecyclerAdapter(dialog.context, items, selectedItem)

            dialog.findViewById<Button>(R.id.okButton).setOnClickListener {
                // The index is read when OK is pressed, so the presenter gets the row the user
                // last picked; Cancel closes the dialog without telling the presenter.
                presenter.selectionChanged(adapter.selectedIndex)
                dialog.dismiss()
            }
            dialog.findViewById<Button>(R.id.cancelButton).setOnClickListener {
                dialog.dismiss()
            }
            recyclerView.setAdapter(adapter)
            recyclerView.setLayoutManager(LinearLayoutManager(dialog.context))
            val dividerItemDecoration =
                DividerItemDecoration(dialog.context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    dialog.context,
                    R.drawable.simple_recycler_divider
                )!!
            )
            recyclerView.addItemDecoration(dividerItemDecoration)
            dialog.show()
        }
    }

    private fun createAnimators() {
        // Each indicator turns a full 360 degrees about its Y axis every 1000 ms at constant
        // speed, and repeats until cancelled.
        resultsAnimator =
            ObjectAnimator.ofFloat(resultsLoadingIndicator, "rotationY", 0.0f, 360.0f)
                .apply {
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    duration = 1000
                    interpolator = LinearInterpolator()
                }

        calendarAnimator =
            ObjectAnimator.ofFloat(calendarLoadingIndicator, "rotationY", 0.0f, 360.0f)
                .apply {
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    duration = 1000
                    interpolator = LinearInterpolator()
                }
    }

    private fun showResultsLoading() {
        resultsAnimator.start()

        resultsLoadingIndicator.visibility = View.VISIBLE
        resultsLayout.visibility = View.GONE
    }

    private fun hideResultsLoading() {
        resultsLayout.visibility = View.VISIBLE
        resultsLoadingIndicator.visibility = View.GONE
        resultsAnimator.cancel()

        // Hiding the empty view matters when a non-empty result follows an earlier empty one.
        binding.summaryBody.emptyView.visibility = View.GONE

        // Tell activity we are done loading
        if (activity is LoadingDelegate) {
            (activity as LoadingDelegate).onLoadingStatusChanged(false)
        }
    }

    private fun hideLoadingShowEmptyView() {
        // The layout is set INVISIBLE, not GONE as in showResultsLoading, so its space is kept
        // behind the empty view.
        resultsLayout.visibility = View.INVISIBLE
        resultsLoadingIndicator.visibility = View.GONE
        resultsAnimator.cancel()

        binding.summaryBody.emptyView.visibility = View.VISIBLE

        // Tell activity we are done loading
        if (activity is LoadingDelegate) {
            (activity as LoadingDelegate).onLoadingStatusChanged(false)
        }
    }

    private fun showCalendarLoading() {
        calendarAnimator.start()

        calendarLoadingIndicator.visibility = View.VISIBLE
        // The calendar is hidden with INVISIBLE, while the results use GONE, so the calendar keeps
        // its space while loading.
        calendarLayout.visibility = View.INVISIBLE
    }

    private fun hideCalendarLoading() {
        calendarLayout.visibility = View.VISIBLE
        calendarLoadingIndicator.visibility = View.GONE
        calendarAnimator.cancel()
    }

    companion object {
        @JvmStatic
        fun getInstance(): SummaryFragment {
            return SummaryFragment()
        }
    }

}
