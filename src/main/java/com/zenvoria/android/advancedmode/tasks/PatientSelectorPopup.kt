/*
 * Shows a popup holding a single-choice ListView of strings and passes the clicked string to a
 * callback. Its size comes from dimension resources. The constructor binds the list and enables
 * outside-touch dismissal. Each call to show replaces the adapter and the click listener, then
 * anchors the popup with a horizontal offset worked out from the screen width.
 */
package com.zenvoria.android.advancedmode.tasks

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ListView
import android.widget.PopupWindow
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.adapter.LevelPopupAdapter
import com.zenvoria.android.main.R

class PatientSelectorPopup(
    val view: View,
    val ctx: Context
) :
    PopupWindow(
        view,
        ctx.resources.getDimensionPixelSize(R.dimen.width_level_picker),
        ctx.resources.getDimensionPixelSize(R.dimen.height_level_picker),
        true
    ) {

    @BindView(R.id.lvGroup)
    lateinit var levelsListView: ListView


    init {
        ButterKnife.bind(this, view)
        levelsListView.choiceMode=ListView.CHOICE_MODE_SINGLE
        this.isOutsideTouchable = true
        // An empty background is what lets outside touches dismiss the popup on older platform
        // versions.
        this.setBackgroundDrawable(BitmapDrawable())
    }


    fun show(
        parentView: View,
        levels: List<String>,
        onSelectedListener: (String) -> Unit
    ) {

        val adapter = LevelPopupAdapter(ctx,  levels)
        levelsListView.adapter = adapter
        levelsListView.setOnItemClickListener { _, _, position, _ ->
            val item = levelsListView.getItemAtPosition(position) as String
            // The adapter is given the chosen position and refreshed before the callback runs, so
            // the adapter's state is updated even if the callback dismisses the popup.
            adapter.setItemSelected(position)
            adapter.notifyDataSetChanged()
            onSelectedListener(item)

        }


        val wm = ctx
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay

        // The x offset is a third of the display width minus a third of the popup width. For
        // example, a 1080 px display and a 600 px popup give 360 − 200 = 160 px right of the
        // anchor, one pixel below it.
        this.showAsDropDown(parentView, display.width/3 - this.width/3, 1)
    }

}
