/*
 * Dagger subcomponent whose inject method fills in a WelcomeScreen's injected members.
 */
package com.zenvoria.android.main.features.welcome

import dagger.Subcomponent

@Subcomponent
interface WelcomeComponent {
    fun inject(screen: WelcomeScreen)
}
