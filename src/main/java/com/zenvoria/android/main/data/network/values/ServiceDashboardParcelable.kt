/*
 * Turns a ServiceDashboard into a flat stream of Parcel values and rebuilds it from that stream,
 * by Parceler's identity-tracking scheme. write and read visit the fields in the same fixed order
 * and use the same encoding. Each nullable scalar is preceded by a marker int, and each list is
 * preceded by its size or -1. Nested records are handed to their own wrappers with the same
 * IdentityCollection, so an object seen twice within one parcel is written once and later
 * referenced by id. Any change to field order or encoding must be made identically in both
 * methods, or every later value is misread.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps an instance, which may be null, so that it can be passed wherever Android expects a
 * Parcelable, and exposes it again through getParcel.
 */
class `ServiceDashboard$$Parcelable`(private val serviceDashboard: ServiceDashboard?) : Parcelable, ParcelWrapper<ServiceDashboard> {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ServiceDashboard$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ServiceDashboard$$Parcelable` {
                // Each unparcel starts a fresh identity table, so shared references are only
                // restored within a single parcel.
                return `ServiceDashboard$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ServiceDashboard$$Parcelable`?> {
                // Android uses this to size arrays of the wrapper, and the slots start out null.
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: ServiceDashboard?, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // The collection maps objects already written in this parcel to ids, and -1 means this
            // instance has not been seen yet.
            val existingId = collection.getKey(`object`)
            if (existingId != -1) {
                // A repeat reference costs just this id, and read returns the instance it already
                // built for that id.
                dest.writeInt(existingId)
            } else {
                // The object is registered before its fields are written, so a nested object that
                // refers back to it is encoded as this id and does not recurse forever.
                val id = collection.put(`object`)
                dest.writeInt(id)
                // writeString accepts null, and readString gives null back, so the three string
                // fields need no marker.
                dest.writeString(`object`!!.authError)
                dest.writeString(`object`.error)
                dest.writeString(`object`.invalidPatientId)
                // A nullable Int is encoded as a marker and a value: 42 becomes 1 then 42, and
                // null becomes -1 with nothing after it. read relies on that missing second int.
                if (`object`.patientId == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(`object`.patientId)
                }
                if (`object`.totalTaskCount == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(`object`.totalTaskCount)
                }
                if (`object`.accuracyAverage == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(`object`.accuracyAverage)
                }
                // A list is encoded as its size, then one record per element. A two-item list
                // writes 2 and then two nested records, an empty list writes 0, and null writes
                // -1, so an empty list and null stay distinct after the round trip.
                if (`object`.compliance == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(`object`.compliance.size)
                    for (compliance in `object`.compliance) {
                        `Compliance$$Parcelable`.write(compliance, dest, flags, collection)
                    }
                }
                if (`object`.scores == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(`object`.scores.size)
                    for (score in `object`.scores) {
                        `Score$$Parcelable`.write(score, dest, flags, collection)
                    }
                }
                // The Boolean becomes a marker and then 1 or 0: true becomes 1, 1, false becomes
                // 1, 0, and null becomes -1.
                if (`object`.showCompactMode == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (`object`.showCompactMode) 1 else 0)
                }
                // Label, Image and the element types are written by their own wrappers, which take
                // the nullable value and share this identity table.
                `Label$$Parcelable`.write(`object`.compactModeLabel, dest, flags, collection)
                if (`object`.selectionList == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(`object`.selectionList.size)
                    for (selectionListItem in `object`.selectionList) {
                        `SelectionListItem$$Parcelable`.write(selectionListItem, dest, flags, collection)
                    }
                }
                `Label$$Parcelable`.write(`object`.latestTaskTypeResultsLabel, dest, flags, collection)
                if (`object`.latestTaskTypeResults == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(`object`.latestTaskTypeResults.size)
                    for (taskTypeResult in `object`.latestTaskTypeResults) {
                        `TaskTypeResult$$Parcelable`.write(taskTypeResult, dest, flags, collection)
                    }
                }
                if (`object`.taskResults == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(`object`.taskResults.size)
                    for (taskTypeResult in `object`.taskResults) {
                        `TaskTypeResult$$Parcelable`.write(taskTypeResult, dest, flags, collection)
                    }
                }
                `Label$$Parcelable`.write(`object`.titleLabel, dest, flags, collection)
                `Label$$Parcelable`.write(`object`.subtitleLabel, dest, flags, collection)
                // Each path is written with writeString, so null entries inside the list survive
                // alongside the list's own -1 null marker.
                if (`object`.audioPaths == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(`object`.audioPaths.size)
                    for (audioPath in `object`.audioPaths) {
                        dest.writeString(audioPath)
                    }
                }
                `Image$$Parcelable`.write(`object`.subscribeImage, dest, flags, collection)
                `Label$$Parcelable`.write(`object`.subscribeLabel, dest, flags, collection)
                if (`object`.showSubscribe == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (`object`.showSubscribe) 1 else 0)
                }
                `Image$$Parcelable`.write(`object`.startTherapyImage, dest, flags, collection)
                `Label$$Parcelable`.write(`object`.startTherapyLabel, dest, flags, collection)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): ServiceDashboard? {
            // The first int is the id that write stored, either a new id or a back-reference to an
            // object already rebuilt in this parcel.
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                // A reserved id belongs to an object whose fields are still being read. Because
                // the constructor needs every field before the instance exists, a back-reference
                // to it cannot be satisfied, so reading stops with an exception.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(id) as ServiceDashboard?
            } else {
                // The reservation marks the object as under construction while its nested records
                // are read, which is what the reserved check above detects.
                val reservation = collection.reserve()
                val authError = parcel.readString()
                val error = parcel.readString()
                val invalidPatientId = parcel.readString()
                // Any negative marker means null, and otherwise the next int is the value, which
                // mirrors the 1 or -1 that write stores.
                val patientId: Int?
                patientId = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val totalTaskCount: Int?
                totalTaskCount = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val accuracyAverage: Double?
                accuracyAverage = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readDouble()
                }
                val compliance: ArrayList<Compliance>?
                val complianceCount = parcel.readInt()
                if (complianceCount < 0) {
                    compliance = null
                } else {
                    compliance = ArrayList(complianceCount)
                    for (i in 0 until complianceCount) {
                        compliance.add(`Compliance$$Parcelable`.read(parcel, collection))
                    }
                }
                val scores: ArrayList<Score>?
                val scoreCount = parcel.readInt()
                if (scoreCount < 0) {
                    scores = null
                } else {
                    scores = ArrayList(scoreCount)
                    for (i in 0 until scoreCount) {
                        scores.add(`Score$$Parcelable`.read(parcel, collection))
                    }
                }
                val showCompactMode: Boolean?
                showCompactMode = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readInt() == 1
                }
                // This read sits exactly where write placed compactModeLabel, between the Boolean
                // and the selection list, and shifting it would misalign everything after it.
                val compactModeLabel = `Label$$Parcelable`.read(parcel, collection)
                val selectionList: ArrayList<SelectionListItem>?
                val selectionListCount = parcel.readInt()
                if (selectionListCount < 0) {
                    selectionList = null
                } else {
                    selectionList = ArrayList(selectionListCount)
                    for (i in 0 until selectionListCount) {
                        selectionList.add(`SelectionListItem$$Parcelable`.read(parcel, collection))
                    }
                }
                val latestTaskTypeResultsLabel = `Label$$Parcelable`.read(parcel, collection)
                val latestTaskTypeResults: ArrayList<TaskTypeResult>?
                val latestTaskTypeResultCount = parcel.readInt()
                if (latestTaskTypeResultCount < 0) {
                    latestTaskTypeResults = null
                } else {
                    latestTaskTypeResults = ArrayList(latestTaskTypeResultCount)
                    for (i in 0 until latestTaskTypeResultCount) {
                        latestTaskTypeResults.add(`TaskTypeResult$$Parcelable`.read(parcel, collection))
                    }
                }
                val taskResults: ArrayList<TaskTypeResult>?
                val taskResultCount = parcel.readInt()
                if (taskResultCount < 0) {
                    taskResults = null
                } else {
                    taskResults = ArrayList(taskResultCount)
                    for (i in 0 until taskResultCount) {
                        taskResults.add(`TaskTypeResult$$Parcelable`.read(parcel, collection))
                    }
                }
                val titleLabel = `Label$$Parcelable`.read(parcel, collection)
                val subTitleLabel = `Label$$Parcelable`.read(parcel, collection)
                val audioPaths: ArrayList<String?>?
                val audioPathCount = parcel.readInt()
                if (audioPathCount < 0) {
                    audioPaths = null
                } else {
                    // Each entry is read with readString, so null entries come back as null in the
                    // list.
                    audioPaths = ArrayList(audioPathCount)
                    for (i in 0 until audioPathCount) {
                        audioPaths.add(parcel.readString())
                    }
                }
                val subscribeImage = `Image$$Parcelable`.read(parcel, collection)
                val subscribeLabel = `Label$$Parcelable`.read(parcel, collection)
                val showSubscribe: Boolean?
                showSubscribe = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readInt() == 1
                }
                val startTherapyImage = `Image$$Parcelable`.read(parcel, collection)
                val startTherapyLabel = `Label$$Parcelable`.read(parcel, collection)
                // Arguments follow the constructor's parameter order, which differs from the local
                // variable spelling of the subtitle label but matches its position.
                val result =
                        ServiceDashboard(authError, error, invalidPatientId, patientId, totalTaskCount, accuracyAverage, compliance, scores, showCompactMode, compactModeLabel, selectionList, latestTaskTypeResultsLabel, latestTaskTypeResults, taskResults, titleLabel, subTitleLabel, audioPaths, subscribeImage, subscribeLabel, showSubscribe, startTherapyImage, startTherapyLabel)
                // The finished object replaces the reservation and is also filed under the stream
                // id, so later back-references to that id return this same instance.
                collection.put(reservation, result)
                collection.put(id, result)
                return result
            }
        }
    }

    override fun getParcel(): ServiceDashboard? {
        return serviceDashboard
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each call uses a new identity table, so objects are only deduplicated within this one
        // write.
        write(serviceDashboard, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel carries no file descriptors.
        return 0
    }
}
