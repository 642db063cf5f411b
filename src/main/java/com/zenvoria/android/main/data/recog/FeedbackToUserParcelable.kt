/*
 * Lets a FeedbackToUser travel in an Android Parcel, using Parceler's identity tracking.
 * writeToParcel and CREATOR delegate to the static write and read, each with a fresh
 * IdentityCollection. Each instance is written as an integer handle followed by its icon string,
 * and an instance already written is sent as its handle alone.
 */
package com.zenvoria.android.main.data.recog

import android.os.Parcel
import android.os.Parcelable

class `FeedbackToUser$$Parcelable` (private val feedbackToUser: FeedbackToUser) : Parcelable, org.parceler.ParcelWrapper<FeedbackToUser>{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(feedbackToUser, dest, flags, org.parceler.IdentityCollection())
    }

    override fun getParcel(): FeedbackToUser {
        return feedbackToUser;
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`FeedbackToUser$$Parcelable`>{
            override fun createFromParcel(source: Parcel): `FeedbackToUser$$Parcelable` {
                return `FeedbackToUser$$Parcelable`(read(source, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`FeedbackToUser$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: FeedbackToUser, dest: Parcel, flags: Int, identity: org.parceler.IdentityCollection) {
            // A handle other than -1 means this instance was already written in this pass, so only
            // the back-reference goes out.
            var handle = identity.getKey(`object`);
            if (handle != -1) {
                dest.writeInt(handle);
                return;
            }
            handle = identity.put(`object`);
            dest.writeInt(handle);
            dest.writeString(`object`.icon);
        }

        @JvmStatic
        fun read(source: Parcel, identity: org.parceler.IdentityCollection): FeedbackToUser {
            val handle = source.readInt();
            // A known handle returns the instance built earlier, while a reserved one means that
            // object is still being built.
            if (identity.containsKey(handle)) {
                if (identity.isReserved(handle)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                return identity.get(handle) as FeedbackToUser;
            }
            // The reserved slot marks construction as in progress before any field is read.
            val another1 = identity.reserve();
            val `object` = FeedbackToUser();
            identity.put(another1, `object`);
            `object`.icon = source.readString()!!;
            // Registering under the incoming handle lets later back-references in the same parcel
            // resolve to this instance.
            identity.put(handle, `object`);
            return `object`;
        }

    }
}
