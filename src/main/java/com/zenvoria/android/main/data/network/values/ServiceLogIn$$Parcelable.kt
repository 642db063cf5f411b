/*
 * Wraps a ServiceLogIn so it can travel through an Android Parcel, using Parceler's
 * IdentityCollection so that each distinct instance is written once and is referred to by id after
 * that. The instance methods hand off to the static write, and CREATOR hands off to the static
 * read. Each of these starts a fresh identity table for one top-level object. write and read must
 * keep exactly the same field order, since a Parcel is a positional stream with no field names.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServiceLogIn$$Parcelable`(private val serviceLogIn: ServiceLogIn) : Parcelable, ParcelWrapper<ServiceLogIn> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per call means identity sharing covers only this one parcel
        // write.
        write(serviceLogIn, parcel, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    override fun getParcel() = serviceLogIn

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`ServiceLogIn$$Parcelable`> = object : Parcelable.Creator<`ServiceLogIn$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `ServiceLogIn$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`ServiceLogIn$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(login: ServiceLogIn, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an instance not yet seen; an instance already written is
            // emitted as its id alone, so read can return the cached copy.
            val existingId = identityCollection.getKey(login)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                // The id goes out before the fields so read learns it first and can register the
                // rebuilt instance under it.
                val id = identityCollection.put(login)
                parcel.writeInt(id)

                parcel.writeString(login.error)
                parcel.writeString(login.accessToken)
                parcel.writeString(login.type)
                parcel.writeString(login.resurl)
                parcel.writeString(login.resZipUrl)
                parcel.writeString(login.html)
                parcel.writeString(login.buttonLabel)
                parcel.writeString(login.message)
                parcel.writeString(login.userId)
                parcel.writeString(login.buttonLabel2)
                parcel.writeString(login.html2)
                parcel.writeString(login.clinicianAccessToken)
                // A leading -1 marks a null Boolean; otherwise 1 is followed by the value
                val mfaRequired = login.mfaRequired
                if (mfaRequired == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (mfaRequired) 1 else 0)
                }
                parcel.writeString(login.otpResetToken)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ServiceLogIn {
            val id = parcel.readInt()
            // A seen id whose slot is only reserved belongs to an object still being built, so it
            // cannot be handed back.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                                "This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return identityMap.get(id) as ServiceLogIn
            }

            // Reserving a slot before reading the fields marks this object as under construction,
            // which the check above turns into an exception.
            val key = identityMap.reserve()
            val error = parcel.readString()
            val accessToken = parcel.readString()
            val type = parcel.readString()
            val resurl = parcel.readString()
            val resZipUrl = parcel.readString()
            val html = parcel.readString()
            val buttonLabel = parcel.readString()
            val message = parcel.readString()
            val userId = parcel.readString()
            val buttonLabel2 = parcel.readString()
            val html2 = parcel.readString()
            val clinicianAccessToken = parcel.readString()
            // The marker is read first, and only a non-negative marker is followed by a value int.
            // So -1 gives null, and 1 followed by 1 gives true, matching what write produces.
            val mfaRequired: Boolean? = if (parcel.readInt() < 0) null else parcel.readInt() == 1
            val otpResetToken = parcel.readString()
            val instance = ServiceLogIn(
                error, accessToken, type, resurl, resZipUrl, html, buttonLabel, message, userId,
                buttonLabel2, html2, clinicianAccessToken, mfaRequired, otpResetToken
            )

            // Both the reserved key and the written id map to the finished instance, so later
            // references by that id return it.
            identityMap.put(key, instance)
            identityMap.put(id, instance)

            return instance
        }
    }
}
