/*
 * Notified with the dialog's context when an alert dialog is canceled.
 */
package com.zenvoria.android.main.features.alert

import android.content.Context

interface AlertCallback {
    fun closed(context: Context)
}
