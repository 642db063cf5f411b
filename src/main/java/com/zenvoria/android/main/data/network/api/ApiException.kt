/*
 * Carries an HTTP status code and error text; the message joins both.
 */
package com.zenvoria.android.main.data.network.api

class ApiException(val code: Int, val exceptionMessage: String)
    : Exception("code:" + code + "\n" + exceptionMessage) {
}
