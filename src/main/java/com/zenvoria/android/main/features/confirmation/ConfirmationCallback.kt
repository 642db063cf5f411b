/*
 * Defines the callback that reports which way a confirmation dialog was answered.
 */
package com.zenvoria.android.main.features.confirmation

import android.content.Context

interface ConfirmationCallback {

    fun confirm(
        context: Context,
        yes: Boolean,
        info: String? = ""
    )

}
