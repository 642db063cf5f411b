/*
 * Carries therapy display values through a Parcel. createFromParcel reads back exactly what
 * writeToParcel writes, in the same order.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

data class TherapyData(
	val accuracy: Accuracy?,
	val assessmentText: String,
	val daysList: List<Boolean?>,
	val daysText: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (accuracy != null) {
			dest.writeInt(1)
			accuracy.writeToParcel(dest, flags)
		} else {
			dest.writeInt(0)
		}
		dest.writeString(assessmentText)
		// daysList itself is non-null, so only its size is written. Each entry then gets a
		// presence flag and, if present, 1 or 0.
		dest.writeInt(daysList.size)
		daysList.forEach {
			if (it != null) {
				dest.writeInt(1)
				dest.writeInt(if (it) 1 else 0)
			} else {
				dest.writeInt(0)
			}
		}
		dest.writeString(daysText)
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<TherapyData> {
			override fun createFromParcel(parcel: Parcel) = TherapyData(
				if (parcel.readInt() == 0) null else Accuracy.CREATOR.createFromParcel(parcel), // accuracy
				parcel.readString()!!, // assessmentText
				parcel.readInt().let { count ->
					ArrayList<Boolean?>(count).apply {
						for (i in 0 until count) {
							// Example: [true, null] is written as 2, 1, 1, 0 and read back as the
							// same list.
							if (parcel.readInt() == 0) {
								add(null)
							} else {
								add(parcel.readInt() != 0)
							}
						}
					}
				}, // daysList
				parcel.readString() // daysText
			)

			override fun newArray(size: Int): Array<TherapyData?> {
				return arrayOfNulls(size)
			}
		}
	}
}
