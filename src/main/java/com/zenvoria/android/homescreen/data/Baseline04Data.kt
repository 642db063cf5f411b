/*
 * Bundles a resource URL, screen and session data, optional alerts and optional therapy data for
 * the baseline 4 screen, and makes them Parcelable. Writing and reading follow the same fixed
 * sequence: a string, then the two nested objects through their own parcel code, then flagged
 * sections for alerts and therapyData. Any change to the write order has to be matched in
 * createFromParcel, or every later field will be misread.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

//Data entity that contains data for
//baseline 4 screen type
data class Baseline04Data(
    override val resourceUrl: String,
    override val screenData: ScreenData,
    override val sessionData: SessionData,
    override val alerts: List<com.zenvoria.android.homescreen.data.Type?>?,
    val therapyData: TherapyData?
) : NextActivityResponse, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes resourceUrl, screenData, sessionData, alerts and therapyData in that order, matching
     * the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.resourceUrl)
        this.screenData.writeToParcel(dest, flags)
        this.sessionData.writeToParcel(dest, flags)
        // A 0 flag means null alerts. An empty list writes 1 and then a size of 0, so the two
        // cases stay distinct.
        if (alerts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each element gets its own null flag. For example, [null, b] writes 1, 2, 0, 1, b's
            // fields.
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
        // The 0/1 flag keeps a null therapyData distinct from a written one.
        if (therapyData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            therapyData.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Baseline04Data> {
        override fun createFromParcel(source: Parcel): Baseline04Data {
            return with(source) {
                // The !! throws if the stored resourceUrl is null, because the property is
                // non-null.
                Baseline04Data(readString()!!, ScreenData.CREATOR.createFromParcel(this), SessionData.CREATOR.createFromParcel(this),
                    when (readInt()){
                        0 -> null
                        else -> {
                            // The stored size sets both the list capacity and the number of
                            // element reads.
                            val length = readInt()
                            val array = ArrayList<Type?>(length)
                            for (i in 0 until length) {
                                // A 0 flag adds null, and any other value reads a Type from the
                                // parcel.
                                when (readInt()) {
                                    0 -> array.add(null)
                                    else -> array.add(Type.CREATOR.createFromParcel(source))
                                }
                            }
                            array
                        }
                    },
                    when (readInt()){
                        0 -> null
                        else -> TherapyData.CREATOR.createFromParcel(this)
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<Baseline04Data?> {
            return arrayOfNulls(size)
        }
    }
}
