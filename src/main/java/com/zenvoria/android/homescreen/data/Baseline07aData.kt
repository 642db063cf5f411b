/*
 * Serialises a next-activity response with an optional therapy section to and from an Android
 * Parcel, using the same layout as its sibling baseline type. The order is the resource URL, the
 * screen data, the session data, the flagged alert list and then the flagged therapy data. Reading
 * and writing have to mirror each other exactly, because the Parcel carries no field names and
 * relies on position alone.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

data class Baseline07aData(
    override val resourceUrl: String,
    override val screenData : ScreenData,
    override val sessionData : SessionData,
    override val alerts : List<Type?>?,

   val therapyData : TherapyData?
) : NextActivityResponse, Parcelable {

    /**
     * CREATOR hands out this factory so that Android can build instances and typed arrays when it
     * unparcels.
     */
    class Creator : Parcelable.Creator<Baseline07aData> {
        override fun createFromParcel(parcel: Parcel): Baseline07aData {
            return Baseline07aData(parcel)
        }

        override fun newArray(size: Int): Array<Baseline07aData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Baseline07aData> = Creator()
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ScreenData.CREATOR.createFromParcel(parcel),
        SessionData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // The capacity comes from the stored count, and each slot first reads its own presence
            // flag, so null entries keep their positions.
            ArrayList<Type?>(size).apply {
                repeat(size) {
                    add(if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        }, if (parcel.readInt() != 0) TherapyData.CREATOR.createFromParcel(parcel) else null

        ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resourceUrl)
        screenData.writeToParcel(dest, flags)
        sessionData.writeToParcel(dest, flags)
        // The alerts flag, count and per-item flags are the ints that the constructor checks
        // before reading each optional part.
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
        // A 0 flag here makes the reader return null without touching TherapyData's creator.
        if (therapyData==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            therapyData.writeToParcel(dest,flags)
        }
    }
}
