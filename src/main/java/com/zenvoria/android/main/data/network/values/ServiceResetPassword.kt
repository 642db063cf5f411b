/*
 * Holds a reset request's outcome as six nullable strings, one per result kind, and is parcelled
 * field by field through Parceler.
 */
package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
data class ServiceResetPassword @ParcelConstructor constructor(
    @JvmField val error: String?,
    @JvmField val invalidUsername: String?,
    @JvmField val invalidEmail: String?,
    @JvmField val invalidEmailOrUsername: String?,
    @JvmField val success: String?,
    @JvmField val tooManyAccountsForEmail: String?
)
