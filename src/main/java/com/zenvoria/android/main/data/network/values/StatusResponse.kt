/*
 * Holds the single non-null status string of a service reply.
 */
package com.zenvoria.android.main.data.network.values

data class StatusResponse(
        val status: String
)
