/*
 * Holds a patient id, response action and session ids, all nullable, for Jackson to read.
 */
package com.zenvoria.android.main.features.response.values

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResponsesSessionData(
    val patientId: Int?,
    val responseAction: String?,
    val sessionIds: List<Int>?
)
