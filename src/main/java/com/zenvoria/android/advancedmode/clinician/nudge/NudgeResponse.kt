/*
 * Carries an optional nudge flag and an optional popup through a Parcel. Each nullable field is
 * written as an int marker (0 for null, 1 for present), followed by its value, and
 * createFromParcel reads them back in that same order.
 */
package com.zenvoria.android.advancedmode.clinician.nudge

import android.os.Parcel
import android.os.Parcelable

data class NudgeResponse(
    val nudge: Boolean?,
    val popup: NudgePopup?
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (nudge == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(nudge) 1 else 0)
        }
        if (popup == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            popup.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR: Parcelable.Creator<NudgeResponse> {
        /**
         * Reads must match the write order: the nudge marker and its value, then the popup marker
         * and NudgePopup's own fields. A marker of 0 yields null.
         */
        override fun createFromParcel(parcel: Parcel) = NudgeResponse(
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else NudgePopup.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<NudgeResponse?>(size)
    }
}
