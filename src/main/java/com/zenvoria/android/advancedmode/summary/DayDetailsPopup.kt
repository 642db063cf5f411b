/*
 * Shows a wrap-content popup with one day's compliance details: the date, the completed task count
 * and the time spent in minutes, with the last two formatted through strings from
 * PostSignUpDataHolder. Each call to show inflates a fresh layout, fills it, measures it and
 * places it centred above the given anchor view.
 */
package com.zenvoria.android.advancedmode.summary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zenvoria.android.dashboard.Compliance
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.util.ViewUtils
import java.util.concurrent.TimeUnit

class DayDetailsPopup(val context: Context) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        isOutsideTouchable = true
        // An empty BitmapDrawable gives the window a background, which PopupWindow relies on for
        // dismissing on outside touches.
        setBackgroundDrawable(BitmapDrawable(context.resources, null as Bitmap?))
    }

    fun show(parentView: View, compliance: Compliance, endFlag: Boolean) {
        val dayDetailsDate = "${compliance.date.day}/${compliance.date.month}/${compliance.date.year}"
        // Duration is in seconds and truncates to whole minutes, so 150 seconds shows as 2.
        val minutes = TimeUnit.SECONDS.toMinutes(compliance.duration.toLong())

        val tempLayout = if (endFlag) R.layout.calendar_item_detail_end_view else R.layout.calendar_item_detail_view
        val formatString = PostSignUpDataHolder.getString(context, "an_calendar_details_items_count_info")

        val view = LayoutInflater.from(context).inflate(tempLayout, null)
        val title = view.findViewById<TextView>(R.id.titleTextView)
        title.setText(dayDetailsDate)
        val info = view.findViewById<TextView>(R.id.itemsCountInfoTextView)
        val itemsCountText = String.format(formatString, compliance.completedTaskCount)
        info.setText(itemsCountText)
        val format = PostSignUpDataHolder.getString(view!!.context, "minutes_with_format")
        val timeInfo = view.findViewById<TextView>(R.id.timeInfoTextView)
        val timeText = String.format(format, minutes)
        timeInfo.setText(timeText)
        // Measuring with UNSPECIFIED specs fills in measuredWidth and measuredHeight before the
        // popup is shown, and the placement offsets below need both.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        contentView = view

        // The x offset centres the popup on the anchor: an anchor at 100 with width 40 and a popup
        // of width 120 gives 100 - 40 = 60. The y offset puts the popup's bottom at the anchor's
        // top, shifted down by half the arrow size.
        showAtLocation(parentView, Gravity.NO_GRAVITY,
                (ViewUtils.getAbsoluteViewX(parentView) - (view.measuredWidth - parentView.width) / 2).toInt(),
                (ViewUtils.getAbsoluteViewY(parentView) - view.measuredHeight + context.resources.getDimension(
                        R.dimen.calendar_details_popup_arrow_size) / 2).toInt())
    }
}
