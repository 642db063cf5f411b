/*
 * Carries a result made of a nullable success flag, three message strings and an optional
 * Windows11SubscriptionsData payload, and flattens it into a Parcel. writeToParcel and CREATOR
 * must keep the same field order. The nested data is written inline into the same parcel and read
 * back through Windows11SubscriptionsData.CREATOR.
 */
package com.zenvoria.android.main.features.subscribe.win11

import android.os.Parcel
import android.os.Parcelable

data class Windows11SubscriptionsResponse(

    val success: Boolean?,
    val message: String?,
    val debugMessage: String?,
    val errors: String?,
    val data: Windows11SubscriptionsData?

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Two ints encode three states: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        when (success) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(if (success) 1 else 0)
            }
        }
        out.writeString(message)
        out.writeString(debugMessage)
        out.writeString(errors)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object appends its fields to the same parcel right after the flag, so its
            // own read and write order must match.
            data.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Windows11SubscriptionsResponse> {
            override fun createFromParcel(parcel: Parcel): Windows11SubscriptionsResponse {
                return Windows11SubscriptionsResponse(
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) Windows11SubscriptionsData.CREATOR.createFromParcel(parcel) else null
                )
            }
            override fun newArray(size: Int): Array<Windows11SubscriptionsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
