/*
 * Moves an Event into and out of an Android Parcel by hand, writing each field in a fixed order
 * and reading it back in the same order. The companion write and read share an IdentityCollection,
 * so an instance already seen in the same parcel is stored as its integer key only and comes back
 * as the same object. Nullable scalars and collections are preceded by an int marker, with -1
 * meaning null. Strings rely on the parcel's own null handling, and the nested FeedbackToUser goes
 * through its own wrapper with the same collection.
 */
package com.zenvoria.android.main.features.response.values

import com.zenvoria.android.main.data.recog.`FeedbackToUser$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.MapsUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.ArrayList
import java.util.HashMap

// Parceler looks this class up by the name "Event$$Parcelable"
class `Event$$Parcelable`(private val event: Event): android.os.Parcelable, ParcelWrapper<Event> {
    /**
     * Returns the wrapped event, either the one given to the constructor or the one rebuilt by
     * CREATOR.
     */
    override fun getParcel(): Event? {
        return event
    }

    /**
     * Zero means the parcel contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A fresh IdentityCollection per call means identity sharing only spans objects written within
     * this one parcel.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        `Event$$Parcelable`.write(event, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmStatic
        fun write(input: Event, dest: android.os.Parcel, flags: Int, identityCollection: IdentityCollection ) {
            // A key of -1 means this instance is not yet in the collection; any other key means
            // this exact object was already written earlier in the same parcel.
            var identityKey= identityCollection.getKey(input);
            if (identityKey != -1) {
                // Only the key is written, and read resolves it to the object it already built
                // instead of reading a body.
                dest.writeInt(identityKey);
            } else {
                // The instance is registered before its fields are written, so any nested write
                // that reaches it again emits only the key.
                identityKey = identityCollection.put(input);
                dest.writeInt(identityKey);

                // timestamp is non-null, so it is written bare with no marker.
                dest.writeLong((input.timestamp));
                // The type is stored as its constant name, and a null type goes out as a null
                // string.
                dest.writeString((if(input.type == null) null else input.type.name));
                // Each nullable number or boolean writes -1 alone for null, or else 1 followed by
                // the value. For example, index 5 writes 1 then 5, and a null index writes only
                // -1.
                if (input.index == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeInt(input.index);
                }
                if (input.path == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeInt(input.path);
                }
                dest.writeString((input.value));
                dest.writeString((input.title));
                dest.writeString((input.url));
                if (input.tapped == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    // Booleans become ints: tapped false writes 1 then 0, and read restores false
                    // by comparing the int with 1.
                    dest.writeInt(if (input.tapped) 1 else 0);
                }
                if (input.correct == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeInt(if (input.correct) 1 else 0);
                }
                if (input.wasClicked == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeInt(if(input.wasClicked) 1 else 0);
                }
                if (input.tapUsed == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeInt(if(input.tapUsed) 1 else 0);
                }
                if (input.placedSlotNumber == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeInt(input.placedSlotNumber);
                }
                // Lists write their size in place of the 1 marker. A null list writes -1, an empty
                // list writes 0 and reads back empty rather than null, and ["a","b"] writes 2,
                // "a", "b".
                if (input.missingResources == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(input.missingResources.size);
                    for (element in input.missingResources) {
                        dest.writeString((element));
                    }
                }
                if (input.recognitionResults == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(input.recognitionResults.size);
                    for (element in input.recognitionResults) {
                        dest.writeString((element));
                    }
                }
                if (input.peakPower == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeFloat((input.peakPower.toFloat()));
                }
                if (input.avgPower == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeFloat((input.avgPower.toFloat()));
                }
                if (input.processingLatency == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeLong((input.processingLatency.toLong()));
                }
                dest.writeString((input.recognizer));
                // The map writes its entry count, then for each entry a marker and long for the
                // key and a marker and long for the value. For example, {100: 250} writes 1, 1,
                // 100, 1, 250.
                if (input.pauseBetweenWords == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(input.pauseBetweenWords.size);
                    for (key in input.pauseBetweenWords.entries) {
                        if (key.key == null) {
                            dest.writeInt(-1);
                        } else {
                            dest.writeInt(1);
                            dest.writeLong((key.key))
                        }
                        if (key.value == null) {
                            dest.writeInt(-1);
                        } else {
                            dest.writeInt(1);
                            dest.writeLong((key.value))
                        }
                    }
                }
                if (input.maxPause == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeLong((input.maxPause.toLong()));
                }
                if (input.duration == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeLong((input.duration.toLong()));
                }
                if (input.accuracy == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    dest.writeDouble((input.accuracy.toDouble()));
                }
                // Only this marker comes from this class; the nested object's layout, including
                // its own identity key, comes from its wrapper.
                if (input.feedbackToUser == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    // The same identityCollection is passed down, so the nested write shares
                    // identity bookkeeping with this one.
                    `FeedbackToUser$$Parcelable`.write(input.feedbackToUser, dest, flags, identityCollection);
                }
                dest.writeString((input.recordingId));
                dest.writeString((input.expectedWord));
                dest.writeString((input.state));
                dest.writeString((input.skipReason));
            }
        }

        @JvmField val CREATOR: android.os.Parcelable.Creator<`Event$$Parcelable`> = object: android.os.Parcelable.Creator<`Event$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `Event$$Parcelable` {
                // Each unparcel starts from an empty IdentityCollection, mirroring the fresh one
                // used by writeToParcel.
                return `Event$$Parcelable`(`Event$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Event$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Rebuilds an Event by reading exactly the sequence write produced. If one read is skipped
         * or added, every later field is read from the wrong position.
         */
        @JvmStatic
        fun read(dest: android.os.Parcel, identityCollection: IdentityCollection): Event {
            // The first int is the identity key that write put before the body.
            val identityKey= dest.readInt();
            if (identityCollection.containsKey(identityKey)) {
                // A reserved key belongs to an event whose fields are still being read. The Event
                // can only be constructed once all its arguments exist, so meeting that key again
                // from inside would be a cycle, and reading stops with an exception.
                if (identityCollection.isReserved(identityKey)) {
                    throw ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    // A known, completed key returns the instance already built, so references
                    // shared on the writing side stay shared after reading.
                    return identityCollection.`get`(identityKey) as Event;
                }
            } else {
                // Reserving before any field is read marks this event as in progress, which is
                // what the reserved check above detects during nested reads.
                val reservedKey = identityCollection.reserve();

                val timestampClone = dest.readLong()
                val typeClone = dest.readString()
                // valueOf throws IllegalArgumentException if the stored name matches no Type
                // constant.
                val typeClone2 = if(typeClone == null) null else Event.Type.valueOf(typeClone)
                // The marker is read first, and the value is read only when the marker is not
                // negative, so one or two ints are consumed exactly as write produced them.
                val indexClone = if(dest.readInt() < 0) null else  dest.readInt()
                val pathClone = if(dest.readInt() < 0) null else  dest.readInt()
                val valueClone = dest.readString()
                val titleClone = dest.readString()
                val urlClone = dest.readString()
                val tappedClone = if(dest.readInt() < 0) null else  dest.readInt() == 1
                val correctClone = if(dest.readInt() < 0) null else  dest.readInt() == 1
                val wasClickedClone = if(dest.readInt() < 0) null else dest.readInt() == 1
                val tapUsedClone = if(dest.readInt() < 0) null else dest.readInt() == 1
                val placedSlotNumberClone = if(dest.readInt() < 0) null else dest.readInt()

                // The lists are built with a nullable element type because readString may return
                // null. The later cast to List<String>? does not check the elements.
                val missingResourcesClone: ArrayList<String?>?
                val missingResourcesSize = dest.readInt()
                if(missingResourcesSize < 0) {
                    missingResourcesClone = null
                } else {
                    // Capacity is preset to the stored size, and a size of 0 gives an empty list
                    // rather than null.
                    missingResourcesClone  = ArrayList(missingResourcesSize)
                    for (i2 in 0 until missingResourcesSize) {
                        missingResourcesClone.add(dest.readString());
                    }
                }
                val recognitionResultsClone: ArrayList<String?>?
                val recognitionResultsSize = dest.readInt()
                if(recognitionResultsSize < 0) {
                    recognitionResultsClone = null
                } else {
                    recognitionResultsClone  = ArrayList(recognitionResultsSize)
                    for (i2 in 0 until recognitionResultsSize) {
                        recognitionResultsClone.add(dest.readString());
                    }
                }
                val peakPowerClone = if(dest.readInt() < 0) null else dest.readFloat()
                val avgPowerClone = if(dest.readInt() < 0) null else dest.readFloat()
                val processingLatencyClone = if(dest.readInt() < 0) null else  dest.readLong()
                val recognizerClone = dest.readString()

                val pauseBetweenWordsClone: HashMap<Long?, Long?>? ;
                val pauseBetweenWordsSize = dest.readInt()
                if(pauseBetweenWordsSize < 0) {
                    pauseBetweenWordsClone = null
                } else {
                    // MapsUtil sizes the HashMap from the entry count. Entries are put back in the
                    // order they were written, and the result is cast to Map<Long, Long>? below
                    // without checking them.
                    pauseBetweenWordsClone = HashMap(MapsUtil.initialHashMapCapacity(pauseBetweenWordsSize));
                    for (i6 in 0 until pauseBetweenWordsSize) {
                        var key: Long? = null;
                        if (dest.readInt() < 0) {
                            key = null;
                        } else {
                            key = dest.readLong();
                        };

                        val value: Long?;
                        if (dest.readInt() < 0) {
                            value = null;
                        } else {
                            value = dest.readLong();
                        };
                        pauseBetweenWordsClone.put(key, value);
                    }
                }
                val maxPauseClone = if(dest.readInt() < 0) null else  dest.readLong()
                val durationClone = if(dest.readInt() < 0) null else  dest.readLong()
                val accuracyClone = if(dest.readInt() < 0) null else  dest.readDouble()
                // The nested object is read with the same identityCollection, so identity keys
                // written during write resolve against the entries built during this read.
                val feedbackToUserClone = if(dest.readInt() < 0) null else `FeedbackToUser$$Parcelable`.read(dest, identityCollection)
                val recordingIdClone = dest.readString()
                val expectedWordClone = dest.readString()
                val stateClone = dest.readString()
                val skipReasonClone = dest.readString()

                // All fields reach the object through one constructor call, which is why this
                // event cannot be handed out before every field has been read.
                @Suppress("UNCHECKED_CAST")
                val eventClone = Event(
                        timestampClone,
                        typeClone2,
                        indexClone,
                        pathClone,
                        valueClone,
                        titleClone,
                        urlClone,
                        tappedClone,
                        correctClone,
                        wasClickedClone,
                        tapUsedClone,
                        placedSlotNumberClone,
                        missingResourcesClone as List<String>?,
                        recognitionResultsClone as List<String>?,
                        peakPowerClone,
                        avgPowerClone,
                        processingLatencyClone,
                        recognizerClone,
                        pauseBetweenWordsClone as Map<Long, Long>?,
                        maxPauseClone,
                        durationClone,
                        accuracyClone,
                        feedbackToUserClone,
                        recordingIdClone,
                        expectedWordClone,
                        stateClone,
                        skipReasonClone
                );
                // Replaces the reservation with the finished event, so later lookups of that key
                // no longer hit the reserved branch.
                identityCollection.put(reservedKey, eventClone);
                // Also maps the key read from the parcel, which any later occurrence of this same
                // event in the parcel resolves to.
                identityCollection.put(identityKey, eventClone);
                return eventClone;
            }
        }
    }
}
