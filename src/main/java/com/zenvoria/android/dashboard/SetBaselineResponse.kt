package com.zenvoria.android.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Reply to marking a session as the patient's baseline; screenData carries the accuracy of that
 * session, which becomes the new baseline.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SetBaselineResponse(val screenData: ScreenData? = null) {

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ScreenData(val sessionAccuracy: Double = 0.0)
}
