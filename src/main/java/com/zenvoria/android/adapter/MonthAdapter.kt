/*
 * Builds a seven-column calendar grid for a ScalableGridLayout: a header row of short weekday
 * names, then 49 day cells covering the current week and the six weeks before it. On construction,
 * setItems parses each Compliance date into parallel lists, and populateMonth then builds the date
 * range. It marks cells that have completed tasks, clinic visits or today, and caches dimension
 * resources. bindView styles each cell by position: header cells, past or current days with a
 * layered background and click handler, and future days left plain.
 */
package com.zenvoria.android.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvoria.android.dashboard.Compliance
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.ServerDate
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Constants
import com.zenvoria.android.widget.ScalableGridLayout

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MonthAdapter(
    private val context: Context,
    private val compliance: List<Compliance>,
    private val clickListener: (View, Compliance?, Boolean) -> Unit
) : ScalableGridLayout.ItemProvider() {


    /**
     * Parallel lists indexed like compliance: entry i holds the parsed date, completed task count,
     * in-clinic flag and duration of compliance[i].
     */
    private val date = ArrayList<Calendar>()
    private val taskCount = ArrayList<Int>()
    private val isClinic = ArrayList<Boolean>()
    private val duration = ArrayList<Int>()
    private val days = arrayOf(
        PostSignUpDataHolder.getString(context, "an_sunday_short"),
        PostSignUpDataHolder.getString(context, "an_monday_short"),
        PostSignUpDataHolder.getString(context, "an_tuesday_short"),
        PostSignUpDataHolder.getString(context, "an_wednesday_short"),
        PostSignUpDataHolder.getString(context, "an_thursday_short"),
        PostSignUpDataHolder.getString(context, "an_friday_short"),
        PostSignUpDataHolder.getString(context, "an_saturday_short")
    )
    /**
     * Grid cells in display order: indices 0 to 6 are weekday headers, and index 7 + k describes
     * dateList[k].
     */
    private lateinit var items: MutableList<MonthAdapterItem>
    private lateinit var dateList: MutableList<Calendar>
    private var textSize: Float = 0f
    private var textSizeForNameOfDay: Float = 0f
    private var titleHeight: Int = 0
    private var dayHeight: Int = 0
    /**
     * daysShown counts every cell (56 after populateMonth) and daysInFuture the dates after today;
     * bindView treats positions at or beyond their difference as future cells.
     */
    private var daysShown: Int = 0
    private var daysInFuture: Int = 0

    /**
     * Order matters: populateMonth reads the parallel lists that setItems fills.
     */
    init {
        setItems(compliance)
        populateMonth()
    }


    private data class MonthAdapterItem(
        val text: String,
        var compliance: Compliance?,
        var duration: Int = 0,
        var isClinic: Boolean = false,
        var currentDay: Boolean = false
    )

    /**
     * Rebuilds a Calendar from the server's day, month and year by joining them into a dd-MM-yyyy
     * style string and parsing it with the user's locale, whose language and country are the parts
     * before and after a hyphen. If parsing fails or yields null, the returned calendar keeps the
     * current date and time, so that entry matches today's cell.
     */
    private fun getStringToDate(serverDate: ServerDate): Calendar {
        val sdf: SimpleDateFormat
        val localeString = CTUser.getInstance().locale
        sdf = if (localeString != null) {
            val stringArray =
                localeString.split("-".toRegex()).toTypedArray()
            SimpleDateFormat("dd-MM-yyyy", Locale(stringArray[0], stringArray[1]))
        } else {
            SimpleDateFormat("dd-MM-yyyy", Constants.DEFAULT_LOCALE)
        }
        val dateInString =
            serverDate.day.toString() + context.getString(R.string.hyphen) + serverDate.month + context.getString(
                R.string.hyphen
            ) + serverDate.year

        val calendar = Calendar.getInstance()
        try {
            val parsedDate = sdf.parse(dateInString)
            if (parsedDate != null)
                calendar.time = parsedDate
        } catch (e: ParseException) {
            e.printStackTrace();
        }

        return calendar
    }

    private fun setItems(compliance: List<Compliance>) {
        for (i in compliance.indices) {
            val date = compliance[i].date
            this.date.add(getStringToDate(date))
            this.taskCount.add(compliance[i].completedTaskCount)
            this.isClinic.add(compliance[i].inClinic)
            this.duration.add(compliance[i].duration.toInt())
        }
    }

    /**
     * Moves firstDateOfWeek (changed in place) back to the locale's first day of the week and
     * builds seven consecutive dates from it. It inserts them at the front of target, so repeated
     * calls with earlier weeks keep target in ascending order.
     */
    private fun updateDateList(target: MutableList<Calendar>, firstDateOfWeek: Calendar) {
        val dateList = ArrayList<Calendar>()

        // get first date of week
        firstDateOfWeek[Calendar.DAY_OF_WEEK] = firstDateOfWeek.firstDayOfWeek
        for (i in 0..6) {
            // A fresh Calendar per day is needed; reusing one instance would make all seven
            // entries the same object.
            val day = dateObject
            day.time = firstDateOfWeek.time
            day.add(Calendar.DAY_OF_MONTH, i)
            dateList.add(day)
        }

        target.addAll(0, dateList)
    }

    /**
     * Returns a new Calendar at midnight today on every access; its locale decides firstDayOfWeek,
     * which sets where each grid row starts.
     */
    private val dateObject: Calendar
        private get() {
            val cal: Calendar
            val localeString = CTUser.getInstance().locale
            cal = if (localeString != null) {
                val stringArray =
                    localeString.split("-".toRegex()).toTypedArray()
                Calendar.getInstance(Locale(stringArray[0], stringArray[1]))
            } else {
                Calendar.getInstance()
            }
            cal[Calendar.HOUR_OF_DAY] = 0
            cal.clear(Calendar.MINUTE)
            cal.clear(Calendar.SECOND)
            cal.clear(Calendar.MILLISECOND)
            return cal
        }

    private fun populateMonth() {
        items = ArrayList()
        for (day in days) {
            items.add(MonthAdapterItem(day, null))
            daysShown += 1
        }
        // current week plus the 6 weeks before it
        dateList = ArrayList()
        var weekDate = dateObject
        updateDateList(dateList, weekDate)
        for (i in 0..5) {
            // One day before the oldest date lands in the previous week, and updateDateList then
            // moves it to that week's first day; e.g. if dateList starts Sunday the 10th, this
            // gives Saturday the 9th and prepends the 3rd to the 9th.
            weekDate = dateObject
            weekDate.time = dateList[0].time
            weekDate.add(Calendar.DATE, -1)
            updateDateList(dateList, weekDate)
        }
        for (date in dateList) {
            items.add(MonthAdapterItem(date[Calendar.DAY_OF_MONTH].toString(), null))
            daysShown += 1
            // Today's midnight is before any later date but not before itself, so only days after
            // today are counted.
            if (dateObject.time.before(date.time)) {
                daysInFuture += 1
            }
        }

        val todayDate = dateObject
        for ((index, item) in items.withIndex()) {

            // Header cells have no date.
            if (index <= 6) {
                continue
            }
            val calendarObject = dateList[index - 7]
            // Every compliance entry is scanned, so when several share a date the last match wins,
            // and a clinic match overrides the compliance set by a task match on the same entry.
            for (i in date.indices) {
                if (date[i][Calendar.DAY_OF_MONTH] == calendarObject[Calendar.DAY_OF_MONTH]
                    && date[i][Calendar.MONTH] == calendarObject[Calendar.MONTH]
                    && date[i][Calendar.YEAR] == calendarObject[Calendar.YEAR]
                ) {
                    // Days whose entry has no completed tasks keep duration 0 and get no colour
                    // layer in bindView.
                    if (taskCount[i] > 0) {
                        item.duration = duration[i]
                        item.compliance = compliance[i]
                    }
                }

                if (date[i][Calendar.DAY_OF_MONTH] == calendarObject[Calendar.DAY_OF_MONTH]
                    && date[i][Calendar.MONTH] == calendarObject[Calendar.MONTH]
                    && date[i][Calendar.YEAR] == calendarObject[Calendar.YEAR]
                ) {
                    if (isClinic[i]) {
                        item.isClinic = true
                        item.compliance = compliance[i]
                    }
                }
            }

            // Marks the cell whose date equals today's day, month and year; bindView draws the
            // today marker on it.
            item.currentDay = if (dateList[index - 7][Calendar.DAY_OF_MONTH] == todayDate[Calendar.DAY_OF_MONTH]
                && dateList[index - 7][Calendar.MONTH] == todayDate[Calendar.MONTH]
                && dateList[index - 7][Calendar.YEAR] == todayDate[Calendar.YEAR]
            ) {
                true
            } else
                false




        }

        textSize = context.resources.getDimension(R.dimen.txt_calendar_day)
        textSizeForNameOfDay = context.resources.getDimension(R.dimen.txt_calendar_name_of_day)
        titleHeight = context.resources.getDimension(R.dimen.height_calendar_title).toInt()
        dayHeight = context.resources.getDimension(R.dimen.height_calendar_day).toInt()
    }

    /**
     * Always null; cell data reaches callers only through the click listener.
     */
    override fun getItem(position: Int): Compliance? {
        return null
    }

    override fun createView(position: Int, parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.cell_label, parent, false)
    }

    override fun bindView(position: Int, view: View) {
        // A new holder per bind, so it keeps no state between calls.
        val cell = CalendarCell()
        cell.tv = view.findViewById(R.id.calendar_cell_tv)

        cell.tv.text = items[position].text
        val lPara =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // The 1px margins let the parent show through as lines between cells.
        lPara.setMargins(1, 1, 1, 1)
        cell.tv.layoutParams = lPara

        if (position <= 6) {
            cell.tv.height = titleHeight
            cell.tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeForNameOfDay)
            cell.tv.isClickable = false
        } else if (position < daysShown - daysInFuture) {
            cell.tv.height = dayHeight
            cell.tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            cell.tv.setTextColor(Color.BLACK)
            var drawableArray =  arrayListOf<Drawable>()
            if (items[position].compliance != null && items[position].compliance!!.completedTaskCount > 0) {
                val color = getColorFromRange(items[position].duration)
                val complianceColor = ColorDrawable(color)
                drawableArray.add(complianceColor)
            }
            if (items[position].isClinic) {
                ContextCompat.getDrawable(context, R.drawable.ic_in_clinic)?.let { drawableArray.add(it) }
            }
            if (items[position].currentDay) {
                ContextCompat.getDrawable(context, R.drawable.ic_currentday)?.let { drawableArray.add(it) }
            }
            // this is the array that contains the drawables above
            val drawables = drawableArray.toTypedArray()

            // create a layer drawable from the array
            val layerDrawable = LayerDrawable(drawables)
            // Layers paint in array order, so the today marker draws over the clinic icon, which
            // draws over the duration colour; with no layers the background is empty.
            cell.tv.background = layerDrawable

            // True for the rightmost column: the header fills positions 0 to 6, so positions 13,
            // 20, and so on up to 55 end a week.
            val isLastDayOfWeek = (position + 1) % 7 == 0
            view.setOnClickListener {
                clickListener(it, items[position].compliance, isLastDayOfWeek)
            }
        }else{
            // Future dates get size and colour only; this branch sets no background and no click
            // handler.
            cell.tv.height = dayHeight
            cell.tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            cell.tv.setTextColor(Color.BLACK)
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    inner class CalendarCell {
        lateinit var tv: TextView
    }

    /**
     * Returns color based on duration
     */
    private fun getColorFromRange(duration: Int): Int {
        // Example: 900 gives weight 0.5, so r = 220 - 35 * 0.5 = 202.5, g = 185.5, b = 228.5,
        // which become rgb(202, 185, 228).
        var weight = duration / 1800f // fraction of the goal duration (30 mins)
        // duration over goal color same as goal color
        if (duration > 1800)
            weight = 1f
        // R: 220 - 185
        // G: 209 - 162
        // B: 237 - 220
        // linear interpolation
        val r = 220 - (220 - 185) * weight
        val g = 209 - (209 - 162) * weight
        val b = 237 - (237 - 220) * weight
        // toInt truncates toward zero rather than rounding.
        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }


}
