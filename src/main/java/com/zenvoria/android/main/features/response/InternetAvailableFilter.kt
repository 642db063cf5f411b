/*
 * Filter that ignores the response list and passes only while AndroidResources reports internet
 * available.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.app.AndroidResources

internal object InternetAvailableFilter : (List<Response>) -> Boolean {
    override fun invoke(responses: List<Response>): Boolean {
        return AndroidResources.isInternetAvailable()
    }
}
