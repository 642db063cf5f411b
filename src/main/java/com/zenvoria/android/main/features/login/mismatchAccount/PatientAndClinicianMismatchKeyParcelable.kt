/*
 * Parcels a PatientAndClinicianMismatchKey for Parceler. It uses an IdentityCollection so that an
 * instance already written in the same pass is stored again only as an integer reference. write
 * emits the identity id and, on a first sighting only, the nested AccountMismatchErrorData. read
 * follows that same order and rebuilds the key through its constructor. Each top-level
 * writeToParcel or createFromParcel call starts with a fresh IdentityCollection.
 */
package com.zenvoria.android.main.features.login.mismatchAccount

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves this wrapper by the "$$Parcelable" suffix, so the class name must stay as is
class `PatientAndClinicianMismatchKey$$Parcelable`(private val patientAndClinicianMismatchKey: PatientAndClinicianMismatchKey) : Parcelable, ParcelWrapper<PatientAndClinicianMismatchKey> {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(patientAndClinicianMismatchKey, parcel, i, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): PatientAndClinicianMismatchKey {
        return patientAndClinicianMismatchKey
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PatientAndClinicianMismatchKey$$Parcelable`> = object : Parcelable.Creator<`PatientAndClinicianMismatchKey$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PatientAndClinicianMismatchKey$$Parcelable` {
                return `PatientAndClinicianMismatchKey$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PatientAndClinicianMismatchKey$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(patientAndClinicianMismatchKey: PatientAndClinicianMismatchKey, parcel: Parcel, i: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 when this instance has not been written yet in this pass.
            // Otherwise only its id is written, and the reader resolves that id from its own
            // collection.
            val key = identityCollection.getKey(patientAndClinicianMismatchKey)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // Registering the instance before writing its fields means any later reference to it
            // in this pass writes just the id.
            val addItem = identityCollection.put(patientAndClinicianMismatchKey)
            parcel.writeInt(addItem)
            parcel.writeParcelable(patientAndClinicianMismatchKey.accountMismatchErrorData, i)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): PatientAndClinicianMismatchKey {
            val readInt = parcel.readInt()
            // An id already in the collection names one of two things. It may be a finished
            // instance, which is returned as is. It may instead be a reserved slot whose
            // construction is still running, meaning the key reaches itself through its
            // constructor argument and cannot be built.
            if (identityCollection.containsKey(readInt)) {
                if (!identityCollection.isReserved(readInt)) {
                    return identityCollection.get(readInt) as PatientAndClinicianMismatchKey
                }
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                // Reserves a slot before reading the nested data so that re-entry on the same
                // instance can be detected. The built key is then stored under both the reserved
                // slot and the id read from the parcel.
                val reserveItem = identityCollection.reserve()
                // This class's loader is passed so that the platform can find the creator for
                // AccountMismatchErrorData.
                val readParcelable: AccountMismatchErrorData? = parcel.readParcelable(`PatientAndClinicianMismatchKey$$Parcelable`::class.java.classLoader)
                // Throws if the parcel held a null AccountMismatchErrorData, since the constructor
                // takes a non-null value.
                val patientAndClinicianMismatchKey = PatientAndClinicianMismatchKey(readParcelable!!)
                identityCollection.put(reserveItem, patientAndClinicianMismatchKey)
                identityCollection.put(readInt, patientAndClinicianMismatchKey)
                return patientAndClinicianMismatchKey
            }
        }
    }
}
