/*
 * Shows a small popup with one calendar day's details: its date, completed task count and minutes.
 * The init block makes taps outside the popup dismiss it. show fills and measures the content view
 * first, then uses its size, the display size, the tapped day view and the calendar popup to work
 * out screen coordinates. Any exception in show is only logged.
 */
package com.zenvoria.android.advancedmode.summary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.zenvoria.android.dashboard.Compliance
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.util.ViewUtils

import java.util.concurrent.TimeUnit

class CalendarDayDetailsPopup(val context: Context) : PopupWindow(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
) {

	init {
		isOutsideTouchable = true
		// A non-null background drawable, here one without a bitmap, lets outside taps dismiss the
		// popup on older platform versions.
		setBackgroundDrawable(BitmapDrawable(context.resources, null as Bitmap?))
	}

	fun show(childView: View, popupView: View, compliance: Compliance, popupAbsoluteY: Int) {
		try {
			// Day and month are not zero-padded here, unlike convertToString.
			val date: String = compliance.date.let { it.day.toString() + "/" + it.month + "/" + it.year }
			// The duration is treated as seconds and truncated to whole minutes, so 150 seconds
			// shows as 2.
			val timeInMinutes = TimeUnit.SECONDS.toMinutes(compliance.duration.toLong())
			val itemsCountInfo = PostSignUpDataHolder.getString(context, "an_calendar_details_items_count_info")
			val view = LayoutInflater.from(context).inflate(R.layout.calendar_item_detail_view, null)
			view.findViewById<TextView>(R.id.titleTextView).text = date
			view.findViewById<TextView>(R.id.itemsCountInfoTextView).text = String.format(itemsCountInfo, compliance.completedTaskCount)
			val minutesInfo = PostSignUpDataHolder.getString(view.context, "minutes_with_format")
			view.findViewById<TextView>(R.id.timeInfoTextView).text = String.format(minutesInfo, timeInMinutes)
			// Measuring with UNSPECIFIED gives the content its natural size, which the position
			// math below needs before the popup is shown.
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
			val displayMatrix: DisplayMetrics = context.resources.displayMetrics
			val height = displayMatrix.heightPixels
			val centerLayout: View = LayoutInflater.from(context).inflate(R.layout.calendar_popup, null)
			contentView = view
			//position the details popup next to the tapped day, relative to the calendar popup
			val widthPopupX = (displayMatrix.widthPixels - popupView.measuredWidth - (0.1 * displayMatrix.widthPixels ) - (view.measuredWidth/2))
			// This reduces to popupAbsoluteY + popup_padding - view.measuredHeight, so the details
			// sit one content-height above the calendar popup's top plus padding.
			val heightPosition = height - popupView.measuredHeight - (height - (popupAbsoluteY + popupView.measuredHeight) - context.resources.getDimension(R.dimen.popup_padding)) - view.measuredHeight
			// widthPopupX already subtracts half the content width, so adding the tapped day's
			// centre X centres the details over that day, shifted by the offset.
			showAtLocation(centerLayout, Gravity.NO_GRAVITY, (widthPopupX + ViewUtils.getAbsoluteViewX(childView) + (childView.measuredWidth / 2))
					.toInt(), (heightPosition + ViewUtils.getAbsoluteViewY(childView) - (context.resources.getDimension(R.dimen.calendar_popup_monthview_padding)/2)).toInt())
		} catch (ex: Exception) {
			// On failure nothing is shown and the caller is not told.
			this.logger("Calendar Day Details").e("Exception: $ex")
		}
	}

}
