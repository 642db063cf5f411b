package com.zenvoria.android.main.data.resource

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

// Retrofit API for streaming resource file downloads
interface ResourceZipDownloadApi {
    /**
     * Streaming keeps the body out of memory. encoded=true leaves the slashes in nested paths
     * unescaped.
     */
    @Streaming
    @GET("{path}")
    fun downloadFile(@Path(value = "path", encoded = true) path: String): Call<ResponseBody>
}
