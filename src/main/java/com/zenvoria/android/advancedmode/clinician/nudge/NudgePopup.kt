/*
 * Holds the optional texts of a nudge dialog and makes them Parcelable by hand. writeToParcel
 * writes the four strings in a fixed order, and createFromParcel reads them back in that same
 * order, so the two must change together. A null field is restored as null.
 */
package com.zenvoria.android.advancedmode.clinician.nudge

import android.os.Parcel
import android.os.Parcelable

data class NudgePopup(
    val title: String?,
    val body: String?,
    val noResponse: String?,
    val yesResponse: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(noResponse)
        parcel.writeString(yesResponse)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NudgePopup> {
        override fun createFromParcel(parcel: Parcel): NudgePopup {
            return NudgePopup(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NudgePopup?> {
            return arrayOfNulls(size)
        }
    }
}
