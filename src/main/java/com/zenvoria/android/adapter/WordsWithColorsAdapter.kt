/*
 * Supplies grid cells to a ScalableGridLayout from a fixed list of word and color pairs.
 * createView inflates a cell and bindView fills it in. The label starts as a stored task name and
 * is replaced by the word unless the word is the blank marker. The text turns white for dark color
 * names, and the cell is made invisible for the blank marker.
 */
package com.zenvoria.android.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.util.Constants
import com.zenvoria.android.widget.ScalableGridLayout

class WordsWithColorsAdapter(
        val mContext: Context,
        val items: List<WordWithColor>
) : ScalableGridLayout.ItemProvider() {

    override fun getCount() = this.items.size

    override fun getItem(position: Int): Any {
        return this.items[position]
    }

    override fun createView(position: Int, parent: ViewGroup): View {
        return LayoutInflater.from(mContext).inflate(R.layout.word_with_state_item, parent, false)
    }

    override fun bindView(position: Int, view: View) {
        val taskName = PostSignUpDataHolder.getString(view.context, "task_name")
        val symbolAvailablePromptImageView = view.findViewById<ImageView>(R.id.checkImage)
        val taskNameView = view.findViewById<TextView>(R.id.taskName)
        taskNameView.text = taskName
        var color = items[position].color
        // A null color is treated as white, which is not in the dark-color list below, so such a
        // label keeps its existing text color.
        if (color == null) {
            color = DEFAULT_COLOR
        }
        val word = items[position].word
        val wordLowercase = word.lowercase(Constants.DEFAULT_LOCALE)
        // The blank marker in any casing keeps the task name text; every other word replaces it.
        if (EMPTY_ITEM != wordLowercase) {
            taskNameView.text = word
        }
        symbolAvailablePromptImageView.setTag(R.id.symbol_matching_image_view_tag, word)
        // Only these dark color names switch the text to white; any other name leaves the text
        // color as it is.
        when (color) {
            "maroon" -> taskNameView.setTextColor(Color.WHITE)
            "blue" -> taskNameView.setTextColor(Color.WHITE)
            "navy" -> taskNameView.setTextColor(Color.WHITE)
            "black" -> taskNameView.setTextColor(Color.WHITE)
            "olive" -> taskNameView.setTextColor(Color.WHITE)
            "darkgray" -> taskNameView.setTextColor(Color.WHITE)
            "darkgrey" -> taskNameView.setTextColor(Color.WHITE)
        }
        // Only the exact lowercase marker hides the cell; INVISIBLE still keeps its grid slot
        // occupied.
        if (EMPTY_ITEM == word) {
            view.visibility = View.INVISIBLE
        }
    }

    companion object {
        private const val DEFAULT_COLOR = "white"
        private const val EMPTY_ITEM = "blank"
    }

    /**
     * One grid entry; bindView reads a null color as white.
     */
    class WordWithColor(val word: String, val color: String?)
}
