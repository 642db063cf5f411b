/*
 * Converts RecordingResults to and from an Android Parcel by hand, wrapping one instance as a
 * Parcelable that can be unwrapped through ParcelWrapper. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and pass it to the static write and read, which must walk the fields in
 * the same fixed order. The collection maps instances to integer ids, so an object met twice in
 * one parcel is written once and referenced by id after that. Nested FeedbackToUser data shares
 * that same collection.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.os.Parcel
import android.os.Parcelable
import com.zenvoria.android.main.data.recog.`FeedbackToUser$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.MapsUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * getParcel returns the wrapped instance unchanged, so reading through CREATOR yields a new
 * wrapper around the freshly built RecordingResults.
 */
class `RecordingResults$$Parcelable`(private val recordingResults : RecordingResults) : Parcelable, ParcelWrapper<RecordingResults> {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = `RecordingResults$$Parcelable`.write(recordingResults, dest, flags, IdentityCollection())

    override fun getParcel(): RecordingResults {
        return this.recordingResults
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`RecordingResults$$Parcelable`> = object : Parcelable.Creator<`RecordingResults$$Parcelable`> {
            // Each top-level read gets its own identity table, so ids only refer back within this
            // one parcel.
            override fun createFromParcel(source: Parcel): `RecordingResults$$Parcelable` = `RecordingResults$$Parcelable`(`RecordingResults$$Parcelable`.read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`RecordingResults$$Parcelable`?> = arrayOfNulls(size)
        }
            /**
             * Writes an id first. If this instance already appeared earlier in the same parcel,
             * only its existing id is written; otherwise it is registered and its fields follow in
             * constructor order. Lists and maps are written as a count followed by entries, with
             * -1 standing for null, and nullable scalars get a marker of -1 for null or 1 followed
             * by the value. For example, list ["a","b"] with markCorrect null writes 2, "a", "b"
             * and later -1.
             */
            @JvmStatic
            fun write(recordingResults : RecordingResults, dest: Parcel, flags: Int, parcels: IdentityCollection) {
            val existingId = parcels.getKey(recordingResults)
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {
                val id = parcels.put(recordingResults)
                dest.writeInt(id)
                val list = recordingResults.list
                if (list == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(list.size)
                    for (list1element in list) {
                        dest.writeString(list1element)
                    }
                }
                // The field order from here on is the wire format: read must consume values in
                // exactly this sequence, or every later field shifts.
                dest.writeFloat(recordingResults.peakPower)
                dest.writeFloat(recordingResults.avgPower)
                dest.writeLong(recordingResults.latency)
                dest.writeString(recordingResults.recognizer)
                val markCorrect = recordingResults.markCorrect
                if (markCorrect == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    // Booleans are stored as ints, 1 for true and 0 for false, and read compares
                    // the value against 1.
                    dest.writeInt(if (markCorrect) 1 else 0)
                }
                val pauseBetweenWords = recordingResults.pauseBetweenWords
                if (pauseBetweenWords == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(pauseBetweenWords.size)
                    // Each entry writes its key and then its value, each with its own null marker,
                    // so an entry mapping 200 to 350 becomes 1, 200, 1, 350.
                    for (pauseBetweenWordselement in pauseBetweenWords.entries) {
                        val pauseBetweenWordskey = pauseBetweenWordselement.key
                        if (pauseBetweenWordskey == null) {
                            dest.writeInt(-1)
                        } else {
                            dest.writeInt(1)
                            dest.writeLong(pauseBetweenWordskey)
                        }
                        val pauseBetweenWordsvalue = pauseBetweenWordselement.value
                        if (pauseBetweenWordsvalue == null) {
                            dest.writeInt(-1)
                        } else {
                            dest.writeInt(1)
                            dest.writeLong(pauseBetweenWordsvalue)
                        }
                    }
                }
                dest.writeLong(recordingResults.maxPause)
                val duration = recordingResults.duration
                if (duration == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(duration)
                }
                dest.writeInt(if (recordingResults.correct) 1 else 0)
                val feedbackToUser = recordingResults.feedbackToUser
                if (feedbackToUser == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    // Passing the same parcels collection lets a FeedbackToUser already written
                    // elsewhere in this parcel be stored as a back-reference by id.
                    `FeedbackToUser$$Parcelable`.write(feedbackToUser, dest, flags, parcels)
                }
                val accuracy = recordingResults.accuracy
                if (accuracy == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(accuracy)
                }
                val answerPathFromServer = recordingResults.answerPathFromServer
                if (answerPathFromServer == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(answerPathFromServer.size)
                    for (answerPathFromServerelement in answerPathFromServer) {
                        dest.writeString(answerPathFromServerelement)
                    }
                }
            }
        }

        /**
         * Reads the id written by write. An id already in the collection returns the stored
         * instance. A reserved id means that instance is still being assembled further up the call
         * stack; since the object only exists once its constructor runs, the loop cannot be closed
         * and an exception is thrown. A new id reserves a slot, reads every field in write's
         * order, then constructs the instance.
         */
        @JvmStatic
        fun read(source: Parcel, parcels: IdentityCollection): RecordingResults {
            val id = source.readInt()
            if (parcels.containsKey(id)) {
                if (parcels.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    return parcels.get(id) as RecordingResults
                }
            } else {
                // The reservation marks this object as in progress before any nested reads run, so
                // a nested read that meets this id again hits the isReserved branch instead of
                // recursing.
                val reservation = parcels.reserve()
                val list: ArrayList<String>?
                val list_Size = source.readInt()
                if (list_Size < 0) {
                    list = null
                } else {
                    list = ArrayList<String>(list_Size)
                    for (i in 0 until list_Size) {
                        list!!.add(source.readString())
                    }
                }
                val peakPower = source.readFloat()
                val avgPower = source.readFloat()
                val latency = source.readLong()
                val recognizer = source.readString()
                val markCorrect: Boolean?
                if (source.readInt() < 0) {
                    markCorrect = null
                } else {
                    markCorrect = source.readInt() == 1
                }
                // keys and values may be null in the parcel, so the map is built with nullable types
                val pauseBetweenWords: HashMap<Long?, Long?>?
                val pauseBetweenWords_Size = source.readInt()
                if (pauseBetweenWords_Size < 0) {
                    pauseBetweenWords = null
                } else {
                    // The map is presized from the entry count written by write.
                    pauseBetweenWords = HashMap<Long?, Long?>(MapsUtil.initialHashMapCapacity(pauseBetweenWords_Size))
                    for (i in 0 until pauseBetweenWords_Size) {
                        val key: Long?
                        if (source.readInt() < 0) {
                            key = null
                        } else {
                            key = source.readLong()
                        }
                        val value: Long?
                        if (source.readInt() < 0) {
                            value = null
                        } else {
                            value = source.readLong()
                        }
                        pauseBetweenWords.put(key, value)
                    }
                }
                val maxPause = source.readLong()
                val duration: Long?
                if (source.readInt() < 0) {
                    duration = null
                } else {
                    duration = source.readLong()
                }
                val correct = source.readInt() == 1
                // Unlike the other markers, this compares to -1 exactly; write only emits -1 or 1
                // here, so the two checks agree.
                val feedbackToUser = if (source.readInt() == -1) null else `FeedbackToUser$$Parcelable`.read(source, parcels)
                val accuracy: Double?
                if (source.readInt() < 0) {
                    accuracy = null
                } else {
                    accuracy = source.readDouble()
                }
                val answerPathFromServer: ArrayList<String>?
                val answerPathFromServer_Size = source.readInt()
                if (answerPathFromServer_Size < 0) {
                    answerPathFromServer = null
                } else {
                    answerPathFromServer = ArrayList<String>(answerPathFromServer_Size)
                    for (i in 0 until answerPathFromServer_Size) {
                        answerPathFromServer!!.add(source.readString())
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val instance = RecordingResults(list!!, peakPower, avgPower, latency, recognizer, markCorrect, pauseBetweenWords!! as Map<Long, Long>, maxPause, duration, correct, feedbackToUser, accuracy, answerPathFromServer)
                // Both the reserved slot and the id read at the start are bound to the finished
                // instance, so later references to this id in the same parcel resolve to it.
                parcels.put(reservation, instance)
                parcels.put(id, instance)
                return instance
            }
        }
    }

}
