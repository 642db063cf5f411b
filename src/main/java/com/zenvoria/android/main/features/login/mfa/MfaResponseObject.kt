/*
 * Parcelable MFA result that carries a status string, an optional success flag and an optional
 * access token; the constants name the status values.
 */
package com.zenvoria.android.main.features.login.mfa

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
data class MfaResponseObject @ParcelConstructor constructor(
    @JvmField val result: String?,
    @JvmField val success: Boolean?,
    @JvmField val accessToken: String?
) {

    companion object {
        const val VALID = "VALID"
        const val EXPIRED = "EXPIRED"
        const val MISMATCH = "MISMATCH"
        const val NONE_FOUND = "NONE_FOUND"
    }

}
