/*
 * Holds one subscription plan as nullable fields and lets it be passed between Android components
 * inside a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so any added, removed or reordered
 * field must be changed in both places. Strings go through writeString/readString, which carry
 * null themselves. The nullable Long amount is written with a separate int presence flag.
 */
package com.zenvoria.android.main.features.subscribe.win11

import android.os.Parcel
import android.os.Parcelable

data class Windows11SubscriptionsPlan(

    val id: String?,
    val title: String?,
    val amount: Long?,
    val amountDisplay: String?,
    val discountedAmount: String?,
    val discountedAmountDisplay: String?,
    val discountDuration: String?,
    val discountDurationMonths: String?,
    val currency: String?,
    val productId: String?,
    val productName: String?,
    val productDescription: String?,
    val numTrialDays: String?,
    val trialDaysDescription: String?,
    val savingsDescription: String?

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        // A 0 flag means the amount is null and no long follows. A 1 flag means the long comes
        // next, so an amount of 499 writes 1 and then 499.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amount)
        }
        out.writeString(amountDisplay)
        out.writeString(discountedAmount)
        out.writeString(discountedAmountDisplay)
        out.writeString(discountDuration)
        out.writeString(discountDurationMonths)
        out.writeString(currency)
        out.writeString(productId)
        out.writeString(productName)
        out.writeString(productDescription)
        out.writeString(numTrialDays)
        out.writeString(trialDaysDescription)
        out.writeString(savingsDescription)
    }
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Windows11SubscriptionsPlan> {
            override fun createFromParcel(parcel: Parcel): Windows11SubscriptionsPlan {
                return Windows11SubscriptionsPlan(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<Windows11SubscriptionsPlan?> {
                return arrayOfNulls(size)
            }
        }
    }

}
