/*
 * Lays out one month as a grid of text cells for a ScalableGridLayout and colours each day by the
 * compliance records it is given. The constructor runs populateMonth, which fills items with seven
 * weekday labels, blank cells before the first day, the day numbers, and blank cells up to a full
 * week row, and it records how many blanks sit at each end. setItems parses each record's
 * ServerDate and spreads the record's fields into lists indexed like the records. bindView and
 * getItem then turn a grid position back into a day number using the leading-blank count, and look
 * that day up in those lists.
 */
package com.zenvoria.android.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvoria.android.dashboard.Compliance
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.ServerDate
import com.zenvoria.android.util.Constants
import com.zenvoria.android.widget.ScalableGridLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class CalendarAdapter(
        private val context: Context,
        private val month: Int,
        private val year: Int,
        private val clickListener: (view: View, compliance: Compliance?) -> Unit
) : ScalableGridLayout.ItemProvider() {
    /**
     * Zero-based month, as Calendar expects; it is used for the weekday of the 1st and for the
     * leap-year test.
     */
    private val calendar: GregorianCalendar = GregorianCalendar(year, month, 1)
    private var compliance: List<Compliance> = ArrayList()
    /**
     * date, taskCount, isClinic and duration hold, at index i, fields of the i-th record passed to
     * setItems, and compliance[i] is looked up by that same index.
     */
    private val date = ArrayList<Calendar>()
    private val taskCount = ArrayList<Int>()
    private val isClinic = ArrayList<Boolean>()
    private val duration = ArrayList<Int>()
    /**
     * Day counts for a non-leap year, indexed by zero-based month; daysInMonth(Int) adds the leap
     * day to February.
     */
    private val daysInMonth: IntArray = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    /**
     * Header labels start on Sunday, matching getDay, which counts Sunday as 0.
     */
    private val days: Array<String> = arrayOf(
            PostSignUpDataHolder.getString(context, "an_sunday_short"),
            PostSignUpDataHolder.getString(context, "an_monday_short"),
            PostSignUpDataHolder.getString(context, "an_tuesday_short"),
            PostSignUpDataHolder.getString(context, "an_wednesday_short"),
            PostSignUpDataHolder.getString(context, "an_thursday_short"),
            PostSignUpDataHolder.getString(context, "an_friday_short"),
            PostSignUpDataHolder.getString(context, "an_saturday_short"))
    /**
     * Counts of blank cells before the 1st and after the last day; bindView uses them to tell
     * header, blank and day cells apart.
     */
    private var daysLastMonth = 0
    private var daysShown = 0
    private var daysNextMonth = 0
    private var items = mutableListOf<String>()
    private var textSizeForNameOfDay = 0.0f
    private var titleHeight = 0
    private var dayHeight = 0
    private var textSize = 0f


    init {
        populateMonth()
    }

    /**
     * Joins day, month and year with the hyphen resource and parses the result with the
     * date_format pattern; if parsing fails or yields null, the returned Calendar keeps the
     * current date and time.
     */
    private fun getStringToDate(serverDate: ServerDate): Calendar {
        val dateFormat = SimpleDateFormat(context.getString(R.string.date_format), Constants.DEFAULT_LOCALE)
        val selectedDate: String = serverDate.day.toString() + context.getString(R.string.hyphen) + serverDate.month + context
                .getString(R.string.hyphen) + serverDate.year
        val calendar = Calendar.getInstance()
        try {
            dateFormat.parse(selectedDate)?.let { calendar.time = it }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar
    }

    /**
     * Appends to the per-record lists rather than replacing them, while compliance itself is
     * replaced by the new list.
     */
    fun setItems(items: List<Compliance>) {
        for (i in items.indices) {
            date.add(getStringToDate(items[i].date))
            taskCount.add(items[i].completedTaskCount)
            isClinic.add(items[i].inClinic)
            duration.add(items[i].duration.toInt())
        }
        this.compliance = items
    }

    private fun populateMonth() {
        items = ArrayList()
        for (day in days) {
            items.add(day)
            daysShown++
        }
        // getDay gives 0 for Sunday up to 6 for Saturday, so leadingBlanks below works out to that
        // same index; a month starting on a Wednesday gets 3 blanks.
        val daysOfWeekCount = 7 - getDay(calendar[Calendar.DAY_OF_WEEK])
        if (month == 0) {
            daysInMonth(11)
        } else {
            daysInMonth(month - 1)
        }
        val leadingBlanks: Int = 7 - daysOfWeekCount
        var i = 0
        while (i < leadingBlanks) {
            items.add("")
            daysLastMonth++
            daysShown++
            i++
        }
        // At most 7 + 6 + 31 = 44 cells exist before this loop, so the 49-cell check does not drop
        // any day.
        for (j in 1..daysInMonth(month)) {
            if (daysShown < 49) {
                items.add(j.toString())
                daysShown++
            }
        }
        daysNextMonth = 0
        // Pads the last row: with 3 leading blanks and 30 days, 40 cells become 42 after two
        // trailing blanks.
        while (daysShown % 7 != 0) {
            items.add("")
            daysShown++
            daysNextMonth++
        }
        textSize = context.resources.getDimension(R.dimen.txt_calendar_day)
        textSizeForNameOfDay = context.resources.getDimension(R.dimen.txt_calendar_name_of_day)
        titleHeight = context.resources.getDimension(R.dimen.height_calendar_title).toInt()
        dayHeight = context.resources.getDimension(R.dimen.height_calendar_day).toInt()
    }

    /**
     * month is zero-based, so 1 is February.
     */
    private fun daysInMonth(month: Int): Int {
        val days: Int = daysInMonth[month]
        return if (month == 1 && calendar.isLeapYear(year)) days + 1 else days
    }

    override fun createView(position: Int, parent: ViewGroup): View =
            LayoutInflater.from(context).inflate(R.layout.calendar_popup_cell_label, parent, false)


    override fun bindView(position: Int, view: View) {
        val cell = CalendarCell()
        cell.tv = view
                .findViewById<View>(R.id.calendar_cell_tv) as TextView
        val tv = cell.tv
        tv!!.text = items[position]
        // Blank cells do not take clicks on the text view.
        if (items[position] == "") {
            tv.isClickable = false
        }
        if (position <= 6) {
            tv.height = titleHeight
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeForNameOfDay)
            tv.isClickable = false
            tv.background = ContextCompat.getDrawable(context, R.drawable.calendar_popup_white_border)
        } else if (position <= daysLastMonth + 6) {
            tv.height = dayHeight
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            tv.setTextColor(Color.WHITE)
            view.setOnClickListener { clickListener(it, getItem(position)) }
        } else {
            // Cells up to daysShown - daysNextMonth hold day numbers; the cells after them are
            // trailing blanks.
            if (position < daysShown - daysNextMonth) {
                tv.height = dayHeight
                // With 3 leading blanks, position 10 gives 10 - (3 + 6) = 1, the first of the
                // month.
                val day = position - (daysLastMonth + 6)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                // Every record for this day is applied in order, so an in-clinic drawable replaces
                // the duration colour, and a later matching record can overwrite an earlier one.
                for (i in date.indices) {
                    if (date[i][Calendar.DAY_OF_MONTH] == day && date[i][Calendar.MONTH] == month && date[i][Calendar.YEAR] == year) {
                        if (taskCount[i] > 0) {
                            tv.setBackgroundColor(getColorFromRange(duration[i]))
                        }
                    }
                    if (date[i][Calendar.DAY_OF_MONTH] == day && date[i][Calendar.MONTH] == month && date[i][Calendar.YEAR] == year) {
                        if (isClinic[i]) {
                            tv.background = ContextCompat.getDrawable(context, R.drawable.ic_in_clinic)
                        }
                    }
                }
                // Today's marker is set last, so it wins over both the colour and the clinic
                // drawable.
                if (items[position] == Calendar.getInstance()[Calendar.DAY_OF_MONTH].toString() && month ==
                        Calendar.getInstance()[Calendar.MONTH] && year == Calendar.getInstance()[Calendar.YEAR]) {
                    tv.background = ContextCompat.getDrawable(context, R.drawable.ic_currentday)
                }
                view.setOnClickListener { clickListener(it, getItem(position)) }
            } else {
                tv.height = dayHeight
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                tv.setTextColor(Color.WHITE)
            }
        }
    }

    override fun getCount() = items.size

    inner class CalendarCell {
        var tv: TextView? = null
    }

    /**
     * Header positions and blank cells give null; other cells give the first record for that day
     * with at least one completed task.
     */
    override fun getItem(position: Int): Compliance? {
        if (position > 6) {
            val day = items[position]
            if (day != "") {
                return getCompliance(day.toInt())
            }
        }
        return null
    }

    private fun getCompliance(position: Int): Compliance? {
        for (i in date.indices) {
            if (date[i][Calendar.DAY_OF_MONTH] == position && date[i][Calendar.MONTH] == month && date[i][Calendar.YEAR] == year) {
                if (taskCount[i] > 0) {
                    return compliance[i]
                }
            }
        }
        return null
    }

    /**
     * Scales the cell colour by duration, up to a maximum of 30 minutes represented by 1800 sec;
     * anything longer gets the full colour.
     */
    private fun getColorFromRange(duration: Int): Int {
        // A duration of 900 gives 0.5 and rgb(202, 185, 228); 1800 or more gives rgb(185, 162,
        // 220).
        var value: Float = duration.toFloat() / 1800.toFloat()
        value = if (duration > 1800) 1.0f else value

        return Color.rgb((220 - 35 * value).toInt(), (209 - 47 * value).toInt(), (237 - 17 * value).toInt())
    }

    /**
     * Any value other than Monday to Saturday, including Sunday, maps to 0.
     */
    private fun getDay(day: Int): Int {
        return when (day) {
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            else -> 0
        }
    }

}
