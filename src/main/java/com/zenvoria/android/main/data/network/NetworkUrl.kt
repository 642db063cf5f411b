/*
 * Turns base URLs stored in shared preferences into HttpUrl values for NetworkRepo's Retrofits.
 */
package com.zenvoria.android.main.data.network

import com.zenvoria.android.main.app.App
import com.zenvoria.android.util.SharedPrefHelper
import okhttp3.HttpUrl

class NetworkUrl private constructor() {

    companion object {
        /**
         * Set by initApplicationContext; every getter below reads it and throws
         * UninitializedPropertyAccessException if that has not run.
         */
        private lateinit var application: App

        fun initApplicationContext(app: App) {
            application = app
        }

        /**
         * HttpUrl.parse returns null for a malformed stored URL, so the !! turns that into a
         * NullPointerException.
         */
        fun signupUrl(): HttpUrl =
            HttpUrl.parse(SharedPrefHelper.getUrlUserSignup(application.baseContext))!!

        fun apiUrl(): HttpUrl =
            HttpUrl.parse(SharedPrefHelper.geUrlCtService(application.baseContext))!!

        fun portalUrl(): HttpUrl =
            HttpUrl.parse(SharedPrefHelper.getUrlPortalService(application.baseContext))!!

        fun win11Url(): HttpUrl =
            HttpUrl.parse(SharedPrefHelper.getWindows11SubscriptionUrl(application.baseContext))!!
    }
}
