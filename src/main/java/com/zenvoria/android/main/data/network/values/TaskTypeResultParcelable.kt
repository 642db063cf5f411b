/*
 * Turns a TaskTypeResult into an Android Parcelable by writing its thirteen fields to a Parcel in
 * a fixed order and reading them back in that same order. Each object is preceded by an int key
 * from an IdentityCollection, so an instance already seen in that collection is written as its key
 * alone and read back as the cached object.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its class name
class `TaskTypeResult$$Parcelable`(private val taskTypeResult: TaskTypeResult) : Parcelable, ParcelWrapper<TaskTypeResult> {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<`TaskTypeResult$$Parcelable`> {
			override fun newArray(size: Int): Array<`TaskTypeResult$$Parcelable`?> = arrayOfNulls(size)
			// Android calls this to rebuild the wrapper; a fresh IdentityCollection keeps keys
			// from earlier reads from matching.
			override fun createFromParcel(parcel: android.os.Parcel): `TaskTypeResult$$Parcelable` {
				return `TaskTypeResult$$Parcelable`(read(parcel, IdentityCollection()))
			}
		}

		@JvmStatic
		fun write(result: TaskTypeResult, parcel: android.os.Parcel, flags: Int, identity: IdentityCollection) {
			// A result of -1 means the instance is new to this collection; otherwise only its key
			// is written, so a second write of the same object emits that single int.
			val key = identity.getKey(result)
			if (key != -1) {
				parcel.writeInt(key)
			} else {
				// put stores the instance and returns its new key, which read uses to recognise
				// later references.
				parcel.writeInt(identity.put(result))

				                                            // writing TaskTypeResult 'result'
				parcel.writeString(result.taskTypeSystemName)
				parcel.writeInt(result.taskTypeId)
				parcel.writeString(result.taskType)
				parcel.writeInt(result.taskLevel)
				parcel.writeDouble(result.percentCorrect)
				parcel.writeDouble(result.percentIncorrect)
				parcel.writeDouble(result.percentSkipped)
				parcel.writeDouble(result.accuracy)
				parcel.writeInt(result.completedTaskCount)
				parcel.writeInt(result.totalTaskCount)
				parcel.writeDouble(result.avgLatency)
				parcel.writeDouble(result.minLatency)
				parcel.writeDouble(result.maxLatency)

			}
		}

		@JvmStatic
		fun read(parcel: android.os.Parcel, identity: IdentityCollection): TaskTypeResult {
			val key = parcel.readInt()
			if (identity.containsKey(key)) {
				// A reserved key belongs to an object whose fields are still being read, so
				// returning it would hand back an unfinished object.
				if (identity.isReserved(key)) {
					throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot " +
						                               "continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				} else {
					return identity.get(key) as TaskTypeResult
				}
			} else {
				// Reserving before the fields are read marks this object as in progress for the
				// check above.
				val reservedKey = identity.reserve()
				// Fields must be read in exactly the order write wrote them; a null string here
				// throws instead of building the object.
				val taskTypeSystemName = parcel.readString()!!
				val taskTypeId = parcel.readInt()
				val taskType = parcel.readString()!!
				val taskLevel = parcel.readInt()
				val percentCorrect = parcel.readDouble()
				val percentIncorrect = parcel.readDouble()
				val percentSkipped = parcel.readDouble()
				val accuracy = parcel.readDouble()
				val completedTaskCount = parcel.readInt()
				val totalTaskCount = parcel.readInt()
				val avgLatency = parcel.readDouble()
				val minLatency = parcel.readDouble()
				val maxLatency = parcel.readDouble()
				val output = TaskTypeResult(taskTypeSystemName, taskTypeId, taskType, taskLevel, percentCorrect, percentIncorrect, percentSkipped, accuracy, completedTaskCount, totalTaskCount, avgLatency, minLatency, maxLatency)
				// Storing the object under both keys lets later references through either key
				// resolve to it.
				identity.put(reservedKey, output)
				identity.put(key, output)
				return output
			}
		}
	}

	override fun getParcel(): TaskTypeResult = taskTypeResult
	override fun describeContents(): Int = 0

	/**
	 * A new IdentityCollection per call gives this top-level object a fresh key, so its fields are
	 * written out.
	 */
	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) = write(taskTypeResult, parcel, flags, IdentityCollection())
}
