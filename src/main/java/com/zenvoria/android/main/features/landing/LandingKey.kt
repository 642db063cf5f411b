/*
 * Defines the Flow navigation key for the patient landing screen. Its annotations give it a
 * layout, an orientation per device type, the Dagger services it needs and the segues used from
 * neighbouring keys. TreeKey places it beneath BaseKey.
 */
package com.zenvoria.android.main.features.landing

import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.BaseService
import com.zenvoria.android.main.features.login.screen.PatientLoginKey
import com.zenvoria.android.main.features.signup.SignupService
import com.zenvoria.android.main.features.signup.demographics.DemographicsKey
import com.zenvoria.android.main.features.signup.subscription.InstructionKey
import com.zenvoria.android.main.features.signup.type.AccountTypeKey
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

/**
 * Bean-style Parceler serialization. The key holds no state, so LandingKey$$Parcelable writes only
 * an identity for it.
 */
@Parcel(Parcel.Serialization.BEAN)
@WithLayout(R.layout.landing_screen)
@WithOrientations([
    Orientation(DeviceTarget.PHONE, OrientationType.PORTRAIT),
    Orientation(DeviceTarget.TABLET, OrientationType.LANDSCAPE)
])
@WithDaggerServices([
    WithDaggerService(BaseService::class),
    WithDaggerService(SignupService::class)
])
/**
 * Every listed neighbouring key uses the same HorizontalTranslation segue.
 */
@WithSegues([
    WithSegue(from = PatientLoginKey::class, value = HorizontalTranslation::class),
    WithSegue(from = AccountTypeKey::class, value = HorizontalTranslation::class),
    WithSegue(from = DemographicsKey::class, value = HorizontalTranslation::class),
    WithSegue(from = InstructionKey::class, value = HorizontalTranslation::class)
])
/**
 * ClassKey compares by class, so any two LandingKey instances are the same destination to Flow.
 * The no-argument constructor is the one Parceler calls.
 */
class LandingKey @ParcelConstructor constructor() : ClassKey(), TreeKey {
    /**
     * A fresh BaseKey is created on each call. As this key's parent in Flow's key tree, it decides
     * which enclosing services the screen shares.
     */
    override fun getParentKey(): Any = BaseKey.create()

}
