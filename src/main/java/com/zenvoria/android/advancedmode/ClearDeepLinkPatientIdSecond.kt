/*
 * Invoking it has the same effect as ClearDeepLinkPatientIdFirst: it sets App's deep-linking
 * selected patient id to the empty string.
 */
package com.zenvoria.android.advancedmode

import com.zenvoria.android.main.app.App

internal object ClearDeepLinkPatientIdSecond : () -> Unit {
    override fun invoke() = App.setDeepLinkingSelectedPatientId("")
}
