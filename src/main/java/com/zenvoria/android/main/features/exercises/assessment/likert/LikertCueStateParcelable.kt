/*
 * Lets a LikertCueState travel in an Android Parcel by wrapping it and writing its four fields
 * through static write and read helpers that share an IdentityCollection. write and read must keep
 * the same field order. CREATOR rebuilds the wrapper from a parcel using a fresh collection.
 */
package com.zenvoria.android.main.features.exercises.assessment.likert

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `LikertCueState$$Parcelable`(private val likertCueState: LikertCueState) : Parcelable, ParcelWrapper<LikertCueState> {
    override fun getParcel(): LikertCueState? {
        return likertCueState
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a new identity collection, so keys are only shared within
        // this one parcel.
        `LikertCueState$$Parcelable`.write(likertCueState, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`LikertCueState$$Parcelable`> = object : Parcelable.Creator<`LikertCueState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `LikertCueState$$Parcelable` {
                return `LikertCueState$$Parcelable`(`LikertCueState$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`LikertCueState$$Parcelable`?> {
                return arrayOfNulls<`LikertCueState$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(likertCueState: LikertCueState, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an instance not yet written. A repeat of the same instance
            // writes only its key, so read can hand back the shared object.
            var __id = identityCollection.getKey(likertCueState)
            if (__id != -1) {
                parcel.writeInt(__id)
            } else {
                parcel.writeInt(identityCollection.put(likertCueState))
                // The order here is index, imagePath, caption, selectedColor, and read must follow
                // it exactly.
                parcel.writeInt(likertCueState.index)
                parcel.writeString(likertCueState.imagePath)
                parcel.writeString(likertCueState.caption)
                parcel.writeString(likertCueState.selectedColor)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): LikertCueState {
            val __id = parcel.readInt()
            // A reserved key means this instance is still being built further up, a cycle that
            // constructor-based building cannot resolve.
            if (identityCollection.containsKey(__id)) {
                if (identityCollection.isReserved(__id))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identityCollection.get(__id) as LikertCueState
            }
            // The slot is reserved before the fields are read, so a nested reference to this key
            // is detected as a loop.
            val __reservedSlot = identityCollection.reserve()
            val index = parcel.readInt()
            val imagePath = parcel.readString()
            val caption: String? = parcel.readString()
            val selectedColor: String? = parcel.readString()
            val likertCueState = LikertCueState(index, imagePath, caption, selectedColor)
            identityCollection.put(__reservedSlot, likertCueState)
            // Stored under the parcel's key too, so later references to that key return this same
            // instance.
            identityCollection.put(__id, likertCueState)
            return likertCueState
        }
    }
}
