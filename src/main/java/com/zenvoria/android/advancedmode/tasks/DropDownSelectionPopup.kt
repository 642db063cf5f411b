/*
 * Shows a focusable, wrap-content popup that lists string options in a RecyclerView and passes the
 * tapped value to a callback. The constructor binds the list from the given view and lets outside
 * touches dismiss the popup. Each call to show installs a new adapter and layout manager, then
 * anchors the popup under the parent view.
 */
package com.zenvoria.android.advancedmode.tasks

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R

class DropDownSelectionPopup(
    val context: Context,
    val view: View
): PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    @BindView(R.id.lvGroup)
    lateinit var levelsRecyclerView: RecyclerView

    init {
        ButterKnife.bind(this, view)

        isOutsideTouchable = true
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform versions, so an empty one is set.
        setBackgroundDrawable(BitmapDrawable())
    }

    fun show(
        parentView: View,
        values: List<String>,
        selectedIndex: Int,
        onSelectedListener: (String) -> Unit
    ) {
        levelsRecyclerView.adapter = TaskLevelRecyclerAdapter(context, values, selectedIndex) { item ->
            onSelectedListener(item)
        }
        levelsRecyclerView.layoutManager = LinearLayoutManager(context)
        val recyclerViewItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        recyclerViewItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.simple_recycler_divider)!!)
        // The same RecyclerView is reused on every show, so the divider is added only the first
        // time; otherwise each show would stack another divider.
        if (levelsRecyclerView.itemDecorationCount == 0) {
            levelsRecyclerView.addItemDecoration(recyclerViewItemDecoration)
        }

        // Places the popup one pixel below the anchor, aligned to its start edge.
        showAsDropDown(parentView, 0, 1, Gravity.BOTTOM or Gravity.START)
    }

}
