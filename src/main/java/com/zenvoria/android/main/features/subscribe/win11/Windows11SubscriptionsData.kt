/*
 * Carries subscription screen text and an optional plan list between Android components through a
 * hand-written Parcelable, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.zenvoria.android.main.features.subscribe.win11

import android.os.Parcel
import android.os.Parcelable

data class Windows11SubscriptionsData(
        val description: String?,
        val couponMessage: String?,
        val couponMessageSuccess: String?,
        val plans: List<Windows11SubscriptionsPlan>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three strings, then 0 for null plans, or 1 followed by the count and each plan's own
     * data. Two plans write 1, 2 and two plan records. An empty list writes 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(couponMessage)
        dest.writeString(couponMessageSuccess)
        if (plans == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(plans.size)
            for (plan in plans) {
                plan.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Windows11SubscriptionsData> {
        override fun createFromParcel(parcel: Parcel): Windows11SubscriptionsData {
            return Windows11SubscriptionsData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val plansCount = parcel.readInt()
                        // Plans are read one after another from the current parcel position, so
                        // each plan's read must consume exactly what its writeToParcel wrote.
                        MutableList(plansCount) {
                            Windows11SubscriptionsPlan.CREATOR.createFromParcel(parcel)
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<Windows11SubscriptionsData?> {
            return arrayOfNulls(size)
        }
    }
}
