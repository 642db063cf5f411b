/*
 * Holds the nullable fields of a user type reply, marked for Parceler to copy them field by field
 * through its annotated constructor.
 */
package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
data class UserTypeResponse @ParcelConstructor constructor(
    @JvmField val action: String?,
    @JvmField val polling_interval: Int?,
    @JvmField val save_access_token: Boolean?,
    @JvmField val save_username: String?,
    @JvmField val start_sso_url: String?,
    @JvmField val token: String?
)
