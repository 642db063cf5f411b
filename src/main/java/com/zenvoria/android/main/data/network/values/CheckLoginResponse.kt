package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Container for the checkLogin response.
 *
 * @param status Status from response
 * @param token Token from response
 * @param message Message from response
 */
@Parcel(Parcel.Serialization.FIELD)
data class CheckLoginResponse @ParcelConstructor constructor(
    @JvmField val status: String?,
    @JvmField val token: String?,
    @JvmField val message: String?
)
