/*
 * Draws a chart of per-score accuracy as bars, with cumulative accuracy as a line on top, against
 * a 0–100% left axis. The view inflates its own layout, binds its child views and then builds the
 * chart from the current `scores` list. `setPatientScores` replaces the list, and once the view is
 * inflated it drops the old subscriptions and rebuilds the chart styling, the data and the switch
 * between the empty state and the chart. Every day from just before the first score to a padded
 * end day gets its own x slot, so days without a score stay empty.
 */
package com.zenvoria.android.main.features.dashboard.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.advancedmode.summary.convertToString
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.Score
import com.zenvoria.android.main.features.dashboard.DashboardStore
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
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.subscriptions.CompositeSubscription
import java.util.TimeZone

@Deprecated("This class is legacy and isn't used anymore")
class GraphView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @BindView(R.id.accuracy_combined_chart) lateinit var accuracyChart: CombinedChart
    @BindView(R.id.accuracy_text) lateinit var accuracyText: TextView
    @BindView(R.id.accuracy_animator) lateinit var accuracyAnimator: BetterViewAnimator

    /**
     * Set only after the views are bound. Until then `setPatientScores` just stores the list, and
     * `onFinishInflate` later draws from it.
     */
    var inflated = false
    val store = DashboardStore.instance
    val subscriptions = CompositeSubscription()
    /**
     * The two-digit-year format is used both for x-axis labels and as the map keys in `chartData`.
     * `serverFormatter` only parses the output of `convertToString`.
     */
    val formatter = DateTimeFormatter.ofPattern("MM-dd-yy")
    private val serverFormatter = DateTimeFormatter.ofPattern("MM-dd-yyyy")

    var scores: List<Score> = emptyList()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing `true` for attach adds the layout's children to this view, which must happen
        // before `ButterKnife.bind` can find the ids.
        LayoutInflater.from(context).inflate(R.layout.dashboard_graph_view, this, true)
        ButterKnife.bind(this)
        inflated = true
        this.notInEditMode { initGraph() }
    }

    fun setPatientScores(scores: List<Score>) {
        this.scores = scores

        if (inflated) {
            // Clearing before re-adding unsubscribes any main-thread delivery still pending for
            // the old list, so stale data cannot overwrite the new chart. It also keeps the
            // composite from growing on every call.
            subscriptions.clear()
            initGraph()
        }
    }

    private fun initGraph() {
        setupGraph()
        subscriptions.add(chartData())
        subscriptions.add(emptyState())
    }

    fun setupGraph() {
        accuracyText.text = PostSignUpDataHolder.getString(context, "accuracy_with_capital")

        accuracyChart.setDescription("")
        accuracyChart.setDrawBarShadow(false)
        accuracyChart.setDrawGridBackground(false)
        accuracyChart.setBackgroundColor(Color.TRANSPARENT)
        accuracyChart.isHighlightPerDragEnabled = false
        accuracyChart.isHighlightPerTapEnabled = false
        // Bars are drawn first so the cumulative line stays visible over them.
        accuracyChart.setDrawOrder(arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE))

        val leftAxis = accuracyChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.textColor = Color.BLACK
        leftAxis.spaceBottom = 1.0f
        // Turns an axis value into a percent label, so 75.0 becomes "75%".
        leftAxis.setValueFormatter { value, _ -> value.toInt().toString() + "%" }
        leftAxis.axisLineColor = Color.BLACK
        leftAxis.textSize = 13.0f
        leftAxis.xOffset = 10.0f
        leftAxis.axisLineWidth = 2.0f
        leftAxis.axisMinValue = 0.0f
        leftAxis.axisMaxValue = 100.0f
        // With min 0, max 100 and the count forced to 5, the labels land at 0, 25, 50, 75 and 100.
        leftAxis.setLabelCount(5, true)

        val rightAxis = accuracyChart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLabels(false)
        rightAxis.mAxisMinimum = 0.0f
        rightAxis.isEnabled = false

        val xAxis = accuracyChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.BLACK
        xAxis.setDrawGridLines(false)
        xAxis.axisLineColor = Color.BLACK
        xAxis.axisLineWidth = 2.0f
        xAxis.textSize = 14.0f
        xAxis.spaceBetweenLabels = 10
        xAxis.yOffset = 10.0f
        // Blanks the first and last labels, which belong to the padding day before the first score
        // and the final padded day.
        xAxis.setValueFormatter { original, index, _ -> if (index == 0 || index == xAxis.values.lastIndex) "" else original }

        val legend = accuracyChart.legend
        legend.isEnabled = false
    }

    companion object {
        /**
         * Minimum number of x slots after the first score. With 3 scores, the end is pushed 10 − 3
         * = 7 days past the last score; with 10 or more, only 1 day.
         */
        const val MIN_SIZE = 10

        /**
         * Reads the receiver as epoch seconds and converts it to a local date-time through a SQL
         * timestamp, in the device's default zone.
         */
        private fun Long.toZonedDateTime() = DateTimeUtils.toLocalDateTime(DateTimeUtils.toSqlTimestamp(Instant.ofEpochSecond(this)))
                .atZone(ZoneId.of(TimeZone.getDefault().id))

        private fun Long.toDateString(view: GraphView) = toZonedDateTime().format(view.formatter)
    }

    fun emptyState(): Subscription =
            Observable.just(scores)
                    .map { it == null || it.isEmpty() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // A null or empty list shows `accuracy_empty`; anything else shows the
                        // chart container.
                        accuracyAnimator.displayedChildId = when {
                            it -> R.id.accuracy_empty
                            else -> R.id.accuracy_container
                        }
                    }

    /**
     * The null and empty filters guarantee `dateStrings[0]` exists below. An empty list simply
     * emits nothing here.
     */
    fun chartData(): Subscription = Observable.just(scores)
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { scores ->
                // set up the parts of the chart which need evenly spaced strings to function correctly
                val dateStrings = scores
                        .map { it.date.convertToString() }
                        .map { LocalDate.parse(it, serverFormatter).format(formatter) }

                // The range is taken from the first and last list entries, so the list order sets
                // the span of the axis.
                var start = LocalDate.parse(dateStrings[0], formatter)

                val end = LocalDate.parse(dateStrings[dateStrings.lastIndex], formatter)
                        .plusDays(if (scores.size < MIN_SIZE) MIN_SIZE - scores.size.toLong() else 1)

                // the day before the first score gets index 0, every following day up to the end the next index
                val values = mutableMapOf(start.minusDays(1).format(formatter) to 0)
                var index = 1

                // Gives each day from `start` through `end` inclusive the next index; the exit
                // test amounts to `isAfter`. For a first day F and end F+2, the keys become F−1→0,
                // F→1, F+1→2 and F+2→3.
                while (true) {
                    values[start.format(formatter)] = index

                    start = start.plusDays(1)
                    ++index

                    if (start.isAfter(end) && !start.isEqual(end)) {
                        break;
                    }
                }

                // set up the main graph data
                val accuracyData = scores.mapIndexed { i, score ->
                    val accuracy = score.accuracy * 100
                    // Each score's fraction is scaled to percent, so 0.82 becomes 82. It is placed
                    // at the index of its own date, and `!!` throws if that date is missing from
                    // the map.
                    BarEntry(accuracy.toFloat(), values[dateStrings[i]]!!)
                }

                val accuracyDataSet = BarDataSet(accuracyData, "")
                accuracyDataSet.axisDependency = YAxis.AxisDependency.LEFT
                accuracyDataSet.setColor(ContextCompat.getColor(context, R.color.reports_progress_bar_task))
                accuracyDataSet.setDrawValues(false)

                val accuracyFinalData = BarData()
                accuracyFinalData.addDataSet(accuracyDataSet)

                // set up the average graph data
                val avgAccuracyData = scores.mapIndexed { i,score ->
                    val accuracy = score.cumulativeAccuracy * 100
                    // Uses the same date-to-index lookup as the bars, so each line point sits
                    // directly over its bar.
                    Entry(accuracy.toFloat(), values[dateStrings[i]]!!)
                }

                val avgAccuracyDataSet = LineDataSet(avgAccuracyData, "")
                avgAccuracyDataSet.axisDependency = YAxis.AxisDependency.LEFT
                avgAccuracyDataSet.setColor(Color.BLACK)
                avgAccuracyDataSet.fillColor = Color.TRANSPARENT
                avgAccuracyDataSet.setDrawCircles(false)
                avgAccuracyDataSet.setDrawCircleHole(false)
                avgAccuracyDataSet.setDrawValues(false)

                // combine the two graph sets into one
                val finalData = LineData()
                finalData.addDataSet(avgAccuracyDataSet)

                // `mutableMapOf` keeps insertion order, so the key list lines up with the indices
                // assigned in the loop and serves as the x labels.
                val graphContainer = CombinedData(values.keys.toList())
                // The bar data and the line data are set through separate overloads, so neither
                // replaces the other.
                graphContainer.setData(accuracyFinalData)
                graphContainer.setData(finalData)

                accuracyChart.data = graphContainer
                accuracyChart.invalidate()
            }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // `clear` stops pending updates to a detached view. It leaves the composite reusable, so
        // later `setPatientScores` calls can add to it again.
        subscriptions.clear()
    }
}
