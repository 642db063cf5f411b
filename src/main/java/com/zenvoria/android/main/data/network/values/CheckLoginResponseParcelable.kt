/*
 * Writes a CheckLoginResponse into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an instance already seen in the same pass is written once and afterwards
 * only referenced by its integer key. writeToParcel and createFromParcel each start a fresh
 * collection and delegate to write and read, which must agree on the layout: key, then status,
 * token, message.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for [CheckLoginResponse]; the class name is the one Parceler looks up.
 */
class `CheckLoginResponse$$Parcelable`(private val checkLoginResponse: CheckLoginResponse) : Parcelable, ParcelWrapper<CheckLoginResponse> {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(checkLoginResponse, parcel, i, IdentityCollection())
    }

    override fun describeContents(): Int = 0
    override fun getParcel(): CheckLoginResponse = checkLoginResponse

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`CheckLoginResponse$$Parcelable`?> = object : Parcelable.Creator<`CheckLoginResponse$$Parcelable`?> {
            override fun createFromParcel(parcel: Parcel): `CheckLoginResponse$$Parcelable`? {
                return `CheckLoginResponse$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(i: Int): Array<`CheckLoginResponse$$Parcelable`?> = arrayOfNulls(i)
        }

        @JvmStatic
        fun write(checkLoginResponse: CheckLoginResponse, parcel: Parcel, i: Int, collection: IdentityCollection) {
            // A key of -1 means the instance is not yet recorded, so it is registered and its
            // fields follow the key; otherwise only the key is written.
            var key = collection.getKey(checkLoginResponse)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                key = collection.put(checkLoginResponse)
                parcel.writeInt(key)
                // This order must match the three readString calls in read.
                parcel.writeString(checkLoginResponse.status)
                parcel.writeString(checkLoginResponse.token)
                parcel.writeString(checkLoginResponse.message)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): CheckLoginResponse {
            val i = parcel.readInt()
            // An unknown key means the fields follow; a slot is reserved before construction and
            // then filled, with the instance also stored under the key read from the parcel.
            return if (!collection.containsKey(i)) {
                val reserve = collection.reserve()
                val checkLoginResponse = CheckLoginResponse(
                    parcel.readString(), parcel.readString(), parcel.readString()
                )
                collection.put(reserve, checkLoginResponse)
                collection.put(i, checkLoginResponse)
                checkLoginResponse
            } else {
                // A key that is still only reserved belongs to an instance under construction, so
                // it cannot be returned.
                if (collection.isReserved(i)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                collection.get(i) as CheckLoginResponse
            }
        }
    }
}
