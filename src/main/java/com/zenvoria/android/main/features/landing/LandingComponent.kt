/*
 * Unscoped Dagger subcomponent that injects the fields of LandingScreen.
 */
package com.zenvoria.android.main.features.landing

import dagger.Subcomponent

@Subcomponent
interface LandingComponent {
  fun inject(landingScreen: LandingScreen)
}
