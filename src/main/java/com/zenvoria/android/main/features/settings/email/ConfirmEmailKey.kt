/*
 * Navigation key for the confirm-email dialog. It holds the logged-in key plus mutable error and
 * loading state. Parceler rebuilds it through its constructor, and the annotations attach the
 * popup and a Dagger service.
 */
package com.zenvoria.android.main.features.settings.email

import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.flow.dialog.WithDialog
import com.zenvoria.android.main.flow.service.WithDaggerService
import com.zenvoria.android.main.flow.service.WithDaggerServices

import flow.ClassKey
import flow.TreeKey

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.parceler.Transient

@WithDialog(ConfirmEmailPopup::class)
@WithDaggerServices(
        services = [WithDaggerService(ConfirmEmailService::class)]
)
@Parcel(Parcel.Serialization.BEAN)
class ConfirmEmailKey @ParcelConstructor constructor(
        val loggedInKey: LoggedInKey,
        var error: String?,
        var loading: Boolean
) : ClassKey(), TreeKey {
    /**
     * Places this dialog under the logged-in key in the Flow tree.
     */
    @Transient override fun getParentKey() = loggedInKey
}
