/*
 * Lets a Score cross Android parcel boundaries. write emits, and read consumes, an identity int
 * followed by date, accuracy, cumulativeAccuracy, latency and cumulativeLatency in that order, so
 * the two methods must change together. An IdentityCollection shared through one pass lets a Score
 * seen twice be written once and then referenced by its key. CREATOR and writeToParcel are the
 * entry points, and each starts a fresh collection.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves this wrapper by the name "<Class>$$Parcelable"
class `Score$$Parcelable`(private var score: Score) : Parcelable, ParcelWrapper<Score> {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Score$$Parcelable`> = object : Parcelable.Creator<`Score$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Score$$Parcelable` {
                // A new collection per parcel means identity keys resolve only within this one
                // parcel.
                return `Score$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Score$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(score: Score, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // A key of -1 means this Score has not yet been written in this pass.
            val identity = collection.getKey(score)
            if (identity != -1) {
                // Already written, so only its key goes out; read then returns the earlier
                // instance.
                parcel.writeInt(identity)
            } else {
                // put assigns a new key, which is written before the fields so that read sees the
                // identity first.
                parcel.writeInt(collection.put(score))
                // Passing the same collection keeps nested identities in the same key space.
                `ServerDate$$Parcelable`.write(score.date, parcel, flags, collection)
                parcel.writeDouble(score.accuracy)
                parcel.writeDouble(score.cumulativeAccuracy)
                parcel.writeDouble(score.latency)
                parcel.writeDouble(score.cumulativeLatency)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): Score {
            // The first int is always the identity, as written by either branch of write.
            val identity = parcel.readInt()
            var parcelableInstance: Score
            if (collection.containsKey(identity)) {
                // A reserved key means this Score is still being built higher up the stack.
                // Because the constructor needs every field first, the loop cannot be closed.
                if (collection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    parcelableInstance = collection.get(identity) as Score
                }
            } else {
                // The slot is reserved before nested reads so that a loop back to this object hits
                // the reserved check.
                val reservation = collection.reserve()
                val date = `ServerDate$$Parcelable`.read(parcel, collection)
                val accuracy = parcel.readDouble()
                val cumulativeAccuracy = parcel.readDouble()
                val latency = parcel.readDouble()
                val cumulativeLatency = parcel.readDouble()
                parcelableInstance = Score(date, accuracy, cumulativeAccuracy, latency, cumulativeLatency)
                // The reserved slot is filled, and the Score is also registered under the written
                // identity so later references reuse this instance.
                collection.put(reservation, parcelableInstance)
                collection.put(identity, parcelableInstance)
            }

            return parcelableInstance
        }
    }

    override fun writeToParcel(parcelBase: Parcel, flags: Int) {
        // Each top-level write starts with an empty collection, matching createFromParcel.
        write(this.score, parcelBase, flags, IdentityCollection())
    }

    override fun getParcel(): Score? {
        return this.score
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }
}
