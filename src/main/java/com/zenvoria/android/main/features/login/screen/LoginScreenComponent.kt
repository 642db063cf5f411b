/*
 * Dagger subcomponent scoped to LoginKey that supplies the login presenter and injects the login
 * screen.
 */
package com.zenvoria.android.main.features.login.screen

import com.zenvoria.android.main.app.SingleIn
import dagger.Subcomponent

@SingleIn(LoginKey::class)
@Subcomponent
interface LoginScreenComponent {
    fun presenter(): LoginPresenter
    fun inject(screen: LoginScreen)
}
