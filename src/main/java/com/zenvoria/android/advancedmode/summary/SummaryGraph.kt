/*
 * Renders a patient's scores as a combined chart of daily accuracy bars with a cumulative accuracy
 * line, or shows an empty view when there are no scores. The layout is inflated and bound in
 * onFinishInflate. After that, each setPatientScores call clears earlier subscriptions, restyles
 * the chart and starts two Rx pipelines. One builds the chart data and the other picks which
 * animator child is shown. Both deliver on the main thread and are cancelled when the view
 * detaches.
 */
package com.zenvoria.android.advancedmode.summary

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getString
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.Score
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.XAxisValueFormatter
import com.github.mikephil.charting.formatter.YAxisValueFormatter
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.subscriptions.CompositeSubscription
import java.util.TimeZone

class SummaryGraph : FrameLayout  {

    @BindView(R.id.accuracy_text) lateinit var accuracyText: TextView
    @BindView(R.id.accuracy_combined_chart) lateinit var accuracyChart: CombinedChart
    @BindView(R.id.accuracy_animator) lateinit var accuracyAnimator: BetterViewAnimator

    /**
     * This is the last list given to setPatientScores, and chartData and emptyState both read it
     * when they subscribe.
     */
    var scores: List<@JvmSuppressWildcards Score> = emptyList()
    private var inflated = false
    /**
     * formatter produces the x-axis labels and the datesRange keys, while serverFormatter parses
     * the four-digit-year strings built from each score date.
     */
    private val formatter = DateTimeFormatter.ofPattern("MM-dd-yy")
    private val serverFormatter = DateTimeFormatter.ofPattern("MM-dd-yyyy")
    /**
     * Holds the chart and empty-state subscriptions so that a new score list or a detach can
     * cancel deliveries still queued for the main thread.
     */
    private val subscriptions = CompositeSubscription()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Before onFinishInflate has run, the list is only stored. The graph is built only from here,
     * so it appears on a later call made after inflation.
     */
    fun setPatientScores(scores: List<@JvmSuppressWildcards Score>) {
        this.scores = scores
        if (inflated) {
            // Using clear rather than unsubscribe keeps the CompositeSubscription reusable for the
            // subscriptions that initGraph adds next.
            subscriptions.clear()
            initGraph()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.dashboard_graph_view, this, true)
        ButterKnife.bind(this)
        inflated = true
    }

    private fun initGraph() {
        setupGraph()
        subscriptions.add(chartData())
        subscriptions.add(emptyState())
    }

    private fun setupGraph() {
        accuracyText.text = PostSignUpDataHolder.getString(context, "accuracy_with_capital")
        with(accuracyChart) {
            setDescription("")
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setBackgroundColor(Color.TRANSPARENT)
            isHighlightPerDragEnabled = false
            isHighlightPerTapEnabled = false
            // Bars are drawn first so the cumulative line stays on top of them.
            drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
        }

        with(accuracyChart.axisLeft) {
            setDrawGridLines(false)
            textColor = Color.BLACK
            spaceBottom = 1f
            valueFormatter = YAxisValueFormatter { value, axis ->
                "${value.toInt()}%"
            }
            axisLineColor = Color.BLACK
            textSize = 13f
            xOffset = 10f
            axisLineWidth = 2f
            // Values are percentages, so the axis is fixed to 0..100, and five forced labels give
            // 0, 25, 50, 75 and 100.
            axisMinValue = 0f
            axisMaxValue = 100f
            setLabelCount(5, true)
        }

        with(accuracyChart.axisRight) {
            setDrawGridLines(false)
            setDrawLabels(false)
            mAxisMinimum = 0f
            isEnabled = false
        }

        with(accuracyChart.xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            textColor = Color.BLACK
            setDrawGridLines(false)
            axisLineColor = Color.BLACK
            axisLineWidth = 2f
            textSize = 14f
            setSpaceBetweenLabels(10)
            yOffset = 10f
            // hide the labels of the first and last day
            valueFormatter = XAxisValueFormatter { axisLabel, subIndex, handler ->
                if (subIndex != 0 && subIndex != values.lastIndex) {
                    axisLabel
                } else {
                    ""
                }
            }
        }

        accuracyChart.legend.isEnabled = false
    }
    
    /**
     * Empty lists are filtered out, so an empty list leaves the previous chart data in place and
     * only emptyState reacts to it.
     */
    private fun chartData() = Observable.just(scores)
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val chartDates = it.map {
                    // A single-digit month, day or year gets the R.string.zero resource prepended
                    // so the string parses with serverFormatter. The date is then reformatted with
                    // the two-digit-year formatter so it matches the datesRange keys.
                    LocalDate.parse("${if (it.date.month < 10) this.getString(R.string.zero).plus(it.date.month) else it.date.month.toString()}-" +
                                "${if (it.date.day < 10) this.getString(R.string.zero).plus(it.date.day) else it.date.day.toString()}-" +
                                "${if (it.date.year < 10) this.getString(R.string.zero).plus(it.date.year) else it.date.year.toString()}", serverFormatter).format(formatter)
                }
                // compute start and end date according to charted dates
                val sd = LocalDate.parse(chartDates.first(), formatter) // start date
                // With fewer than MIN_SIZE scores, the end date moves past the last score by
                // MIN_SIZE minus the count, so 3 scores ending 05-10-20 give 05-17-20. With more
                // scores, it is one day after the last score.
                val ed = LocalDate.parse(chartDates.last(), formatter).plusDays(if (it.size < MIN_SIZE) (MIN_SIZE - it.size).toLong() else 1) // end date

                // every day from the day before the start date through the end date, mapped to its x index
                val datesRange = generateSequence(sd.minusDays(1)) {
                    val next = it.plusDays(1)
                    if (next.isBefore(ed) || next.isEqual(ed)) next else null
                }.map { it.format(formatter) }.mapIndexed { i, s ->
                    Pair(s, i)
                }.toMap()

                val accuracyBarEntries = ArrayList<BarEntry>()
                for ((i, score) in it.withIndex()) {
                    // The !! requires every score date to lie within the range built from the
                    // first and last scores, so scores must arrive in ascending date order. Scores
                    // on the same date share an x index.
                    accuracyBarEntries.add(BarEntry((score.accuracy * 100).toFloat(), datesRange[chartDates[i]]!!))
                }

                val accuracyDataSet = BarDataSet(accuracyBarEntries, "")
                accuracyDataSet.axisDependency = YAxis.AxisDependency.LEFT
                accuracyDataSet.color = ContextCompat.getColor(context, R.color.reports_progress_bar_task)
                accuracyDataSet.setDrawValues(false)

                val barData = BarData()
                barData.addDataSet(accuracyDataSet)

                val lineEntries = ArrayList<Entry>()
                for ((i, score) in it.withIndex()) {
                    // The line reuses the bars' x indices so each cumulative point sits over its
                    // day's bar.
                    lineEntries.add(Entry((score.cumulativeAccuracy * 100).toFloat(), datesRange[chartDates[i]]!!))
                }

                val cumulativeAccuracyDataSet = LineDataSet(lineEntries, "")
                cumulativeAccuracyDataSet.axisDependency = YAxis.AxisDependency.LEFT
                cumulativeAccuracyDataSet.color = Color.BLACK
                cumulativeAccuracyDataSet.fillColor = Color.TRANSPARENT
                cumulativeAccuracyDataSet.setDrawCircles(false)
                cumulativeAccuracyDataSet.setDrawCircleHole(false)
                cumulativeAccuracyDataSet.setDrawValues(false)

                val lineData = LineData()
                lineData.addDataSet(cumulativeAccuracyDataSet)

                // The x values are the datesRange keys in insertion order, which toMap's
                // LinkedHashMap preserves, so each label sits at its date's index.
                val combinedData = CombinedData(datesRange.keys.toList())
                combinedData.setData(barData)
                combinedData.setData(lineData)
                accuracyChart.data = combinedData
                accuracyChart.invalidate()
            }

    /**
     * A null or empty list shows accuracy_empty, and anything else shows accuracy_container with
     * the chart.
     */
    private fun emptyState() = Observable.just(scores)
            .map { it == null || it.isEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                accuracyAnimator.displayedChildId = if (it) R.id.accuracy_empty else R.id.accuracy_container
            }


    /**
     * Clearing here stops queued main-thread deliveries from touching views after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscriptions.clear()
    }

    companion object {
        /**
         * This is the score count below which chartData pads the end date with extra days.
         */
        const val MIN_SIZE = 10

        /**
         * Converts epoch seconds to a ZonedDateTime in the device's default time zone by way of a
         * SQL timestamp.
         */
        private fun chartDataToZonedDateTime(l: Long): ZonedDateTime =
                DateTimeUtils.toLocalDateTime(DateTimeUtils.toSqlTimestamp(Instant.ofEpochSecond(l)))
                        .atZone(ZoneId.of(TimeZone.getDefault().id))
    }
}
