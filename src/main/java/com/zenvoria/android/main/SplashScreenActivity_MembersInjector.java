/*
 * Supplies SplashScreenActivity's Dagger member injector, which holds four providers: a
 * UserController, a UserStore, a UserEntity and a ResourceManager. The static create method passes
 * the same four providers, in the same order, to the public constructor and returns the injector
 * as a MembersInjector. injectMembers takes the activity and first checks that it is not null.
 */
package com.zenvoria.android.main;

import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.user.UserController;
import com.zenvoria.android.main.features.user.UserEntity;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<UserEntity> userEntityProvider;

  private final Provider<ResourceManager> resourcesProvider;

  // The constructor only copies each provider into a final field. Because no get call is made,
  // none of the user or resource objects is created when the injector is built.
  public SplashScreenActivity_MembersInjector(Provider<UserController> userControllerProvider,
      Provider<UserStore> userStoreProvider, Provider<UserEntity> userEntityProvider,
      Provider<ResourceManager> resourcesProvider) {
    this.userControllerProvider = userControllerProvider;
    this.userStoreProvider = userStoreProvider;
    this.userEntityProvider = userEntityProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Each parameter has a distinct Provider type, so if the arguments are swapped the code will not
  // compile.
  public static MembersInjector<SplashScreenActivity> create(
      Provider<UserController> userControllerProvider, Provider<UserStore> userStoreProvider,
      Provider<UserEntity> userEntityProvider, Provider<ResourceManager> resourcesProvider) {
    return new SplashScreenActivity_MembersInjector(userControllerProvider, userStoreProvider, userEntityProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A null activity throws NullPointerException with a fixed message before anything else runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SplashScreenActivity takes its collaborators from their shared instances; there is no field to set.
  }
}
