/*
 * Jackson-bound pre-sign-up payload with four string-to-string maps. Unlike PostSignUpData, the
 * maps are non-null and there is no image map. Unknown JSON fields are ignored.
 */
package com.zenvoria.android.main.data.network.values

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PreSignupData(
    @JsonProperty("string")
    @JvmField val string: HashMap<String, String>,
    @JsonProperty("video")
    @JvmField val video: HashMap<String, String>,
    @JsonProperty("audio")
    @JvmField val audio: HashMap<String, String>,
    @JsonProperty("json")
    @JvmField val json: HashMap<String, String>
)
