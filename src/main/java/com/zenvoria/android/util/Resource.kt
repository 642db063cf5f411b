package com.zenvoria.android.util

/**
 * A value being loaded for the UI, with its load status. data may hold the previous value while
 * loading or after an error.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        NONE,
        LOADING,
        SUCCESS,
        ERROR
    }

    companion object {
        fun <T> none(): Resource<T> = Resource(Status.NONE, null, null)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String? = null, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, message)
    }
}
