/*
 * Sets the shared audio greeting-and-feedback flag from a server preference combined with
 * greetingValue; a null response or value skips the write.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PrefResponse

internal class AudioGreetingUpdater(private val greetingValue: Boolean) : (NetworkTry<PrefResponse<String>>) -> Unit {
    override fun invoke(nt: NetworkTry<PrefResponse<String>>) {
        nt.response?.let {
            it.value?.let {
                // The clinician app always stores false, whatever the server or greetingValue say.
                val fromRest = if (isClinicianApp()) {
                    false
                } else {
                    // Both must hold, so server "true" with greetingValue false stores false.
                    if (it.toBoolean() && greetingValue) true else false
                }
                SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled = fromRest
            }
        }
    }
}
