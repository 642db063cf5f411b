/*
 * Carries one nullable type string across a Parcel. The parcel constructor reads back with
 * readString the single field that writeToParcel writes, so both must stay in the same order if
 * fields are added.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One alert sent with a screen, named by its type, e.g. "AppRating".
 */
data class Type(val type: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            return Type(parcel)
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }
}
