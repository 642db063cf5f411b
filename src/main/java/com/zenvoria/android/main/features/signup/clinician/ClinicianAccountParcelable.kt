/*
 * Wraps a ClinicianAccount as an Android Parcelable by writing and reading its fields one by one,
 * looking each field up by name through InjectionUtil. write and read must handle the fields in
 * exactly the same order, because a Parcel carries only the raw values in sequence. An
 * IdentityCollection gives each instance an integer id. If the same instance is met again within
 * one pass, only its id is written, and read returns the instance it already rebuilt. Nullable
 * Booleans are stored as a marker int followed, when the value is present, by a 0 or 1 value int.
 */
package com.zenvoria.android.main.features.signup.clinician

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds exactly one account. writeToParcel and CREATOR each start with a new IdentityCollection,
 * so ids are shared only within a single top-level write or read.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class `ClinicianAccount$$Parcelable`(private val clinicianAccount: ClinicianAccount) : Parcelable,
        ParcelWrapper<ClinicianAccount> {

    /**
     * Returns the same wrapped instance, not a copy.
     */
    override fun getParcel() = clinicianAccount

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection for each call means the account is always new to it here. The
        // first int written is therefore the id from put, followed by every field.
        `ClinicianAccount$$Parcelable`.write(clinicianAccount, parcel, flags, IdentityCollection())
    }

    /**
     * Returning 0 tells Android that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ClinicianAccount$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ClinicianAccount$$Parcelable` {
                return `ClinicianAccount$$Parcelable`(`ClinicianAccount$$Parcelable`.read(parcel, IdentityCollection()))
            }

            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<`ClinicianAccount$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(clinicianAccount: ClinicianAccount, parcel: Parcel, flags: Int, identitySet: IdentityCollection) {
            // A key of -1 means this instance has not been written yet in this pass. Any other
            // value means it has, so writing the id alone lets read return the instance it already
            // rebuilt.
            val id = identitySet.getKey(clinicianAccount)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(identitySet.put(clinicianAccount))
                // Fields are fetched by their property name as a string. Renaming a property in
                // ClinicianAccount without changing these names breaks the lookup. writeString
                // accepts null, so null String fields round-trip as null.
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "clientIpAddress"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "lastName"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "zipCode"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "role"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "platform"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "setting"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "firstName"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "password"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "phoneNumber"))
                // A null acceptedEula is written as the single int -1. Otherwise 1 is written,
                // then 1 for true or 0 for false; for example, false gives 1, 0. The field is
                // fetched a second time for the value, and the null check above is what lets the
                // cast to Boolean go through.
                if (InjectionUtil.getField(Boolean::class.javaObjectType, ClinicianAccount::class.java, clinicianAccount, "acceptedEula") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ClinicianAccount::class.java, clinicianAccount, "acceptedEula") as Boolean) 1 else 0)
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "mailingAddress"))
                // requestId is written so that read can overwrite the random UUID the no-arg
                // constructor creates. This keeps the same request id across the round trip.
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "requestId"))
                if (InjectionUtil.getField(Boolean::class.javaObjectType, ClinicianAccount::class.java, clinicianAccount, "privatePractice") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ClinicianAccount::class.java, clinicianAccount, "privatePractice") as Boolean) 1 else 0)
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "facilityName"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ClinicianAccount::class.java, clinicianAccount, "email"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identitySet: IdentityCollection): ClinicianAccount {
            // The first int is always the identity id that write emitted. A known id means this
            // instance was already read in this pass, or is still being built.
            val id = parcel.readInt()

            return if (identitySet.containsKey(id)) {
                // A reserved key means the instance with that id is still being read, so returning
                // it would hand back a half-filled object.
                if (identitySet.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identitySet.get(id) as ClinicianAccount
                }
            } else {
                // The new instance is registered under a reserved key before any field is read.
                // The later put under id then makes the instance available to any references that
                // follow.
                val reservation = identitySet.reserve()
                val clinicianAccount = ClinicianAccount()

                identitySet.put(reservation, clinicianAccount)
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "clientIpAddress", parcel.readString())
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "lastName", parcel.readString())
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "zipCode", parcel.readString())
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "role", parcel.readString())
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "platform", parcel.readString())
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "setting", parcel.readString())
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "firstName", parcel.readString())
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "password", parcel.readString())
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "phoneNumber", parcel.readString())

                // This mirrors write. A first int below 0 means null and no second int is
                // consumed; otherwise the second int decides the value. For example, 1, 1 gives
                // true and -1 gives null.
                val acceptedEula = if (parcel.readInt() < 0) null else parcel.readInt() == 1
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "acceptedEula", acceptedEula)

                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "mailingAddress", parcel.readString())
                // This replaces the UUID generated by ClinicianAccount() with the one that was
                // written, even though requestId is declared as val.
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "requestId", parcel.readString())

                val privatePractice = if (parcel.readInt() < 0) null else parcel.readInt() == 1
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "privatePractice", privatePractice)

                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "facilityName", parcel.readString())
                InjectionUtil.setField(ClinicianAccount::class.java, clinicianAccount, "email", parcel.readString())

                // Place in collection
                identitySet.put(id, clinicianAccount)

                // The returned instance is the same object stored under id, so later reads of that
                // id in this pass return it.
                clinicianAccount
            }
        }
    }
}
