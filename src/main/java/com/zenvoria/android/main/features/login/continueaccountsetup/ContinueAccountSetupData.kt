/*
 * Holds the login account-setup flags and passes them between Android components as a Parcelable.
 * Two derived flags decide whether the subscription screen shows and whether setup is complete.
 * writeToParcel and Creator.createFromParcel must handle fields in the same order.
 */
package com.zenvoria.android.main.features.login.continueaccountsetup

import android.os.Parcel
import android.os.Parcelable

data class ContinueAccountSetupData(
    val acceptedEula: Boolean,
    val haveEmail: Boolean,
    val managedByNpe: Boolean,
    val haveClinician: Boolean,
    val haveSkills: Boolean,
    val subscriptionStatus: String,
    val age: Int?,
    val leadSource: String?
) : Parcelable {

    /**
     * True only for these two status values, so "clinician_setup" gives true and DEFAULT's empty
     * status gives false.
     */
    val shouldShowSubscriptionScreen =
        subscriptionStatus == "account_created" || subscriptionStatus == "clinician_setup"

    /**
     * managedByNpe and haveClinician play no part here; DEFAULT yields true because its empty
     * status hides the subscription screen.
     */
    val isSetupCompleted: Boolean =
        haveEmail && acceptedEula && !shouldShowSubscriptionScreen && haveSkills

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0 in declaration order, and createFromParcel reads them back in
     * this exact order, so changing either side alone shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(if (acceptedEula) 1 else 0)
        writeInt(if (haveEmail) 1 else 0)
        writeInt(if (managedByNpe) 1 else 0)
        writeInt(if (haveClinician) 1 else 0)
        writeInt(if (haveSkills) 1 else 0)
        writeString(subscriptionStatus)
        // Nullable age: a presence flag, followed by the value only when present
        if (age == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(age)
        }
        writeString(leadSource)
    }

    companion object {
        val DEFAULT =
            ContinueAccountSetupData(
                acceptedEula = true,
                haveEmail = true,
                managedByNpe = true,
                haveClinician = true,
                haveSkills = true,
                subscriptionStatus = "",
                age = null,
                leadSource = null,
            )

        @JvmField
        val CREATOR: Parcelable.Creator<ContinueAccountSetupData> = Creator()
    }

    class Creator : Parcelable.Creator<ContinueAccountSetupData> {
        override fun createFromParcel(parcel: Parcel): ContinueAccountSetupData {
            // Any nonzero int reads as true. A null subscriptionStatus throws here. Age reads its
            // presence flag first and then reads the value only when the flag is nonzero.
            return ContinueAccountSetupData(
                acceptedEula = parcel.readInt() != 0,
                haveEmail = parcel.readInt() != 0,
                managedByNpe = parcel.readInt() != 0,
                haveClinician = parcel.readInt() != 0,
                haveSkills = parcel.readInt() != 0,
                subscriptionStatus = parcel.readString()!!,
                age = if (parcel.readInt() == 0) null else parcel.readInt(),
                leadSource = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContinueAccountSetupData?> {
            return arrayOfNulls(size)
        }
    }
}
