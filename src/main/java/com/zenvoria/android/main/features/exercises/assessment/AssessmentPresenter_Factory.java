/*
 * Dagger Factory for AssessmentPresenter that hands out the instance from the companion's
 * getInstance after running the supplied MembersInjector on it. MembersInjectors.injectMembers
 * returns the same object it was given. Because get returns one shared object, the injector runs
 * on that object again at every request. create wraps the injector together with the
 * ResourceManager and ResponseController providers.
 */
package com.zenvoria.android.main.features.exercises.assessment;

import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.response.ResponseController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssessmentPresenter_Factory implements Factory<AssessmentPresenter> {
  /**
   * Applied to the shared presenter on every get, so whatever it assigns is reassigned per request
   * and must be fine to repeat on one instance.
   */
  private final MembersInjector<AssessmentPresenter> assessmentPresenterMembersInjector;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ResponseController> responseProvider;

  public AssessmentPresenter_Factory(
      MembersInjector<AssessmentPresenter> assessmentPresenterMembersInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResponseController> responseProvider) {
    this.assessmentPresenterMembersInjector = assessmentPresenterMembersInjector;
    this.resourceManagerProvider = resourceManagerProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public AssessmentPresenter get() {
    // The one shared AssessmentPresenter; the providers are not asked.
    return MembersInjectors.injectMembers(assessmentPresenterMembersInjector, AssessmentPresenter.Companion.getInstance());
  }

  /**
   * Argument order matches the constructor. Nothing is resolved here; the shared presenter is
   * fetched only inside get.
   */
  public static Factory<AssessmentPresenter> create(
      MembersInjector<AssessmentPresenter> assessmentPresenterMembersInjector,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResponseController> responseProvider) {
    return new AssessmentPresenter_Factory(assessmentPresenterMembersInjector, resourceManagerProvider, responseProvider);
  }
}
