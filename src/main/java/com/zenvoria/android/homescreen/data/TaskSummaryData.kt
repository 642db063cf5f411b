/*
 * Holds a task summary and moves it through a Parcel. createFromParcel must read fields in exactly
 * the order writeToParcel writes them, because a Parcel stores no field names.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

data class TaskSummaryData(
	override val resourceUrl: String,
	override val screenData: ScreenData,
	override val sessionData: SessionData,
	override val alerts: List<@JvmSuppressWildcards Type?>?
) : NextActivityResponse, Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(resourceUrl)
		screenData.writeToParcel(dest, flags)
		sessionData.writeToParcel(dest, flags)
		// The alerts list is written as a presence flag, then its size, then a flag before each
		// element. This lets a null list and null elements both survive the round trip.
		val listSize = alerts?.size
		if (listSize == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(listSize)
			alerts?.forEach {
				if (it == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					it.writeToParcel(dest, flags)
				}
			}
		}
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<TaskSummaryData> {
			override fun createFromParcel(parcel: Parcel) = TaskSummaryData(
				parcel.readString()!!, // resourceUrl
				ScreenData.CREATOR.createFromParcel(parcel), // screenData
				SessionData.CREATOR.createFromParcel(parcel), // sessionData
				if (parcel.readInt() != 0) parcel.readInt().let { count ->
					ArrayList<Type?>(count).apply {
						for (i in 0 until count) {
							// Example: alerts [null, t] is written as 1, 2, 0, 1 followed by t's
							// fields. On reading, the 0 gives a null element.
							add(if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel))
						}
					}
				} else null // alerts
			)

			override fun newArray(size: Int): Array<TaskSummaryData?> {
				return arrayOfNulls(size)
			}
		}
	}
}
