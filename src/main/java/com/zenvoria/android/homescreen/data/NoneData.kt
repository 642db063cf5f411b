/*
 * Converts a response, made of a resource URL, required screen and session data, and optional
 * alerts and therapy data, to and from an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in exactly that order, so the two must
 * always change together.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

data class NoneData(override val resourceUrl: String,
                    override val screenData: ScreenData,
                    override val sessionData: SessionData,
                    override val alerts: List<Type>?,
                    val therapyData: TherapyData?) : NextActivityResponse, Parcelable {
    /**
     * Reads in writeToParcel's order. ScreenData and SessionData are read inline by their own
     * CREATORs with no presence flag, because both are non-null. An alerts flag of 1 followed by a
     * size of 0 restores an empty list, not null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ScreenData.CREATOR.createFromParcel(parcel),
            SessionData.CREATOR.createFromParcel(parcel),
            parcel.readInt().takeIf { it != 0 }?.let { ArrayList<Type>().apply { repeat(parcel.readInt()) { add(Type.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt().takeIf { it != 0 }?.let { TherapyData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceUrl)
        screenData.writeToParcel(parcel, flags)
        sessionData.writeToParcel(parcel, flags)
        // Presence flag precedes each nullable value
        parcel.writeInt(if (alerts != null) 1 else 0)
        // The element count is written before the elements so the reader knows how many Type
        // values to read back.
        alerts?.let {
            parcel.writeInt(alerts.size)
            for (element in alerts) {
                element.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (therapyData != null) 1 else 0)
        therapyData?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoneData> {
        override fun createFromParcel(parcel: Parcel): NoneData {
            return NoneData(parcel)
        }

        override fun newArray(size: Int): Array<NoneData?> {
            return arrayOfNulls(size)
        }
    }
}
