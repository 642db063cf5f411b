/*
 * Converts session identifiers, a home-screen action and an accuracy value, all optional, to and
 * from a Parcel. Each nullable number is written as a presence int followed by the value, and the
 * constructor reads them back in the same order.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

data class SessionData(
        val patientId: String? = null,
        val scheduleId: Int? = null,
        val activeTherapyScheduleId: Int? = null,
        val homescreenAction: String? = null,
        val accuracy: Float? = null) : Parcelable {
    /**
     * A flag of 0 means the value was never written, so nothing more is read for it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() }) {
    }

    /**
     * For example, scheduleId = 7 writes 1 then 7, and null writes only 0. Accuracy is written
     * with writeFloat and must be read back with readFloat.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(patientId)
        // Presence flag precedes each nullable value
        parcel.writeInt(if (scheduleId != null) 1 else 0)
        scheduleId?.let { parcel.writeInt(it) }
        parcel.writeInt(if (activeTherapyScheduleId != null) 1 else 0)
        activeTherapyScheduleId?.let { parcel.writeInt(it) }
        parcel.writeString(homescreenAction)
        parcel.writeInt(if (accuracy != null) 1 else 0)
        accuracy?.let { parcel.writeFloat(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionData> {
        override fun createFromParcel(parcel: Parcel): SessionData {
            return SessionData(parcel)
        }

        override fun newArray(size: Int): Array<SessionData?> {
            return arrayOfNulls(size)
        }
    }
}
