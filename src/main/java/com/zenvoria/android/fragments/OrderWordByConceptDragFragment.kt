/*
 * Shows the words of a sequencing task in a shuffled grid for the user to drag back into order.
 * newInstance serializes the task data to JSON in the fragment arguments, and onActivityCreated
 * parses it back and passes its sequence to updateTableView. updateTableView copies that sequence
 * into resources, shuffles the copy, builds a new adapter over it and hands the adapter to the
 * grid. onCreateView must run before onActivityCreated, because mRootView is set only there.
 * TextResizer is reset on every rebuild and again in onDestroy.
 */
package com.zenvoria.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvoria.android.adapter.OrderWordByConceptDragAdapter
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.share.taskdata.cognitive.SequencingTaskData
import com.zenvoria.android.util.LoggingUtils
import com.zenvoria.android.util.TextResizer
import com.zenvoria.android.widget.ScalableGridLayout
import com.fasterxml.jackson.core.JsonProcessingException
import java.io.IOException
import java.util.Collections
import java.util.Random
import timber.log.Timber

class OrderWordByConceptDragFragment : GridDragFragment<String>() {
    private lateinit var currentTaskData: SequencingTaskData
    private lateinit var mRootView: ViewGroup
    /**
     * Shuffled copy of the task sequence; this same list object is passed to each new adapter.
     */
    private lateinit var resources: MutableList<String>

    fun hideDragViews() {
        val dragAdapter = adapter as OrderWordByConceptDragAdapter
        dragAdapter.hideDragViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dragging_frame, container, false) as ViewGroup
        mRootView = view
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        gridLay = mRootView.findViewById<ScalableGridLayout>(R.id.gridLayout)
        // Clears views left from an earlier pass so the grid starts empty before the adapter fills
        // it.
        if (gridLay.childCount > 0) gridLay.removeAllViews()
        resources = mutableListOf()
        if (arguments != null) {
            try {
                currentTaskData = JacksonConfig.MAPPER.readValue(arguments!!.getString(FIRST_TASK_DATA), SequencingTaskData::class.java)
            } catch (e: IOException) {
                logger().e(e)
            }
            val sequence = currentTaskData.sequence
            updateTableView(sequence)
            // Touch handling is set up only after updateTableView has given the grid its adapter.
            initGridTouch()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        TextResizer.reset()
    }

    fun updateTableView(sequence: List<String>) {
        // Releases the views of the previous adapter before it is replaced below.
        releaseAnimatedViews(adapter, true)
        resources.clear()
        resources.addAll(sequence)
        // Because of the nanoTime seed, each call gives a different order, for example [a, b, c]
        // could become [c, a, b]; only the copy in resources is shuffled, so the caller's sequence
        // keeps its order.
        val seed = System.nanoTime()
        Collections.shuffle(resources, Random(seed))
        TextResizer.reset()
        // The adapter becomes null when the fragment has no activity.
        adapter = with(activity) {
            if (this != null) {
                OrderWordByConceptDragAdapter(this, this@OrderWordByConceptDragFragment.resources, TextResizer)
            } else null
        }
        // sequence.size equals resources.size, since resources was just refilled from sequence.
        gridLay.setItemProvider(adapter, 3, sequence.size)
    }

    companion object {
        /**
         * If serialization fails, the error is only logged and the fragment is still returned,
         * without the task data key.
         */
        fun newInstance(theTaskData: SequencingTaskData): OrderWordByConceptDragFragment {
            val args = Bundle()
            val fragment = OrderWordByConceptDragFragment()
            try {
                args.putString(FIRST_TASK_DATA, JacksonConfig.MAPPER.writeValueAsString(theTaskData))
            } catch (e: JsonProcessingException) {
                logger().e(e)
            }

            fragment.arguments = args
            return fragment
        }

        fun logger(): Timber.Tree {
            return LoggingUtils.logger(OrderWordByConceptDragFragment::class.java)
        }

        /**
         * Argument key shared by newInstance, which writes it, and onActivityCreated, which reads
         * it.
         */
        private val FIRST_TASK_DATA = "firstTaskData"
    }
}
