/*
 * Fetches a page by full URL as a Call the caller executes.
 */
package com.zenvoria.android.main.data.network.services

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface HtmlService {
    @GET
    fun getHtmlResponse(@Url url: String): Call<String>
}
