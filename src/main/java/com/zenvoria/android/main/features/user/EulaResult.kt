/*
 * Turns a Retrofit Result into the EULA body, rethrowing an errored result as OnErrorThrowable so
 * the stream fails.
 */
package com.zenvoria.android.main.features.user

import retrofit2.adapter.rxjava.Result
import rx.exceptions.OnErrorThrowable

/**
 * The EULA body of the result.
 */
internal object EulaResult : (Result<String>) -> String? {
    override fun invoke(it: Result<String>): String? =
        if (it.isError) {
            throw OnErrorThrowable.from(it.error())
        } else {
            it.response()!!.body()
        }
}
