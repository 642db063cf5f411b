/*
 * Wraps an MfaResponseObject so it can pass through an Android Parcel. Each object is written with
 * an identity id, so a repeated instance is stored only once and is read back as the same object.
 * The IdentityCollection threaded through write and read tracks the ids already seen, and the
 * field order in write must match read exactly.
 */
package com.zenvoria.android.main.features.login.mfa

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MfaResponseObject$$Parcelable`(private val mfaResponseObject: MfaResponseObject): Parcelable, ParcelWrapper<MfaResponseObject> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `MfaResponseObject$$Parcelable`.write(mfaResponseObject, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): MfaResponseObject {
        return mfaResponseObject
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`MfaResponseObject$$Parcelable`> = object : Parcelable.Creator<`MfaResponseObject$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `MfaResponseObject$$Parcelable` {
                return `MfaResponseObject$$Parcelable`(
                    read(parcel, IdentityCollection())
                )
            }

            override fun newArray(size: Int): Array<`MfaResponseObject$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(responseObject: MfaResponseObject, parcel: Parcel, flags: Int, collection: IdentityCollection) {

            // getKey yields -1 for an object not written yet; otherwise only its earlier id is
            // written and its fields are skipped.
            val id = collection.getKey(responseObject)

            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(collection.put(responseObject))

                parcel.writeString(responseObject.result)

                // -1 marks a null Boolean, otherwise a presence flag followed by the value
                if (responseObject.success == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // For example, success = true writes 1 then 1, false writes 1 then 0, and null
                    // writes only -1.
                    parcel.writeInt(if (responseObject.success) 1 else 0)
                }

                parcel.writeString(responseObject.accessToken)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): MfaResponseObject {

            val id = parcel.readInt()

            // A known id returns the instance already built; a reserved id means that object is
            // still under construction, so reading it again would loop.
            if (collection.containsKey(id)) {
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return collection.get(id) as MfaResponseObject
            }

            val reservation = collection.reserve()

            // Arguments are evaluated left to right, which matches write's order; a negative flag
            // leaves the Boolean null and skips the second readInt.
            val target = MfaResponseObject(
                parcel.readString(),
                if (parcel.readInt() < 0) null else parcel.readInt() == 1,
                parcel.readString()
            )

            // Both the reservation and the stream id map to the finished object, so later
            // references to this id resolve to it.
            collection.put(reservation, target)
            collection.put(id, target)

            return target
        }
    }
}
