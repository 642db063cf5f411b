package com.zenvoria.android.main.features.welcome

import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.flow.layout.WithLayout
import flow.ClassKey
import flow.TreeKey
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Key of the welcome screen (sign in or sign up). It holds no fields, so every restored instance
 * is equivalent.
 */
@Parcel(Parcel.Serialization.BEAN)
@WithLayout(R.layout.screen_welcome)
class WelcomeKey @ParcelConstructor constructor() : ClassKey(), TreeKey {
    override fun getParentKey(): Any = BaseKey.create()
}
