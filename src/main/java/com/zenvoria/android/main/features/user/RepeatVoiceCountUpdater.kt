/*
 * Stores the server's repeat-voice-instructions count in shared preferences, skipping the write
 * for a null response or value.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PrefResponse

internal object RepeatVoiceCountUpdater : (NetworkTry<PrefResponse<String>>) -> Unit {
    override fun invoke(nt: NetworkTry<PrefResponse<String>>) {
        // toInt throws NumberFormatException for non-integer text such as "2.5".
        nt.response?.let { it.value?.let { SharedPrefsHelperProvider.getInstance().repeatVoiceInstructionsCount = it.toInt() } }
    }
}
