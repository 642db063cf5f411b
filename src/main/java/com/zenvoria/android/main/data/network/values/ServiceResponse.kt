package com.zenvoria.android.main.data.network.values

/**
 * Generic envelope holding an optional ctdata payload, ctmsgs messages and error strings.
 */
data class ServiceResponse<T>(
        val ctdata: T? = null,
        val ctmsgs: Array<ServiceMessage>? = null,
        val error: String? = null,
        val authError: String? = null
)
