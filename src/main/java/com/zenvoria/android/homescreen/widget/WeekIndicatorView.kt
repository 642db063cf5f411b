/*
 * Lays out seven day indicators, Sunday through Saturday, and drives them from a list of per-day
 * therapy statuses. Assigning weekStatuses pads a short list with nulls, relabels every day from
 * PostSignUpDataHolder strings, and maps each status to a DayType. It then marks the current
 * weekday as TODAY. Both constructors inflate the binding that the setter uses, so statuses can
 * only be applied after construction.
 */
package com.zenvoria.android.homescreen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ViewWeekIndicatorBinding
import java.util.Calendar

class WeekIndicatorView : FrameLayout {
    private lateinit var binding: ViewWeekIndicatorBinding

    var weekStatuses: List<Boolean?> = emptyList()
        set(value) {
            field = value
            // A shorter list is padded with nulls to seven entries. For example, [true, false]
            // becomes [true, false, null, null, null, null, null], and an empty list gives seven
            // nulls.
            if (value.size < 7)
                field = List(7) { index -> value.getOrNull(index) }
            else if (value.size > 7)
                throw RuntimeException("Week is 7 days long, the status array is: ${value.size}")

            // The order matches Calendar's Sunday-first numbering, so index i is the day whose
            // DAY_OF_WEEK is i + 1.
            val days: List<DayIndicatorView> = binding.run {
                listOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
            }

            var sundayString = PostSignUpDataHolder.getString(context,"sunday_abbreviation")
            var mondayString = PostSignUpDataHolder.getString(context,"monday_abbreviation ")
            var tuseadayString = PostSignUpDataHolder.getString(context,"tuesday_abbreviation ")
            var wednesdayString = PostSignUpDataHolder.getString(context,"wednesday_abbreviation ")
            var thursdayString = PostSignUpDataHolder.getString(context,"thursday_abbreviation ")
            var fridayString = PostSignUpDataHolder.getString(context,"friday_abbreviation ")
            var saturdayString = PostSignUpDataHolder.getString(context,"saturday_abbreviation ")
            binding.sunday.dayName = sundayString
            binding.monday.dayName = mondayString
            binding.tuesday.dayName = tuseadayString
            binding.wednesday.dayName = wednesdayString
            binding.thursday.dayName = thursdayString
            binding.friday.dayName = fridayString
            binding.saturday.dayName = saturdayString


            // This reads field, not value, so it always sees the padded seven-entry list.
            days.forEachIndexed { index, day -> day.dayType = determineDayType(field[index]) }
            // This runs after the loop so that today's highlight replaces its status. On a
            // Wednesday, DAY_OF_WEEK is 4, giving index 3, and that view shows TODAY whatever
            // status it was given.
            days[Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1].dayType = DayIndicatorView.DayType.TODAY
        }

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewWeekIndicatorBinding.inflate(layoutInflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewWeekIndicatorBinding.inflate(layoutInflater, this, true)
    }

    /**
     * true shows the done background, false shows the grey no-therapy look, and null leaves the
     * plain default.
     */
    private fun determineDayType(status: Boolean?): DayIndicatorView.DayType =
        when (status) {
            true -> DayIndicatorView.DayType.DONE_THERAPY
            false -> DayIndicatorView.DayType.NO_THERAPY
            null -> DayIndicatorView.DayType.DEFAULT
        }
}
