/*
 * Receives each line from an OkHttp logging interceptor and writes it to Timber at verbose level
 * under NetworkRepo's simple class name, re-indenting lines that parse as a JSON object or array.
 */
package com.zenvoria.android.main.data.network

import org.json.JSONArray
import org.json.JSONObject
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class ApiLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        val className = NetworkRepo::class.simpleName
        try {
            when {
                message.startsWith("{") -> {
                    val json = JSONObject(message)
                    Timber.tag(className).v(json.toString(2))
                }
                message.startsWith("[") -> {
                    val jsonArr = JSONArray(message)
                    Timber.tag(className).v(jsonArr.toString(2))
                }
                else -> Timber.tag(className).v(message)
            }
        } catch (ex: Throwable) {
            // A line that starts with a brace but fails to parse, such as a truncated body, gets a
            // warning and is then written unchanged.
            Timber.tag(className).w(ex, "Can't pretty print HTTP body")
            Timber.tag(className).v(message)
        }
    }
}
