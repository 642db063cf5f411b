/*
 * Streams a resource by path; encoded=true keeps slashes, so multi-segment paths work, and the
 * caller must close the body.
 */
package com.zenvoria.android.main.data.network.services

import okhttp3.ResponseBody
import retrofit2.adapter.rxjava.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import rx.Observable

interface ResourceService {
    @Streaming
    @GET("{path}")
    fun getResource(@Path(value = "path", encoded = true) path: String): Observable<Result<ResponseBody>>
}
