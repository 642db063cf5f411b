/*
 * Wraps a ServiceResetPassword so it can travel in an Android Parcel, writing and reading its six
 * strings in one fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection,
 * while write and read accept one so nested callers can share it. An instance already recorded is
 * written as its id alone; a new one gets its id followed by its fields, and read mirrors this by
 * returning the stored instance for a known id.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ServiceResetPassword$$Parcelable`(private var serviceResetPassword: ServiceResetPassword?) : Parcelable,
    ParcelWrapper<ServiceResetPassword> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(serviceResetPassword, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ServiceResetPassword? {
        return serviceResetPassword
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ServiceResetPassword$$Parcelable`> =
            object : Parcelable.Creator<`ServiceResetPassword$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `ServiceResetPassword$$Parcelable` {
                    return `ServiceResetPassword$$Parcelable`(
                        read(
                            source,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`ServiceResetPassword$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            serviceResetPassword: ServiceResetPassword?,
            dest: Parcel,
            flags: Int,
            collection: IdentityCollection
        ) {
            // A key of -1 means this instance has not been written yet in the current collection.
            val id = collection.getKey(serviceResetPassword)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // put records the instance and returns its new id, which precedes the fields so
                // read can key the rebuilt object.
                dest.writeInt(collection.put(serviceResetPassword))
                // The six strings must stay in the same order that read consumes them; changing
                // one side means changing the other.
                dest.writeString(serviceResetPassword!!.error)
                dest.writeString(serviceResetPassword.invalidUsername)
                dest.writeString(serviceResetPassword.invalidEmail)
                dest.writeString(serviceResetPassword.invalidEmailOrUsername)
                dest.writeString(serviceResetPassword.success)
                dest.writeString(serviceResetPassword.tooManyAccountsForEmail)
            }
        }

        @JvmStatic
        fun read(
            source: Parcel,
            collection: IdentityCollection
        ): ServiceResetPassword? {
            var entity: ServiceResetPassword?
            val id = source.readInt()
            if (collection.containsKey(id)) {
                entity = collection.get(id)
                // A reserved id belongs to an instance still being built, so reaching it again
                // means a reference cycle.
                return if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    entity
                }
            }

            // The slot is reserved before the fields are read so that a nested reference back to
            // this instance is caught as a loop.
            val reservedId = collection.reserve()
            val error = source.readString()
            val invalidUsername = source.readString()
            val invalidEmail = source.readString()
            val invalidEmailOrUsername = source.readString()
            val success = source.readString()
            val tooManyAccountsForEmail = source.readString()

            entity = ServiceResetPassword(
                error,
                invalidUsername,
                invalidEmail,
                invalidEmailOrUsername,
                success,
                tooManyAccountsForEmail
            )

            // The entity is stored under both the reserved id and the id read from the parcel, so
            // later references to either return this same instance.
            collection.put(reservedId, entity)
            collection.put(id, entity)
            return entity
        }
    }

}
