/*
 * Holds a service call's nullable outcome strings; anyError picks the first non-empty error among
 * them.
 */
package com.zenvoria.android.main.data.network.values

data class ServiceSimple(
        val success: String?,
        val authError: String?,
        val invalidPatientIdError: String?,
        val error: String?
) {
    /**
     * Checks authError, then invalidPatientIdError, then error; an empty string counts as absent
     * and success is ignored.
     */
    fun anyError(): String? {
        if (!authError.isNullOrEmpty()) {
            return authError
        } else if (!invalidPatientIdError.isNullOrEmpty()) {
            return invalidPatientIdError
        } else if (!error.isNullOrEmpty()) {
            return error
        }
        return null
    }
}
