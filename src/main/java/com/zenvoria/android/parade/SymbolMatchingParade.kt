/*
 * Runs the symbol matching task as a sequential selection. It supplies the task data class, the
 * fragment that shows the symbols, and the expected answers built from the task's symbol counts.
 * The fragment tagged "choice" marks the UI as ready and receives reveal. A visible check mark
 * marks an item as already selected.
 */
package com.zenvoria.android.parade

import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.zenvoria.android.fragments.matching.SymbolMatchingFragment
import com.zenvoria.android.main.features.response.strategies.Click
import com.zenvoria.android.share.taskdata.cognitive.memory.SymbolMatchingTaskData

class SymbolMatchingParade : SequentialSelectionParade<SymbolMatchingTaskData>() {
    override fun getTaskClass(): Class<SymbolMatchingTaskData> = SymbolMatchingTaskData::class.java

    override fun getInteractionFragment(taskData: SymbolMatchingTaskData): Fragment {
        return SymbolMatchingFragment.newInstance(taskData)
    }

    /**
     * The method builds one expected answer per counted symbol. With two or more symbol keys it
     * alternates between the first two keys: counts {A:2, B:2} give A, B, A, B. With a single key
     * that key repeats.
     */
    override fun getAnswers(taskData: SymbolMatchingTaskData): List<String> {
        val ret = ArrayList<String>()

        val matchingSymbols = taskData.matchingSymbols.keys.toList()
        val noOfSymbols = taskData.matchingSymbols.values.sum()
        for (i in 0 until noOfSymbols) {
            ret.add(if (isAlternatingTask(taskData)) matchingSymbols[i % 2] else matchingSymbols[0])
        }

        return ret
    }

    override fun isAlreadySelected(imageCheck: ImageView): Boolean {
        return imageCheck.visibility == View.VISIBLE
    }

    private fun isAlternatingTask(taskData: SymbolMatchingTaskData): Boolean {
        return taskData.matchingSymbols.size > 1
    }

    override fun revealResults() {
        (supportFragmentManager.findFragmentByTag("choice") as SymbolMatchingFragment).reveal()
    }

    override fun onCorrectSymbolClicked(parentView: View, imageCheck: ImageView, correctSymbol: ImageView) {
        super.onCorrectSymbolClicked(parentView, imageCheck, correctSymbol)
        imageCheck.visibility = View.VISIBLE
        correctSymbol.visibility = View.VISIBLE
    }

    override fun isUiInitialized(): Boolean {
        return supportFragmentManager.findFragmentByTag("choice") != null
    }

    override fun getItemNameForPosition(position: Int): String {
        // The item name comes from the task at the current mTaskIndex.
        val taskData: SymbolMatchingTaskData = mTasks[mTaskIndex]
        return taskData.items[position]
    }

    override fun storeClick(position: Int) {
        // Click positions are stored 1-based, so position 0 is recorded as Click(1).
        responseActor.event(Click(position + 1))
    }
}
