package com.zenvoria.android.main.features.user

/**
 * An API error body: one error message for each field that was refused.
 */
data class ErrorResponse(val errors: List<FieldError>?) {

    data class FieldError(val field: String?, val error: String?)
}
