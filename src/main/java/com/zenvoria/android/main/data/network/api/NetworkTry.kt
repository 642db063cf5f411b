/*
 * Holds a network call's outcome as an optional response plus an optional API or network
 * exception; map transforms the response and keeps errors, carryError drops the response to retype
 * an error.
 */
package com.zenvoria.android.main.data.network.api

data class NetworkTry<out T>(val response: T? = null, val apiException: ApiException? = null, val netException: NetworkException? = null) {

    fun <R> map(f : (T?) -> R?): NetworkTry<R> {
        return NetworkTry(f(response), apiException, netException)
    }

    fun <R> flatMap(f : (NetworkTry<T>) -> R): R {
        return f(this)
    }

    val isError = netException != null || apiException != null

    fun <R> carryError(): NetworkTry<R> {
        return NetworkTry(null, apiException, netException)
    }
}
