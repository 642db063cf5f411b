/*
 * Defines the navigation key for the instruction screen. Its annotations bind the key to the
 * instruction layout, fix landscape on both phones and tablets, and pick the transition by the
 * previous key. It has no fields, so parcelling rebuilds it from the no-argument constructor.
 */
package com.zenvoria.android.main.features.signup.subscription

import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.flow.layout.WithLayout
import com.zenvoria.android.main.flow.orientation.DeviceTarget
import com.zenvoria.android.main.flow.orientation.Orientation
import com.zenvoria.android.main.flow.orientation.OrientationType
import com.zenvoria.android.main.flow.orientation.WithOrientations
import com.zenvoria.android.main.flow.segue.HorizontalTranslation
import com.zenvoria.android.main.flow.segue.SignupHorizontalTranslation
import com.zenvoria.android.main.flow.segue.WithSegue
import com.zenvoria.android.main.flow.segue.WithSegues
import flow.ClassKey
import flow.TreeKey
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@WithLayout(R.layout.instruction_screen)
@WithOrientations(
    orientations = [Orientation(
        target = DeviceTarget.PHONE,
        type = OrientationType.LANDSCAPE
    ), Orientation(
        target = DeviceTarget.TABLET,
        type = OrientationType.LANDSCAPE
    )]
)
/**
 * Arriving from LandingKey uses HorizontalTranslation, and arriving from GreetingKey uses
 * SignupHorizontalTranslation.
 */
@WithSegues(
    segues = [WithSegue(
        from = LandingKey::class,
        value = HorizontalTranslation::class
    ), WithSegue(from = GreetingKey::class, value = SignupHorizontalTranslation::class)]
)
@Parcel(Parcel.Serialization.BEAN)
class InstructionKey @ParcelConstructor constructor() : ClassKey(), TreeKey {
    /**
     * Places this screen under the base key in the navigation tree.
     */
    override fun getParentKey(): Any {
        return BaseKey.create()
    }
}
