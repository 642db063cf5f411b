/*
 * Dagger subcomponent scoped to CheckNetworkKey that injects the network-check screen and service.
 */
package com.zenvoria.android.main.features.check_network

import com.zenvoria.android.main.app.SingleIn
import dagger.Subcomponent

@SingleIn(CheckNetworkKey::class)
@Subcomponent
interface CheckNetworkComponent {
  fun inject(screen: CheckNetworkScreen)
  fun inject(service: CheckNetworkService)
}
