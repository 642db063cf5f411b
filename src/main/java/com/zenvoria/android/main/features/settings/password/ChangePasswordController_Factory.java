/*
 * Supplies ChangePasswordController to Dagger by returning the single instance held on its
 * Companion. Unlike the presenter factories beside it, there is no members injector, so get()
 * performs no injection step and simply hands back that shared object on every call.
 */
package com.zenvoria.android.main.features.settings.password;

import com.zenvoria.android.main.features.user.UserEntity;
import com.zenvoria.android.main.features.user.UserResource;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordController_Factory implements Factory<ChangePasswordController> {
  private final Provider<UserEntity> entityProvider;

  private final Provider<UserResource> resourceProvider;

  private final Provider<UserStore> storeProvider;

  public ChangePasswordController_Factory(
      Provider<UserEntity> entityProvider,
      Provider<UserResource> resourceProvider,
      Provider<UserStore> storeProvider) {
    this.entityProvider = entityProvider;
    this.resourceProvider = resourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ChangePasswordController get() {
    // The one shared ChangePasswordController; the providers are not asked.
    return ChangePasswordController.Companion.getInstance();
  }

  /**
   * Takes the entity, resource and store providers in that order, as the constructor does, and
   * wraps them in a new factory.
   */
  public static Factory<ChangePasswordController> create(
      Provider<UserEntity> entityProvider,
      Provider<UserResource> resourceProvider,
      Provider<UserStore> storeProvider) {
    return new ChangePasswordController_Factory(entityProvider, resourceProvider, storeProvider);
  }
}
