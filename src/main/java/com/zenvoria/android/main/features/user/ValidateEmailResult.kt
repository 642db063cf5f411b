/*
 * Unwraps the email-validation response, throwing NullPointerException when the network result has
 * none.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry

internal object ValidateEmailResult : (NetworkTry<ValidateEmailResponse>) -> ValidateEmailResponse {
    override fun invoke(nt: NetworkTry<ValidateEmailResponse>): ValidateEmailResponse = nt.response!!
}
