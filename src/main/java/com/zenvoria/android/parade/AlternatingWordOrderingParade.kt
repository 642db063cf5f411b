/*
 * Drives an alternating word ordering exercise on top of the generic sequential selection flow,
 * supplying its fragment, expected answers and row styling. Expected answers are the names of the
 * task's matching symbols, and row names come from the current task's items. A correct click
 * restyles the row, hides its check mark and hands off to the base class, after which the task is
 * validated once solved. Revealing results and storing clicks are left empty.
 */
package com.zenvoria.android.parade

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvoria.android.fragments.matching.AlternatingWordOrderingFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.share.taskdata.cognitive.AlternatingOrderingTaskData

class AlternatingWordOrderingParade : SequentialSelectionParade<AlternatingOrderingTaskData>() {

    override fun getInteractionFragment(taskData: AlternatingOrderingTaskData): Fragment {
        return AlternatingWordOrderingFragment.newInstance(taskData)
    }

    override fun getAnswers(taskData: AlternatingOrderingTaskData): List<String?> {
        return taskData.matchingSymbols
            .map { it.name }
    }

    override fun isUiInitialized(): Boolean {
        // The UI counts as ready once a fragment tagged "choice" is attached.
        return supportFragmentManager.findFragmentByTag("choice") != null
    }

    override fun getItemNameForPosition(position: Int): String {
        // Reads from the task at mTaskIndex, so position must lie within that task's items.
        return mTasks[mTaskIndex].items[position].name
    }

    /**
     * A hidden check counts as selected, matching the INVISIBLE set on a correct click.
     */
    override fun isAlreadySelected(imageCheck: ImageView) = imageCheck.visibility != View.VISIBLE

    override fun onCorrectSymbolClicked(parentView: View, imageCheck: ImageView, correctSymbol: ImageView?) {

        val taskName: TextView = parentView.findViewById(R.id.taskName)
        val cardView: CardView = parentView.findViewById(R.id.cardView)
        taskName.setTextColor(ContextCompat.getColor(this, R.color.purple))
        cardView.cardElevation = 0f
        cardView.setCardBackgroundColor(Color.TRANSPARENT)
        imageCheck.visibility = View.INVISIBLE

        super.onCorrectSymbolClicked(parentView, imageCheck, correctSymbol)

        // Checked after the base call so the click just handled is included.
        if (isTaskSolved()) {
            validate()
        }
    }

    override fun revealResults() { /* Do nothing */ }
    override fun storeClick(position: Int) { /* Do nothing */ }

    override fun getTaskClass(): Class<AlternatingOrderingTaskData> = AlternatingOrderingTaskData::class.java

}
