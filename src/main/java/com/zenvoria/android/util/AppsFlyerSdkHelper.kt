package com.zenvoria.android.util

import android.app.Application
import com.appsflyer.AppsFlyerLib

/**
 * Sends marketing attribution events through the attribution SDK. instance is null until init has
 * run from App.onCreate.
 */
class AppsFlyerSdkHelper private constructor(private val app: Application) {

    private val sdk: AppsFlyerLib = AppsFlyerLib.getInstance()

    /** Starts the SDK session; events logged before this are queued by the SDK. */
    fun start() {
        sdk.start(app)
    }

    fun logEvent(eventName: String, eventValues: Map<String, Any>?) {
        sdk.logEvent(app, eventName, eventValues)
    }

    fun setCustomerId(customerId: String) {
        sdk.setCustomerUserId(customerId)
    }

    fun clearCustomerId() {
        sdk.setCustomerUserId(null)
    }

    companion object {
        /**
         * The attribution account's key is not part of the code. While it is empty the SDK is
         * set up but sends nothing.
         */
        const val DEV_KEY = ""

        private var helper: AppsFlyerSdkHelper? = null

        fun init(app: Application) {
            AppsFlyerLib.getInstance().init(DEV_KEY, null, app)
            helper = AppsFlyerSdkHelper(app)
        }

        val instance: AppsFlyerSdkHelper?
            get() = helper
    }
}
