/*
 * Dagger MembersInjector for AssessmentScreen, built by create with providers for an
 * AssessmentPresenter and a ResourceManager. Both are kept in final fields. injectMembers receives
 * each screen and validates it.
 */
package com.zenvoria.android.main.features.exercises.assessment;

import com.zenvoria.android.main.data.resource.ResourceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentScreen_MembersInjector implements MembersInjector<AssessmentScreen> {
  private final Provider<AssessmentPresenter> presenterProvider;

  private final Provider<ResourceManager> resourceProvider;

  /**
   * Providers are stored without being called, so constructing the injector never touches the
   * presenter or the resources.
   */
  public AssessmentScreen_MembersInjector(Provider<AssessmentPresenter> presenterProvider,
      Provider<ResourceManager> resourceProvider) {
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AssessmentScreen> create(
      Provider<AssessmentPresenter> presenterProvider,
      Provider<ResourceManager> resourceProvider) {
    return new AssessmentScreen_MembersInjector(presenterProvider, resourceProvider);
  }

  @Override
  public void injectMembers(AssessmentScreen instance) {
    // A null screen triggers NullPointerException, so a screen that was never created is caught at
    // the point of injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AssessmentScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
