/*
 * Immutable pair of a user id and a one-time password; create is a plain factory for it.
 */
package com.zenvoria.android.main.features.login.mfa

data class MfaRequestObject(val userId: String, val otp: String) {

    companion object {
        fun create(userId: String, otp: String): MfaRequestObject {
            return MfaRequestObject(userId, otp)
        }
    }

}
