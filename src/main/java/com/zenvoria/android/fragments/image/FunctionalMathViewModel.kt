/*
 * Fetches an HTML string for a template path from a base URL through NetworkRepo. The request is
 * enqueued, so callers observe the two public LiveData fields instead of getting a return value. A
 * response body goes to getHtmlSuccess and a failure message goes to getHtmlFailure.
 */
package com.zenvoria.android.fragments.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvoria.android.main.data.network.NetworkRepo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FunctionalMathViewModel : ViewModel() {

    val getHtmlSuccess: LiveData<String>
        get() = _getHtmlSuccess

    val getHtmlFailure: LiveData<String>
        get() = _getHtmlFailure

    /**
     * These are created lazily, on first access by either a getter or a callback.
     */
    private val _getHtmlSuccess: MutableLiveData<String> by lazy { MutableLiveData() }
    private val _getHtmlFailure: MutableLiveData<String> by lazy { MutableLiveData() }

    private fun onGetHtmlSuccess(html: String) {
        _getHtmlSuccess.value = html
    }

    private fun onGetHtmlFailure(error: String) {
        _getHtmlFailure.value = error
    }

    fun getHtml(
        baseUrl: String,
        svgTemplatePath: String
    ) {
        NetworkRepo
            .getHtmlService(baseUrl)
            .getHtmlResponse(svgTemplatePath)
            .enqueue(object : Callback<String> {
                override fun onFailure(
                    call: Call<String>,
                    throwable: Throwable?
                ) {
                    // If the throwable or its message is null, nothing is posted, and observers
                    // get no signal.
                    throwable?.message?.let { onGetHtmlFailure(it) }
                }

                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>?
                ) {
                    // A response that is not successful, or one with a null body, posts to neither
                    // LiveData.
                    if (response?.isSuccessful == true) response.body()?.let {
                        onGetHtmlSuccess(it)
                    }
                }
            })
    }
}
