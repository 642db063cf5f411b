/*
 * Flow navigation key for the clinician landing screen, built the same way as the patient landing
 * key. Its annotations supply the layout, phone-portrait and tablet-landscape orientations, the
 * BaseService and SignupService Dagger services, and horizontal segues. TreeKey nests it under
 * BaseKey.
 */
package com.zenvoria.android.main.features.landing.clinician

import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.BaseService
import com.zenvoria.android.main.features.login.screen.LoginKey
import com.zenvoria.android.main.features.signup.SignupService
import com.zenvoria.android.main.features.signup.clinician.ClinicianAccountKey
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
 * Bean serialization through the no-argument constructor below. There are no fields, so
 * ClinicianLandingKey$$Parcelable writes only an identity.
 */
@Parcel(Parcel.Serialization.BEAN)
@WithLayout(R.layout.clinician_landing_screen)
@WithOrientations([
    Orientation(DeviceTarget.PHONE, OrientationType.PORTRAIT),
    Orientation(DeviceTarget.TABLET, OrientationType.LANDSCAPE)
])
@WithDaggerServices([
    WithDaggerService(BaseService::class),
    WithDaggerService(SignupService::class)
])
/**
 * Uses LoginKey in place of PatientLoginKey and adds ClinicianAccountKey; all five neighbours
 * share HorizontalTranslation.
 */
@WithSegues([
    WithSegue(from = LoginKey::class, value = HorizontalTranslation::class),
    WithSegue(from = AccountTypeKey::class, value = HorizontalTranslation::class),
    WithSegue(from = ClinicianAccountKey::class, value = HorizontalTranslation::class),
    WithSegue(from = DemographicsKey::class, value = HorizontalTranslation::class),
    WithSegue(from = InstructionKey::class, value = HorizontalTranslation::class)
])
/**
 * As a ClassKey it compares by class, so every ClinicianLandingKey is the same destination to
 * Flow.
 */
class ClinicianLandingKey @ParcelConstructor constructor() : ClassKey(), TreeKey {
    /**
     * A new BaseKey is created per call, making BaseKey this screen's parent in Flow's key tree.
     */
    override fun getParentKey(): Any = BaseKey.create()
}
