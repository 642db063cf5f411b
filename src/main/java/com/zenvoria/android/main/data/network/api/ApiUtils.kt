/*
 * Turns a Retrofit Result into a NetworkTry that holds exactly one of three outcomes: a transport
 * failure, an API error, or the response body. Both tryCall overloads share the same checks; the
 * overload that takes a Context also shows a check-network dialog when the transport fails, then
 * hands successful transports to the plain overload. isErrorInBody lets a response with a success
 * status still be treated as an API error.
 */
@file:JvmName("ApiUtils")

package com.zenvoria.android.main.data.network.api

import android.content.Context

import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.features.check_network.CheckNetworkDialogFactory
import com.zenvoria.android.main.features.check_network.CheckNetworkKey

import java.io.IOException

import retrofit2.adapter.rxjava.Result

import timber.log.Timber

fun <T> tryCall(r: Result<T>, ctx: Context): NetworkTry<T> {
    return if (r.isError()) {
        val factory = CheckNetworkDialogFactory()
        val key = CheckNetworkKey.create()
        val dialog = factory.dialog(ctx, key, "", false)
        dialog.show()
        Timber.tag("ApiUtils").e(r.error())
        NetworkTry<T>(netException = NetworkException(r.error()))
    } else {
        // A result without a transport error goes through the plain overload, so no dialog is
        // shown.
        tryCall(r)
    }
}

fun <T> tryCall(r: Result<T>): NetworkTry<T> {
    return if (r.isError()) {
        Timber.tag("ApiUtils").e(r.error())
        NetworkTry<T>(netException = NetworkException(r.error()))
    }
    else if (r.response().isSuccessful()) {
        // A success status can still carry an error. The body's string form is parsed, and an
        // object with an error key becomes an ApiException that keeps the success code, e.g. 200.
        if (isErrorInBody("${r.response().body()}"))
            NetworkTry(apiException = ApiException(r.response().code(), "${r.response().body()}"))
        else
            NetworkTry(response = r.response().body())
    }
    else if (!r.response().isSuccessful())
        // Reading the error body as a string consumes it.
        NetworkTry(apiException = ApiException(r.response().code(), r.response().errorBody().string()))
    else
        throw IllegalStateException()
}

fun isErrorInBody(bodyString: String): Boolean {
    try {
        val TREE = JacksonConfig.MAPPER.readTree(bodyString)
        // An array, a scalar, or an object without an error key all count as no error.
        return TREE.isObject && TREE.has("error")
    }
    catch (e: IOException) {
        // Text that Jackson cannot parse also counts as no error rather than failing the call.
        return false
    }
}
