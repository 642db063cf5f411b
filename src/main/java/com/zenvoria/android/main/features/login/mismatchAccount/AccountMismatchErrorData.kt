/*
 * Holds the text shown on the account mismatch screen (two HTML bodies, two button labels, a
 * message and a clinician access token) and writes it to an Android Parcel by hand. writeToParcel
 * and createFromParcel must handle the six strings in the same order, because the reader takes
 * them by position.
 */
package com.zenvoria.android.main.features.login.mismatchAccount

import android.os.Parcel
import android.os.Parcelable

data class AccountMismatchErrorData(val html: String?,
                                    val buttonLabel: String?,
                                    val message: String?,
                                    val buttonLabel2: String?,
                                    val html2: String?,
                                    val clinicianAccessToken: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
        parcel.writeString(buttonLabel)
        parcel.writeString(message)
        parcel.writeString(buttonLabel2)
        parcel.writeString(html2)
        parcel.writeString(clinicianAccessToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountMismatchErrorData> {
        override fun createFromParcel(parcel: Parcel): AccountMismatchErrorData {
            // Reads the strings in write order. A null written by writeString comes back as null,
            // which every nullable property accepts.
            return AccountMismatchErrorData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountMismatchErrorData?> {
            return arrayOfNulls(size)
        }

    }

}
