/*
 * Flattens a next-activity response, including optional therapy data, into an Android Parcel and
 * rebuilds it from one. writeToParcel writes the fields in a fixed order. The private Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so adding or moving a
 * field means changing both together. Each nullable value is preceded by an int flag: 0 means
 * absent and 1 means present.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

data class Baseline07Data(
    override val resourceUrl: String,
    override val screenData : ScreenData,
    override val sessionData : SessionData,
    override val alerts : List<Type?>?,

    val therapyData : TherapyData?

) : NextActivityResponse, Parcelable  {

    class Creator : Parcelable.Creator<Baseline07Data> {
        override fun createFromParcel(parcel: Parcel): Baseline07Data {
            return Baseline07Data(parcel)
        }

        override fun newArray(size: Int): Array<Baseline07Data?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Baseline07Data> = Creator()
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
        }, if (parcel.readInt() != 0) TherapyData.CREATOR.createFromParcel(parcel) else null

        ) {
    }

    /**
     * Returning 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resourceUrl)
        screenData.writeToParcel(dest, flags)
        sessionData.writeToParcel(dest, flags)
        if (alerts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For alerts [null, a] this writes 1, 2, 0, 1, then a's fields. An empty list writes
            // 1, 0 and reads back as an empty list, not null.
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
        // therapyData is written last, so it must stay last in the constructor's read order.
        if (therapyData==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            therapyData.writeToParcel(dest,flags)
        }


    }
}
