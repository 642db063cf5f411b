/*
 * Defines the Flow key for the EULA dialog as a child of LoggedInKey, holding error text, EULA
 * text and a loading flag, tied to EulaPopup, EulaService and Parceler bean serialization.
 */
package com.zenvoria.android.main.features.settings.eula

import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.flow.dialog.WithDialog
import com.zenvoria.android.main.flow.service.WithDaggerService
import com.zenvoria.android.main.flow.service.WithDaggerServices

import flow.ClassKey
import flow.TreeKey

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.parceler.Transient

@WithDialog(EulaPopup::class)
@WithDaggerServices([
    WithDaggerService(EulaService::class)
])
@Parcel(Parcel.Serialization.BEAN)
class EulaKey @ParcelConstructor constructor(
    val loggedInKey: LoggedInKey,
    var error: String?,
    var eula: String?,
    var loading: Boolean
) :
    ClassKey(),
    TreeKey {
    /**
     * Transient keeps Parceler from treating the parent key as a separate bean property.
     */
    @Transient
    override fun getParentKey(): LoggedInKey = loggedInKey
}
