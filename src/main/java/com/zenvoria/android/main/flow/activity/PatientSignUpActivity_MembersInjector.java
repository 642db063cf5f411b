/*
 * Member injector for PatientSignUpActivity, built from four providers: a user entity, two account
 * setup resources and a resource manager. Callers obtain it through create, which forwards its
 * arguments to the constructor in the same order, and then hand an activity to injectMembers,
 * which throws NullPointerException when that activity is null.
 */
package com.zenvoria.android.main.flow.activity;

import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetupResource;
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetupUserResource;
import com.zenvoria.android.main.features.user.UserEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientSignUpActivity_MembersInjector
    implements MembersInjector<PatientSignUpActivity> {
  /**
   * Each field holds a provider rather than an instance, so a value is produced only when get is
   * called on it, not when the injector is built.
   */
  private final Provider<UserEntity> userEntityProvider;

  private final Provider<ContinueAccountSetupResource> continueAccountSetupResourceProvider;

  private final Provider<ContinueAccountSetupUserResource>
      continueAccountSetupUserResourceProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public PatientSignUpActivity_MembersInjector(Provider<UserEntity> userEntityProvider,
      Provider<ContinueAccountSetupResource> continueAccountSetupResourceProvider,
      Provider<ContinueAccountSetupUserResource> continueAccountSetupUserResourceProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.userEntityProvider = userEntityProvider;
    this.continueAccountSetupResourceProvider = continueAccountSetupResourceProvider;
    this.continueAccountSetupUserResourceProvider = continueAccountSetupUserResourceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Static factory used in place of the constructor; it does no validation, so a null provider is
   * stored as given and would only fail when its get is called.
   */
  public static MembersInjector<PatientSignUpActivity> create(
      Provider<UserEntity> userEntityProvider,
      Provider<ContinueAccountSetupResource> continueAccountSetupResourceProvider,
      Provider<ContinueAccountSetupUserResource> continueAccountSetupUserResourceProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PatientSignUpActivity_MembersInjector(userEntityProvider,
        continueAccountSetupResourceProvider, continueAccountSetupUserResourceProvider,
        resourceManagerProvider);
  }

  @Override
  public void injectMembers(PatientSignUpActivity instance) {
    // The null check is the first step, so a null activity fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // PatientSignUpActivity takes its collaborators from their shared instances; there is no field to set.
  }
}
