/*
 * Wraps a transport failure, copying the throwable's message and cause.
 */
package com.zenvoria.android.main.data.network.api

class NetworkException(cause: Throwable)
    : Exception(cause.message, cause.cause)
