/*
 * Holds the action, text and optional schedule ids for an action button and makes them Parcelable.
 * writeToParcel writes the five strings in a fixed order, and CREATOR reads them back in that same
 * order into the constructor's positional parameters.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

//Data entity that contains data to display action buttons
data class ActionButtonData(
    val action: String?,
    val scheduleId: String? = null,
    val text: String?,
    val deferScheduleId: String? = null,
    val startScheduleId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nulls need no presence flag here because writeString and readString both carry null strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
        out.writeString(scheduleId)
        out.writeString(text)
        out.writeString(deferScheduleId)
        out.writeString(startScheduleId)
    }

    companion object CREATOR : Parcelable.Creator<ActionButtonData> {
        override fun createFromParcel(source: Parcel): ActionButtonData {
            // Arguments are positional, so this order must match the constructor and the writes
            // above. A swap would silently exchange field values, for example scheduleId and text.
            // Passing all five means the null defaults are never used.
            return ActionButtonData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ActionButtonData?> {
            return arrayOfNulls(size)
        }
    }
}
