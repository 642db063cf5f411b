/*
 * Adds client and device details as query parameters to requests that carry a Metadata header, and
 * removes that header before sending. Requests without it are passed on unchanged. The values are
 * read fresh on every marked request from the default locale, the time zone, app resources, the
 * screen dimensions and the device helpers, so later changes to any of them show up in the next
 * request.
 */
package com.zenvoria.android.main.data.network.api

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.ScreenDimensionsProvider
import com.zenvoria.android.main.app.makeAndModel
import com.zenvoria.android.main.app.osVersion
import com.zenvoria.android.util.Helper

import java.util.Locale
import java.util.TimeZone

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MetadataInterceptor
    : Interceptor {

    companion object {
        /**
         * Header-line form of the marker; only the presence of the Metadata key is checked.
         */
        const val METADATA = "Metadata:true"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val intercepted = parseRequestForMeta(request)
        return chain.proceed(intercepted)
    }

    private fun parseRequestForMeta(request: Request): Request {
        if (request.headers().get("Metadata") == null) {
            return request // nothing to do here
        } else {
            // Kindle and Windows both report 4.
            val os: String = if (Helper.isKindle() || Helper.isWindows()) "4" else "2" // 2 is android
            val locale = Locale.getDefault()
            // For example, en-US; a locale with an empty country gives a trailing dash, as in en-.
            val dl: String = locale.language + "-" + locale.country
            val app: String = App.instance.getString(R.string.app_name)
            val deviceType: String = if (AndroidResources.showTabletUi()) "tablet" else "phone"
            // Gives the make and model followed by a bracket such as [tablet, 1200x1920].
            val devSpecs: String = "${makeAndModel()}[$deviceType, ${ScreenDimensionsProvider.width}x${ScreenDimensionsProvider.height}]"
            return request
                    .newBuilder()
                    .removeHeader("Metadata")
                    .url(request
                            .url()
                            .newBuilder()
                            .addQueryParameter("cv",    "8.2.0.2")
                            .addQueryParameter("os",    os)
                            .addQueryParameter("tz",    TimeZone.getDefault().id)
                            .addQueryParameter("dv",    devSpecs)
                            .addQueryParameter("osv",   osVersion().toString())
                            .addQueryParameter("dl",    dl)
                            .addQueryParameter("app",   app)
                            .build()
                    )
                    .build()
        }
    }
}
