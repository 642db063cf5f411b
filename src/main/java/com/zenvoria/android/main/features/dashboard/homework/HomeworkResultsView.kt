/*
 * Shows the latest homework results from the shared dashboard store in a list, or an empty view
 * when there are none. After inflation it builds its layout, binds the animator and recycler, and
 * sets up a vertical list. While the view is attached it keeps two subscriptions to the store's
 * subject. One feeds label text and results into the adapter. The other switches the animator
 * between the empty view and the list. Both subscriptions are added on attach and cleared on
 * detach.
 */
package com.zenvoria.android.main.features.dashboard.homework

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.features.dashboard.DashboardStore
import com.zenvoria.android.main.ui.BetterViewAnimator
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.subscriptions.CompositeSubscription

@Suppress("DEPRECATION")
@Deprecated("This class is legacy and isn't used anymore")
class HomeworkResultsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Its subject is the single source for both streams.
     */
    val store = DashboardStore.instance
    /**
     * clear() unsubscribes the current members but leaves the composite usable, so a later attach
     * can add new subscriptions.
     */
    val subscriptions = CompositeSubscription()
    @BindView(R.id.results_animator)
    lateinit var resultsAnimator: BetterViewAnimator
    @BindView(R.id.results_recycler)
    lateinit var resultsRecycler: RecyclerView

    /**
     * Acts as both the RecyclerView adapter and the subscriber that receives each label/results
     * pair.
     */
    var adapter = HomeworkResultsAdapter()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout must be attached as children before ButterKnife.bind runs, or the bound views
        // would not be found.
        LayoutInflater.from(context).inflate(R.layout.dashboard_homework_view, this, true)
        ButterKnife.bind(this)

        resultsRecycler.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
            isAutoMeasureEnabled = false
        }
        resultsRecycler.setHasFixedSize(true)

        this.notInEditMode {
            //real data set in onAttachedToWindow
            resultsRecycler.adapter = adapter
        }
    }

    /**
     * Null dashboards are dropped, so the adapter only receives values from a present dashboard;
     * values are delivered on the main thread.
     */
    fun resultsUpdates(): Subscription {
        return store.subject
                .map { it.dashboard }
                .filterNotNull()
                .map {

                    // a hidden label is passed on as no label
                    val label = it.latestTaskTypeResultsLabel
                    // A visible label gives Pair(text, results), while a hidden or missing label
                    // gives Pair(null, results).
                    val labelText: String? = if (label != null && !label.hidden) label.text else null

                    Pair(labelText, it.latestTaskTypeResults)

                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter)
    }

    /**
     * A null dashboard is not filtered here; it yields null results, and isNullOrEmpty of that
     * value chooses the empty view.
     */
    fun emptyState(): Subscription {
        return store.subject
                .map { it.dashboard }
                .map { it?.latestTaskTypeResults }
                .map { it.isNullOrEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { displayEmpty ->

                    resultsAnimator.displayedChildId =
                            if (displayEmpty) R.id.homework_empty else R.id.results_recycler

                }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.notInEditMode {
            subscriptions.add(resultsUpdates())
            subscriptions.add(emptyState())
        }
    }

    override fun onDetachedFromWindow() {
        // Unsubscribing before super stops store emissions from reaching views after detach.
        subscriptions.clear()
        super.onDetachedFromWindow()
    }

}
