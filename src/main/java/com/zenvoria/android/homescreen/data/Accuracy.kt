/*
 * Carries an optional average, an image path and a text across Android process or component
 * boundaries by flattening them into a Parcel and rebuilding them in the same field order.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

data class Accuracy(val average: Double?, val imagePath: String?, val text: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Double cannot be written as null, so an int flag comes first: 0 means null, 1 means a
        // double follows.
        if (average == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(average)
        }
        out.writeString(imagePath)
        out.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<Accuracy> {
        override fun createFromParcel(source: Parcel): Accuracy {
            // The reads must mirror writeToParcel exactly: flag, then the double only when the
            // flag is non-zero, then imagePath and text.
            return Accuracy(
                if (source.readInt() == 0) null else source.readDouble(), source.readString(), source.readString()
            )
        }

        override fun newArray(size: Int): Array<Accuracy?> {
            return arrayOfNulls(size)
        }
    }
}
