/*
 * Dagger subcomponent that exposes the user feature's entity, controller, store and bus.
 */
package com.zenvoria.android.main.features.user

import dagger.Subcomponent

@Subcomponent
interface UserComponent {

  /**
   * Entities
   */
  fun entity(): UserEntity

  /**
   * Managers
   */
  fun controller(): UserController

  fun store(): UserStore

  fun bus(): UserBus

}
