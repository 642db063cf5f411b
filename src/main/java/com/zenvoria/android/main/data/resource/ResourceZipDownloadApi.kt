package com.zenvoria.android.main.data.resource

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

// Retrofit API for streaming resource file downloads
interface ResourceZipDownloadApi {
    /**
     * Streaming keeps the body out of memory. The path is resolved against the base url as given,
     * so slashes in nested paths and a query after the file name are kept.
     */
    @Streaming
    @GET
    fun downloadFile(@Url path: String): Call<ResponseBody>
}
