/*
 * Jackson-bound payload that groups post-sign-up content into five nullable string-to-string maps
 * by category. Any JSON field other than these five is skipped instead of failing the parse.
 */
package com.zenvoria.android.main.data.network.values

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostSignUpData(
    @JsonProperty("string")
    @JvmField val string: HashMap<String, String>?,
    @JsonProperty("video")
    @JvmField val video: HashMap<String, String>?,
    @JsonProperty("audio")
    @JvmField val audio: HashMap<String, String>?,
    @JsonProperty("json")
    @JvmField val json: HashMap<String, String>?,
    @JsonProperty("image")
    @JvmField val image: HashMap<String, String>?
)
