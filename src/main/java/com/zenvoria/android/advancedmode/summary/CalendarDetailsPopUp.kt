package com.zenvoria.android.advancedmode.summary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.zenvoria.android.adapter.CalendarAdapter
import com.zenvoria.android.dashboard.Compliance
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.ServerDate
import com.zenvoria.android.util.Constants
import com.zenvoria.android.util.ViewUtils
import com.zenvoria.android.widget.ScalableGridLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Shows six month grids ending at popupDate's month. Previous stops at the first compliance
 * entry's month and next stops at the current month.
 */
class CalendarDetailsPopUp(val context: Context) : PopupWindow(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
) {
	private lateinit var popupDate: Date
	private var popupAbsoluteY = 0
	private lateinit var calendarGridView: ScalableGridLayout
	private lateinit var monthTextView: TextView
	private lateinit var calendarLayout: LinearLayout
	/**
	 * These three arrays are parallel: index i names the grid, label and outer layout of one slot.
	 * Their six entries match the six months filled per render.
	 */
	private var calenderLayoutId: Array<Int> = arrayOf(
			R.id.calendar_grid1,
			R.id.calendar_grid2,
			R.id.calendar_grid3,
			R.id.calendar_grid4,
			R.id.calendar_grid5,
			R.id.calendar_grid6
	)
	private var calenderTextViewId: Array<Int> = arrayOf(
			R.id.month_text_view1,
			R.id.month_text_view2,
			R.id.month_text_view3,
			R.id.month_text_view4,
			R.id.month_text_view5,
			R.id.month_text_view6
	)
	private var calenderOuterLayoutId: Array<Int> = arrayOf(
			R.id.calendar_layout1,
			R.id.calendar_layout2,
			R.id.calendar_layout3,
			R.id.calendar_layout4,
			R.id.calendar_layout5,
			R.id.calendar_layout6
	)

	init {
		isOutsideTouchable = true
		setBackgroundDrawable(BitmapDrawable(context.resources, null as Bitmap?))
	}


	/**
	 * Compliance must not be empty, since compliance[0] is read here before any check. That entry
	 * is treated as the earliest one.
	 */
	fun show(parentView: View, compliance: List<Compliance>) {
		this.popupAbsoluteY = ViewUtils.getAbsoluteViewY(parentView).toInt()
		popupDate = Date()
		var found = false
		val registeredDate: ServerDate = compliance[0].date
		val date: String = registeredDate.convertToString()
		val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Constants.DEFAULT_LOCALE)
		val registeredDay: Date? = simpleDateFormat.parse(date)

		if (registeredDay != null) {
			val calendar: Calendar = Calendar.getInstance()
			calendar[Calendar.DATE] = 1
			// This is day 1 of the month four months before now. When compliance[0] falls on or
			// after it, months are shown only from its first entry onward.
			calendar.add(Calendar.MONTH, -4)

			//calender monthview will display 5 months and  current month
			// List<compliance> will contain the date from which dayscompleted will occur by the user
			//compliance[0] is compared with the first day of the month four months before the current one; if it is not
			// earlier, months without dayscompleted are hidden in calender monthview
			val firstMonthCalendarMinusFourMonth = calendar.time
			if (firstMonthCalendarMinusFourMonth.before(registeredDay) || firstMonthCalendarMinusFourMonth == registeredDay)
				found = true
		}
		val layoutInflater = LayoutInflater.from(context)
		val centerLayout: View = layoutInflater.inflate(R.layout.calendar_popup, null)
		// Measured before showing so that measuredWidth is ready for the x offset in
		// showAtLocation. This happens before the size constraints below are applied.
		centerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
		createCalendarPopupValues(compliance, centerLayout, popupDate, found)

		contentView = centerLayout
		val previousMonthView = centerLayout.findViewById<TextView>(R.id.calendar_previous_month)
		// Going back is refused while day 1 of the first entry's month plus six is after
		// popupDate. With a first entry in month 1, the newest page can drop to month 6, whose
		// window starts at month 1.
		previousMonthView.setOnClickListener {
			if (compliance.isNotEmpty()) {
				val registerDate: ServerDate = compliance[0].date
				val dateText: String = registerDate.convertToString()
				val simpleDateFormats = SimpleDateFormat("dd-MM-yyyy", Constants.DEFAULT_LOCALE)
				val dates: Date? = simpleDateFormats.parse(dateText)
				if (dates != null) {
					val calendars: Calendar = Calendar.getInstance()
					calendars.time = dates
					calendars[Calendar.DATE] = 1
					calendars.add(Calendar.MONTH, 6)
					val dateLastMonth: Date? = calendars.time
					//if date is greater then todays date for previous month the nothing is done
					if (dateLastMonth != null && dateLastMonth.after(popupDate))
						return@setOnClickListener
					if (dateLastMonth != null && dateLastMonth == popupDate)
						return@setOnClickListener
				}
			}

			val calendar: Calendar = Calendar.getInstance()
			calendar.time = popupDate
			// Calendar keeps the day of the month and clamps it in shorter months, so day 31
			// becomes 30 or less.
			calendar.add(Calendar.MONTH, -1)
			popupDate = calendar.time
			createCalendarPopupValues(compliance, centerLayout, popupDate, found)
		}
		val nextMonthView = centerLayout.findViewById<TextView>(R.id.calendar_next_month)
		nextMonthView.setOnClickListener {
			val simpleDateFormats = SimpleDateFormat("MMM yyyy", Constants.DEFAULT_LOCALE)
			// Months are compared as "MMM yyyy" text, so next stops at the current month and never
			// shows a future one.
			if (simpleDateFormats.format(popupDate.time) == simpleDateFormats.format(Date().time)) {
				//if first month is todays month then nothing can be done because next month is future date
			} else {
				val calendar: Calendar = Calendar.getInstance()
				calendar.time = popupDate
				calendar.add(Calendar.MONTH, 1)
				popupDate = calendar.time
				createCalendarPopupValues(compliance, centerLayout, popupDate, found)
			}
		}
		val todayName: String = PostSignUpDataHolder.getString(centerLayout.context, "today")
		val todayView: TextView = centerLayout.findViewById(R.id.calendar_Today)
		todayView.text = todayName
		todayView.setOnClickListener(View.OnClickListener {
			popupDate = Date()
			createCalendarPopupValues(compliance, centerLayout, Date(), found)
		})

		val layout: ConstraintLayout = centerLayout.findViewById(R.id.calendar_popup_outer_container)
		val displayMatrix: DisplayMetrics = context.resources.displayMetrics
		val height: Int = displayMatrix.heightPixels
		val width: Int = displayMatrix.widthPixels
		val set = ConstraintSet()
		set.clone(layout)
		// The container is 75% of the width and 58% of the height, with a 10% end margin: 810 px
		// and 108 px on a screen 1080 px wide. The day popup's x offset also subtracts 10%.
		set.constrainWidth(R.id.Calendar_popup_container, (width * (0.75)).toInt())
		set.constrainHeight(R.id.Calendar_popup_container, (height * (0.58)).toInt())
		set.setMargin(R.id.Calendar_popup_container, ConstraintSet.END, (width * (0.1)).toInt())
		set.applyTo(layout)
		// x moves left by a third of the popup's measured width plus the anchor's width. y sits
		// half of popup_padding below the anchor's top.
		showAtLocation(parentView, Gravity.NO_GRAVITY, (ViewUtils.getAbsoluteViewX(parentView) - (centerLayout.measuredWidth + parentView.width) / 3)
				.toInt(), (ViewUtils.getAbsoluteViewY(parentView) + context.resources.getDimension(R.dimen.popup_padding) / 2).toInt())
	}

	private fun createCalendarPopupValues(compliance: List<Compliance>, centerLayout: View, calenderDate: Date, found: Boolean) {
		try {
			val calendar: Calendar = Calendar.getInstance()
			calendar.time = calenderDate
			//Due to limited space in popup we are only able to fit 6 months iny direction and 7 days in x directions so
			//calender monthview will display 6 months in monthview and each monthview will display 7 days in a week
			val layout: LinearLayout = centerLayout.findViewById(R.id.Calendar_popup_container)
			//calender monthview will display 5 previous months and the current month, 6 months in total
			var calendarMonthIndex = 0
			// This flag is never reset inside the loop, so once a month with entries is found,
			// every later month is shown too.
			var loopFound = false
			// Starting five months back lets the loop cover calenderDate's month and the five
			// before it. For example, month 8 shows months 3 to 8.
			calendar.add(Calendar.MONTH, -5)
			for (k in 0..5) {
				val calendarAdapter = CalendarAdapter(
						context,
						calendar[Calendar.MONTH],
						calendar[Calendar.YEAR],
						clickListener = { view1, compliance1 ->
							if (compliance1 != null) {
								val calendarDayDetailsPopup = CalendarDayDetailsPopup(context)
								calendarDayDetailsPopup.show(view1, layout, compliance1, popupAbsoluteY)
							}
						}
				)
				// The same "MMM yyyy" text serves as the month label and as the key matched
				// against entry dates.
				val simpleDateFormat = SimpleDateFormat("MMM yyyy", Constants.DEFAULT_LOCALE)
				val formattedDate = simpleDateFormat.format(calendar.time)
				if (found) {
					// found variable contains user has completed dayscompleted in 5 months prior to current month so
					// to show the monthview we need to check whether the user has completed dayscompleted on or not so
					//this loop check whether the user has done dayscompleted in that respective month of monthview
					for (j in 0 until compliance.size) {
						val dateMonth: ServerDate = compliance[j].date
						val dateMonthview: String = dateMonth.convertToString()
						val simpleDateFormats = SimpleDateFormat("dd-MM-yyyy", Constants.DEFAULT_LOCALE)
						val datesMonth: Date? = simpleDateFormats.parse(dateMonthview)
						if (datesMonth != null && formattedDate == simpleDateFormat.format(datesMonth)) {
							loopFound = true
							break
						}
					}
					if (loopFound) {
						//from the first month with dayscompleted onward every month gets the next monthview slot
						monthTextView = centerLayout.findViewById(calenderTextViewId[calendarMonthIndex])
						calendarGridView = centerLayout.findViewById(calenderLayoutId[calendarMonthIndex])
						calendarLayout = centerLayout.findViewById(calenderOuterLayoutId[calendarMonthIndex])
						calendarLayout.visibility = View.VISIBLE
						monthTextView.text = formattedDate
						calendarGridView.spacing = 0
						calendarGridView.setItemProvider(calendarAdapter, 7)
						calendarMonthIndex += 1
						// Each month's adapter receives the whole list, not only that month's
						// entries.
						calendarAdapter.setItems(compliance.toMutableList())
					}
				} else {
					//not found means the first dayscompleted is older than the displayed range, so every month is shown
					monthTextView = centerLayout.findViewById(calenderTextViewId[calendarMonthIndex])
					calendarGridView = centerLayout.findViewById(calenderLayoutId[calendarMonthIndex])
					calendarLayout = centerLayout.findViewById(calenderOuterLayoutId[calendarMonthIndex])
					calendarLayout.visibility = View.VISIBLE
					monthTextView.text = formattedDate
					calendarGridView.spacing = 0
					calendarGridView.setItemProvider(calendarAdapter, 7)
					calendarMonthIndex += 1
					calendarAdapter.setItems(compliance.toMutableList())

				}
				//1 for every monthview
				calendar.add(Calendar.MONTH, 1)
			}
		} catch (ex: Exception) {
			// An exception stops the remaining months, and slots filled before it stay as they
			// are.
			this.logger("Calendar Popup Error").e("Exception $ex")

		}
	}

}


/**
 * Pads day and month to two digits to match the dd-MM-yyyy parsers. The year is padded only below
 * 10.
 */
fun ServerDate.convertToString(): String {
	val month = if (this.month < 10) "0" + this.month else this.month.toString()
	val day = if (this.day < 10) "0" + this.day else this.day.toString()
	val year = if (this.year < 10) "0" + this.year else this.year.toString()
	return "$day-$month-$year"
}
