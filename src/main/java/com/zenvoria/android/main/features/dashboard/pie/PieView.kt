/*
 * Shows a pie chart of the dashboard's average accuracy, with a percentage in the centre, a
 * caption giving the task count and a swap to an empty view. After inflation it inflates and binds
 * its own layout. Three independent subscriptions to the shared store's subject then each map the
 * dashboard to one value and update views on the main thread. They are held in one composite, so
 * detaching from the window ends all three together.
 */
package com.zenvoria.android.main.features.dashboard.pie

import android.content.Context
import android.graphics.Typeface
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.color
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.dashboard.DashboardStore
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.zenvoria.android.main.ui.Truss
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.subscriptions.CompositeSubscription
import java.text.NumberFormat

@Deprecated("This class is legacy and isn't used anymore")
class PieView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Switches between the empty-state child and the chart container by view id.
     */
    @BindView(R.id.pie_chart_animator) lateinit var pieAnimator: BetterViewAnimator
    @BindView(R.id.pie_chart) lateinit var pieChart: PieChart
    @BindView(R.id.pie_counter) lateinit var pieCounter: TextView
    val store: DashboardStore = DashboardStore.instance

    val subscriptions = CompositeSubscription()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // With attachToRoot true, the layout's views become children of this FrameLayout. Binding
        // must come after this, or the lateinit fields stay unset.
        LayoutInflater.from(context).inflate(R.layout.pie_view, this, true)
        ButterKnife.bind(this)

        notInEditMode {
            // The chart is configured before the subscriptions are added, so the first value
            // delivered is drawn on a chart that is already styled.
            setupPie()
            subscriptions.add(piePercentage())
            subscriptions.add(pieText())
            subscriptions.add(emptyState())
        }
    }

    fun setupPie() {
        pieChart.setTouchEnabled(false)
        pieChart.legend.isEnabled = false

        pieChart.setDescription("")
        pieChart.setExtraOffsets(0f, 0f, 0f, 0f)
        pieChart.setDrawSliceText(false)
        pieChart.setTransparentCircleRadius(0f)
        // In this chart library the hole radius is a percentage of the chart radius, so the slices
        // form a ring around the centre text.
        pieChart.holeRadius = 65f
    }

    fun piePercentage(): Subscription {
        // Null dashboards and null averages are filtered out, so the chart keeps its last value.
        // The average is a fraction scaled to a whole percentage: 0.873 becomes 87, because toInt
        // truncates.
        return store.subject
            .map { it.dashboard }
            .map { it?.accuracyAverage }
            .filterNotNull()                // nonnull
            .map{ (it * 100).toInt() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                var value = TypedValue()
                // Passing true resolves resource references, so value.float is the size multiplier
                // applied to the percentage text.
                resources.getValue(R.dimen.size_span_pie_percent, value, true)

                val truss = Truss()

                val spanFloat = value.float
                truss.pushSpan(RelativeSizeSpan(spanFloat))
                truss.append("${it}%")
                pieChart.setCenterText(truss.build())
                pieChart.setCenterTextSizePixels(context.resources.getDimensionPixelSize(R.dimen.text_size_pie_chart_center).toFloat())

                val entries = ArrayList<Entry>(2)
                val labels = ArrayList<String>(2)

                labels.add("Correct")
                // The two slices add up to 100: for 87, Correct is 87 and Incorrect is 13. The
                // x-indices 0 and 1 match the order of the labels.
                Entry(it.toFloat(), 0).let { entries.add(it) }
                labels.add("Incorrect")
                Entry((100 - it).toFloat(), 1).let { entries.add(it) }


                val dataset = PieDataSet(entries, "")
                dataset.setColors(intArrayOf(context.color(R.color.correct), context.color(R.color.wrong)))
                dataset.setDrawValues(false)
                pieChart.data = PieData(labels, dataset)
                // Tells the chart that its data changed before it is drawn again.
                pieChart.notifyDataSetChanged()
            }
    }

    fun pieText(): Subscription {
        return store.subject
            .map { it.dashboard }
            .map { it?.totalTaskCount }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Unlike piePercentage, nulls pass through the stream and are skipped here, so the
                // caption keeps its previous text.
                if (it == null) return@subscribe

                // With grouping on, 12345 is formatted with locale separators, for example 12,345.
                val numberFormat = NumberFormat.getIntegerInstance()
                numberFormat.isGroupingUsed = true

                var value = TypedValue()
                resources.getValue(R.dimen.size_span_items_completed, value, true)
                var textSize = value.float

                val itemsString = PostSignUpDataHolder.getString(context, "items")
                val completedString = PostSignUpDataHolder.getString(context, "completed")
                val truss = Truss()
                truss.pushSpan(RelativeSizeSpan(textSize))
                truss.pushSpan(StyleSpan(Typeface.BOLD))
                truss.append("${numberFormat.format(it)} ")
                truss.append(itemsString)
                truss.append("\n")
                truss.popSpan()
                // Text after the newline is drawn at half size.
                truss.pushSpan(RelativeSizeSpan(0.5f))
                truss.append(completedString)
                truss.popSpan()
                pieCounter.text = truss.build()
            }
    }

    fun emptyState(): Subscription {
        return store.subject
            .map { it.dashboard }
            .map { it?.totalTaskCount }
            .map { it == null || it == 0 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                pieAnimator.displayedChildId = if (it) R.id.pie_chart_empty
                                                else R.id.pie_chart_container
            }
    }

    override fun onDetachedFromWindow() {
        // clear unsubscribes all three streams but leaves the composite usable for later
        // additions.
        subscriptions.clear()
        super.onDetachedFromWindow()
    }
}
