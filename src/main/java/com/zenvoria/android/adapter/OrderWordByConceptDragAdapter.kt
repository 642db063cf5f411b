/*
 * Feeds a drag-to-order list of words to BaseDragAdapter, using the given sequence as its items
 * and inflating each row from order_word_by_concept_drag. During binding the row is passed to
 * addAnimatedView, the word and handle icon get selection and visibility from
 * applySelectionAndVisibility, and the word view is registered with TextResizer.addView.
 * hideDragViews later makes the word and handle invisible in each view held in mAnimatedViews.
 */
package com.zenvoria.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenvoria.android.main.R
import com.zenvoria.android.util.TextResizer
import com.zenvoria.android.widget.CTTextView

class OrderWordByConceptDragAdapter(

        val context: Context,
        val sequence: List<String>,
        private val textResizer: TextResizer
) : BaseDragAdapter<String>() {


    override fun getItems(): List<String> = this.sequence

    override fun createView(position: Int, parent: ViewGroup): View {
        // spin up a view based on the layout parent.
        return LayoutInflater.from(context).inflate(R.layout.order_word_by_concept_drag, parent, false)
    }

    override fun bindView(position: Int, view: View) {

        val taskWordTextView = view.findViewById<CTTextView>(R.id.taskWord)
        val dragWordHandleIcon = view.findViewById<ImageView>(R.id.dragWordHandleIcon)

        // The word is stored as both tag and text, so it can be read back from the view's tag as
        // well as from what it displays.
        taskWordTextView.tag = this.sequence[position]
        taskWordTextView.text = this.sequence[position]

        addAnimatedView(view)

        // apply selection state and visibility to both taskWordTextView and dragWordHandleIcon.
        applySelectionAndVisibility(taskWordTextView, position)
        applySelectionAndVisibility(dragWordHandleIcon, position)

        TextResizer.addView(taskWordTextView!!)
    }

    /**
     * INVISIBLE rather than GONE keeps each row's space, so the layout does not shift while the
     * word and handle are hidden.
     */
    fun hideDragViews() {
        for (view in mAnimatedViews) {
            view.findViewById<View>(R.id.taskWord).visibility = View.INVISIBLE

            view.findViewById<View>(R.id.dragWordHandleIcon).visibility = View.INVISIBLE
        }
    }

}
