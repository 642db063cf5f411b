package com.zenvoria.android.main.features.signup;

import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.main.ui.Vibrator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * SignupHolder takes the user bus, user store, controller and vibrator singletons itself when it
 * is built, so there is no field left to set here.
 */
public final class SignupScreen_SignupHolder_MembersInjector
    implements MembersInjector<SignupScreen.SignupHolder> {

  public static MembersInjector<SignupScreen.SignupHolder> create(
      Provider<UserStore> userStoreProvider, Provider<UserBus> userBusProvider,
      Provider<SignupController> signupControllerProvider, Provider<Vibrator> vibratorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SignupScreen_SignupHolder_MembersInjector();
  }

  @Override
  public void injectMembers(SignupScreen.SignupHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
