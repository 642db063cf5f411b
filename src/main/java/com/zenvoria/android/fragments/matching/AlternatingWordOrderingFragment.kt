package com.zenvoria.android.fragments.matching

import android.os.Bundle
import android.view.View
import com.zenvoria.android.adapter.WordsWithColorsAdapter
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.makeInvisible
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.share.taskdata.cognitive.AlternatingOrderingTaskData
import com.fasterxml.jackson.core.JsonProcessingException
import java.io.IOException

/**
 * Builds the fragment with its task serialized to JSON under "firstTaskData". If serialization
 * fails, the error is only logged and the fragment is still returned, with no such entry.
 */
class AlternatingWordOrderingFragment : SymbolMatchingFragment() {
    companion object {
        fun newInstance(firstTaskData: AlternatingOrderingTaskData): AlternatingWordOrderingFragment {
            val alternatingWordOrderingFragment = AlternatingWordOrderingFragment()
            val args = Bundle()
            try {
                args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(firstTaskData))
            } catch (e: JsonProcessingException) {
                this.logger().e(e)
            }
            alternatingWordOrderingFragment.arguments = args
            return alternatingWordOrderingFragment
        }
    }

    /**
     * Assigned only in loadCurrentTaskFromArgs. Any read before that, or after a failed parse,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentTaskData: AlternatingOrderingTaskData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doneButton.makeInvisible()
    }

    /**
     * Called to load the current Task data from Fragment arguments.
     *
     * @param args The Fragment arguments where the data is obtained from.
     */
    override fun loadCurrentTaskFromArgs(args: Bundle) {
        try {
            // The key must stay identical to the one written in newInstance.
            currentTaskData = JacksonConfig.MAPPER.readValue(args.getString("firstTaskData"), AlternatingOrderingTaskData::class.java)
        } catch (e: IOException) {
            this.logger().e(e)
        }
    }

    /**
     * Called to calculate the column count required to draw this task.
     *
     * @return The number of columns needed to draw this task.
     */
    override fun calculateColumnCount(): Int = currentTaskData.columns

    /**
     * Method to be used to check if a symbol name is considered matching.
     *
     * @param symbolName The name that we want to check for matching.
     *
     * @return True if the symbol is considered matching for this task, false otherwise.
     */
    override fun isMatchingSymbol(symbolName: String): Boolean =
        currentTaskData.matchingSymbols.any { matching -> matching.name.equals(symbolName, true) }

    /**
     * Hides the left container and separator so that only the grid is shown. The grid is sized by
     * the task's own columns and rows.
     */
    override fun updateTableView() {
        leftSideContainer.visibility = View.GONE
        separatorView.visibility = View.GONE

        // One entry per item, in item order, keeping each item's name and color.
        val wordsWithColors = currentTaskData.items.map { currentItem ->
            WordsWithColorsAdapter.WordWithColor(currentItem.name, currentItem.color)
        }
        val wordsWithColorsAdapter = WordsWithColorsAdapter(requireActivity(), wordsWithColors)
        itemsGrid.setItemProvider(wordsWithColorsAdapter, currentTaskData.columns, currentTaskData.rows)
    }
}
