// Stand-in for the store install-referrer client that the attribution SDK (af-android-sdk) links
// against and the registry doesn't serve. No such store is on this device, so a connection always
// finishes as unavailable and there is no referrer to read. Only the members the SDK calls.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String?
)

class GetAppsReferrerClient private constructor() {
    private var connected = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        connected = false
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun isReady(): Boolean = connected

    fun endConnection() {
        connected = false
    }

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("not connected to the store's referrer service")

    class Builder internal constructor() {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder()
    }
}
