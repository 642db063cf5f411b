/*
 * Writes an AcceptEulaKey to an Android Parcel with Parceler and reads it back. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand off to the static write and read. Those
 * two take the collection as a parameter, so one collection can track every object in a nested
 * graph. Each key is written as an int handle followed by its parent SignupKey, and a key already
 * seen is written as its handle alone. read must take values off the parcel in the same order that
 * write put them there.
 */
package com.zenvoria.android.main.features.signup.acceptEula

import android.os.Parcel
import android.os.Parcelable

import com.zenvoria.android.main.features.signup.`SignupKey$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AcceptEulaKey$$Parcelable` (private val acceptEulaKey : AcceptEulaKey) : Parcelable, ParcelWrapper<AcceptEulaKey>
{

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int { return 0 }

    override fun getParcel() : AcceptEulaKey {return acceptEulaKey }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(acceptEulaKey, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<`AcceptEulaKey$$Parcelable`> {
            override fun createFromParcel(source: Parcel) : `AcceptEulaKey$$Parcelable` {
                return `AcceptEulaKey$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int) : Array<`AcceptEulaKey$$Parcelable`?> {
                return arrayOfNulls( size)
            }

        }

        @JvmStatic
        fun write(acceptEulaKey : AcceptEulaKey, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an instance not yet in the collection; any other value is the
            // handle it got when it was first written.
            val handle = identityCollection.getKey(acceptEulaKey)
            if (handle != -1) {
                // Already written: store only a reference to the earlier instance
                dest.writeInt(handle)
            } else {
                // put assigns a new handle, and it is written before the parent so that read sees
                // the handle first, as it expects.
                dest.writeInt(identityCollection.put(acceptEulaKey))
                `SignupKey$$Parcelable`.write(acceptEulaKey.parent, dest, flags, identityCollection)
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection) : AcceptEulaKey {
            val handle = source.readInt()
            // A known handle is either a finished instance or a slot that is still reserved; a
            // reserved one means the graph points back into an object whose reading has not
            // finished.
            if (identityCollection.containsKey(handle)) {
                if (!identityCollection.isReserved(handle)) {
                    return identityCollection.get(handle) as AcceptEulaKey
                } else {
                    val error = "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    throw ParcelerRuntimeException(error)
                }
            } else {
                // The empty key is registered under a reserved identity before its parent is read,
                // and afterwards also under the handle from the parcel, so later handles that
                // point to it return this same instance instead of a copy.
                val identity = identityCollection.reserve()
                val object0 = AcceptEulaKey()
                identityCollection.put(identity, object0)
                object0.parent = `SignupKey$$Parcelable`.read(source, identityCollection)
                identityCollection.put(handle, object0)
                return object0
            }
        }

    }

}
