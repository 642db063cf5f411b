/*
 * Holds the login reply as nullable values, each exposed as a plain Java field. Parceler rebuilds
 * it through the annotated constructor, whose parameter order the wrapper's read passes
 * positionally.
 */
package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
data class ServiceLogIn @ParcelConstructor constructor(
    @JvmField val error: String?,
    @JvmField val accessToken: String?,
    @JvmField val type: String?,
    @JvmField val resurl: String?,
    @JvmField val resZipUrl: String?,
    @JvmField val html: String?,
    @JvmField val buttonLabel: String?,
    @JvmField val message: String?,
    @JvmField val userId: String?,
    @JvmField val buttonLabel2: String?,
    @JvmField val html2: String?,
    @JvmField val clinicianAccessToken: String?,
    @JvmField val mfaRequired: Boolean?,
    @JvmField val otpResetToken: String?
)
