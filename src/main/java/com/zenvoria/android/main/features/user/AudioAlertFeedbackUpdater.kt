/*
 * Writes a server preference into the shared audio alert feedback flag; a null response or value
 * leaves the stored flag as it was.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PrefResponse

internal object AudioAlertFeedbackUpdater : (NetworkTry<PrefResponse<String>>) -> Unit {
    override fun invoke(nt: NetworkTry<PrefResponse<String>>) {
        nt.response?.let {
            it.value?.let {
                // Only "true", in any letter case, parses to true.
                val fromRest = it.toBoolean()
                SharedPrefsHelperProvider.getInstance().audioAlertFeedback = fromRest
            }
        }
    }
}
