/*
 * When invoked as a no-argument callback, it sets App's deep-linking selected patient id to the
 * empty string.
 */
package com.zenvoria.android.advancedmode

import com.zenvoria.android.main.app.App

internal object ClearDeepLinkPatientIdFirst : () -> Unit {
    override fun invoke() = App.setDeepLinkingSelectedPatientId("")
}
