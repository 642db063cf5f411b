/*
 * Generic response carrying either one named value or an error string.
 */
package com.zenvoria.android.main.data.network.values

import com.fasterxml.jackson.annotation.JsonAnySetter

data class PrefResponse<T>(

    var name: String?,

    var value: T?,

    val error: String?

) {
    /**
     * Jackson calls this for each property it cannot otherwise map, and each call replaces the
     * stored name and value.
     */
    @JsonAnySetter
    fun setResult(name: String, value: T) {
        this.value = value
        this.name = name
    }

    fun isError() = error != null
}
