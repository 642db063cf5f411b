/*
 * Dagger subcomponent scoped to SplashKey that performs member injection on a SplashScreen.
 */
package com.zenvoria.android.main.features.splash

import com.zenvoria.android.main.app.SingleIn

import dagger.Subcomponent

@SingleIn(SplashKey::class)
@Subcomponent
interface SplashComponent {

  fun inject(screen: SplashScreen)

}
