package com.zenvoria.android.main.data.network

import android.net.Uri
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the host of the selected URI (scheme, host and, when given, port), keeping
 * its path and query. With no URI selected requests pass unchanged.
 */
class UriSelectionInterceptor(@Volatile private var uri: Uri?) : Interceptor {

    fun setUri(uri: Uri?) {
        this.uri = uri
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val selected = uri ?: return chain.proceed(request)
        val url = request.url().newBuilder()
            .scheme(selected.scheme ?: request.url().scheme())
            .host(selected.host ?: request.url().host())
            .apply { if (selected.port != -1) port(selected.port) }
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
