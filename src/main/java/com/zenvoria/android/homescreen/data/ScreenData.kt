/*
 * Converts optional home-screen display content, such as audio paths, an image, message texts, two
 * action buttons, prompt audio, trial days and an accuracy string, to and from a Parcel. Each
 * field has a default of null. The constructor must read in exactly the order writeToParcel
 * writes, or every later field is misread.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcel
import android.os.Parcelable

data class ScreenData(
        val audioPaths: List<String>? = null,
        val imagePath: String? = null,
        val messageText1: String? = null,
        val messageText2: String? = null,
        val messageText3: String? = null,
        val primaryButton: ActionButtonData? = null,
        val secondaryButton: ActionButtonData? = null,
        val promptAudio: String? = null,
        val trialDaysLeft: String? = null,
        val showSubscribe: Boolean? = null,
        val sessionAccuracy: String? = null) : Parcelable {
    /**
     * The string list and the plain strings need no explicit flag, because writeStringList and
     * writeString record null themselves. The buttons and showSubscribe use an int flag.
     */
    constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { ActionButtonData.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { ActionButtonData.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString()
    ) {
    }

    /**
     * Button payloads come from ActionButtonData's own writeToParcel, inline in this parcel, so
     * its layout becomes part of this one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(audioPaths)
        parcel.writeString(imagePath)
        parcel.writeString(messageText1)
        parcel.writeString(messageText2)
        parcel.writeString(messageText3)
        // Presence flag precedes each nullable value
        parcel.writeInt(if (primaryButton != null) 1 else 0)
        primaryButton?.writeToParcel(parcel, flags)
        parcel.writeInt(if (secondaryButton != null) 1 else 0)
        secondaryButton?.writeToParcel(parcel, flags)
        parcel.writeString(promptAudio)
        parcel.writeString(trialDaysLeft)
        parcel.writeInt(if (showSubscribe != null) 1 else 0)
        // A Boolean takes two ints. For false the code writes 1 then 0, and the reader sees flag 1
        // and then 0 != 0, which is false. For null only a single 0 is written.
        showSubscribe?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(sessionAccuracy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenData> {
        override fun createFromParcel(parcel: Parcel): ScreenData {
            return ScreenData(parcel)
        }

        override fun newArray(size: Int): Array<ScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
