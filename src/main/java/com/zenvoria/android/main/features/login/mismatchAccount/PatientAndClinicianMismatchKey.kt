/*
 * Defines the Flow navigation key for the account mismatch screen. Its annotations choose the
 * layout, the orientation for each device type, the slide transitions and the Dagger service. The
 * key itself holds only the AccountMismatchErrorData to display. Parceler rebuilds it through the
 * annotated constructor, and the $$Parcelable wrapper writes and reads that single field.
 */
package com.zenvoria.android.main.features.login.mismatchAccount

import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.BaseService
import com.zenvoria.android.main.features.login.screen.LoginKey
import com.zenvoria.android.main.features.login.screen.PatientLoginKey
import com.zenvoria.android.main.flow.layout.WithLayout
import com.zenvoria.android.main.flow.orientation.DeviceTarget
import com.zenvoria.android.main.flow.orientation.Orientation
import com.zenvoria.android.main.flow.orientation.OrientationType
import com.zenvoria.android.main.flow.orientation.WithOrientations
import com.zenvoria.android.main.flow.segue.HorizontalTranslation
import com.zenvoria.android.main.flow.segue.WithSegue
import com.zenvoria.android.main.flow.segue.WithSegues
import com.zenvoria.android.main.flow.service.WithDaggerService
import com.zenvoria.android.main.flow.service.WithDaggerServices

import flow.ClassKey
import flow.TreeKey

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@WithLayout(R.layout.signup_mismatch_account_screen)
@WithOrientations(orientations = [
    Orientation(target = DeviceTarget.PHONE, type = OrientationType.PORTRAIT),
    Orientation(target = DeviceTarget.TABLET, type = OrientationType.LANDSCAPE)
])
/**
 * A horizontal translation is declared for arrivals from either LoginKey or PatientLoginKey.
 */
@WithSegues(segues = [
    WithSegue(from = LoginKey::class, value = HorizontalTranslation::class),
    WithSegue(from = PatientLoginKey::class, value = HorizontalTranslation::class)
])
@WithDaggerServices(services = [WithDaggerService(BaseService::class)])
@Parcel(Parcel.Serialization.BEAN)
class PatientAndClinicianMismatchKey @ParcelConstructor constructor(val accountMismatchErrorData: AccountMismatchErrorData) : ClassKey(), TreeKey {
    /**
     * As a TreeKey, this key nests under the key that BaseKey.create() returns, so Flow treats
     * that key as its parent.
     */
    override fun getParentKey(): Any {
        return BaseKey.create()
    }
}
