/*
 * Dagger subcomponent scoped to EulaKey that injects both the EULA screen and its service, and
 * exposes the presenter and UserStore.
 */
package com.zenvoria.android.main.features.settings.eula

import com.zenvoria.android.main.app.SingleIn
import com.zenvoria.android.main.features.user.UserStore
import dagger.Subcomponent

@SingleIn(EulaKey::class)
@Subcomponent
interface EulaComponent
{
  fun inject(screen: EulaScreen)
  fun inject(service: EulaService)
  fun presenter(): EulaPresenter
  fun store(): UserStore
}
