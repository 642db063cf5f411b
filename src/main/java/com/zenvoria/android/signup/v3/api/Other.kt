package com.zenvoria.android.signup.v3.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Adds a JSON input field, always true, to implementing lead sources.
 */
interface Other {
    @JsonProperty("input")
    fun input(): Boolean = true
}
