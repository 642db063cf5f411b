/*
 * Pairs a server status reply with the homework response type that produced it.
 */
package com.zenvoria.android.advancedmode.clinician.homework

import com.zenvoria.android.main.data.network.values.StatusResponse

data class HomeworkResponseObject(
    val statusResponse: StatusResponse,
    val responseType: String
)
