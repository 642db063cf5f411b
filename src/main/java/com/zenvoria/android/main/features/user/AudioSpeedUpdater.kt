/*
 * Stores the server's audio speed preference string unchanged in shared preferences; nothing is
 * written when the response or its value is null.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PrefResponse

internal object AudioSpeedUpdater : (NetworkTry<PrefResponse<String>>) -> Unit {
    override fun invoke(nt: NetworkTry<PrefResponse<String>>) {
        nt.response?.let { it.value?.let { SharedPrefsHelperProvider.getInstance().audioSpeed = it } }
    }
}
