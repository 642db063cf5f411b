/*
 * Wraps a UserTypeResponse so it can travel through an Android Parcel. writeToParcel and CREATOR
 * hand off to the static write and read, which share an IdentityCollection so that an instance
 * already seen is stored as its id only. Write and read must produce and consume the fields in
 * exactly the same order, and the nullable number and boolean each carry a presence marker first.
 */
package com.zenvoria.android.main.data.network.values

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserTypeResponse$$Parcelable`(
    private val response: UserTypeResponse?
) : Parcelable, ParcelWrapper<UserTypeResponse> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws if the wrapper holds null, and a fresh IdentityCollection per call means ids only
        // deduplicate within this one write.
        write(response!!, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): UserTypeResponse? {
        return response
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`UserTypeResponse$$Parcelable`> =
            object : Parcelable.Creator<`UserTypeResponse$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `UserTypeResponse$$Parcelable` {
                    // Each unparcel starts its own identity table, matching the fresh one used
                    // when writing.
                    return `UserTypeResponse$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`UserTypeResponse$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(response: UserTypeResponse, parcel: Parcel, parcelFlags: Int, identityCollection: IdentityCollection) {
            // A result of -1 means this instance has not yet been recorded in the collection.
            val id = identityCollection.getKey(response)
            if (id != -1) {
                // Already written: only the reference id is stored
                parcel.writeInt(id)
            } else {
                // The new id goes first so that read can check for a known instance before any
                // fields follow.
                parcel.writeInt(identityCollection.put(response))
                parcel.writeString(response.action)
                // A nullable Int is written as -1 alone for null, or as 1 followed by the value,
                // so 30 becomes 1, 30.
                if (response.polling_interval == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(response.polling_interval)
                }
                if (response.save_access_token == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // The boolean follows its marker as 1 or 0, so true is written as 1, 1.
                    parcel.writeInt(if (response.save_access_token) 1 else 0)
                }
                parcel.writeString(response.save_username)
                parcel.writeString(response.start_sso_url)
                parcel.writeString(response.token)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): UserTypeResponse {

            //Get ID for object
            val id = parcel.readInt()
            // A known id returns the stored instance instead of reading the fields again.
            if (identityCollection.containsKey(id)) {
                // A reserved id is still being built, so meeting it again means a reference loop
                // that constructor-based creation cannot resolve.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(id) as UserTypeResponse
            }

            //Create new object and reserve it
            val identity = identityCollection.reserve()

            val action: String? = parcel.readString()

            // Reads the marker, then reads the value only when the marker is non-negative,
            // mirroring the -1 or 1 prefix used in write.
            val polling_interval: Int? = if (parcel.readInt() < 0) null else parcel.readInt()

            // Any stored value other than 1 reads back as false.
            val save_access_token: Boolean? = if (parcel.readInt() < 0) null else parcel.readInt() == 1

            val save_username: String? = parcel.readString()

            val start_sso_url: String? = parcel.readString()

            val token: String? = parcel.readString()

            // The instance is built only after every field is read because the constructor takes
            // them all at once.
            val newInstance = UserTypeResponse(action, polling_interval, save_access_token, save_username, start_sso_url, token)

            // Filling both the reserved slot and the written id lets later references to either
            // one resolve to this instance.
            identityCollection.put(identity, newInstance)
            identityCollection.put(id, newInstance)

            return newInstance
        }
    }
}
