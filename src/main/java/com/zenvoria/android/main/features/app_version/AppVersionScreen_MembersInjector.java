/*
 * Lets the component run member injection on an AppVersionScreen. injectMembers has one effect,
 * which is to throw NullPointerException for a null screen. The UserEntity provider given to
 * create is kept in a field.
 */
package com.zenvoria.android.main.features.app_version;

import com.zenvoria.android.main.features.user.UserEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppVersionScreen_MembersInjector implements MembersInjector<AppVersionScreen> {
  private final Provider<UserEntity> userEntityProvider;

  public AppVersionScreen_MembersInjector(Provider<UserEntity> userEntityProvider) {  
    this.userEntityProvider = userEntityProvider;
  }

  public static MembersInjector<AppVersionScreen> create(Provider<UserEntity> userEntityProvider) {  
      return new AppVersionScreen_MembersInjector(userEntityProvider);
  }

  @Override
  public void injectMembers(AppVersionScreen instance) {
    // The check runs before anything else, so passing null is reported at injection time rather
    // than later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AppVersionScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
