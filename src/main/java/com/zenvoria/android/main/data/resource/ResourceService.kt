/*
 * Retrofit API that fetches a file by a path under the resource base URL; the path is inserted
 * unescaped, the body is streamed rather than buffered, and Result carries network errors as
 * values.
 */
package com.zenvoria.android.main.data.resource

import okhttp3.ResponseBody
import retrofit2.adapter.rxjava.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import rx.Observable

interface ResourceService {
  @GET("{path}")
  @Streaming
  fun getResource(@Path(value = "path", encoded = true) path: String): Observable<Result<ResponseBody>>
}
