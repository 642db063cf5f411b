/*
 * Moves an error response between Android components by writing it into a Parcel and reading it
 * back through CREATOR. Its layout has four parts: the resource URL string, the screen data, the
 * session data and a flagged alert list. The private constructor reads those parts in the same
 * positions that writeToParcel writes them. Nothing follows the alerts, so the data ends after the
 * last alert.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

data class HomeErrorData(
    override val resourceUrl: String,
    override val screenData : ScreenData,
    override val sessionData : SessionData,
    override val alerts : List<Type?>?


) : NextActivityResponse, Parcelable {

    /**
     * Used by Android through the CREATOR field to rebuild instances and allocate arrays during
     * unparcelling.
     */
    class Creator : Parcelable.Creator<HomeErrorData> {
        override fun createFromParcel(parcel: Parcel): HomeErrorData {
            return HomeErrorData(parcel)
        }

        override fun newArray(size: Int): Array<HomeErrorData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeErrorData> = Creator()
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ScreenData.CREATOR.createFromParcel(parcel),
        SessionData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<Type?>(size).apply {
                repeat(size) {
                    add(if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        }


        ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resourceUrl)
        screenData.writeToParcel(dest, flags)
        sessionData.writeToParcel(dest, flags)
        // A null list writes only the single 0 flag and no count, which is why the constructor
        // checks the flag before reading a size.
        if (alerts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(alerts.size)
            alerts.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }

    }
}
