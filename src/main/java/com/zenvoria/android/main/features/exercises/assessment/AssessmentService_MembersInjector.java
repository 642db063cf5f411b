/*
 * Dagger MembersInjector for AssessmentService, created through create around an
 * AssessmentPresenter provider that it stores. Each injectMembers call accepts any non-null
 * service.
 */
package com.zenvoria.android.main.features.exercises.assessment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentService_MembersInjector implements MembersInjector<AssessmentService> {
  private final Provider<AssessmentPresenter> presenterProvider;

  public AssessmentService_MembersInjector(Provider<AssessmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssessmentService> create(
      Provider<AssessmentPresenter> presenterProvider) {
    return new AssessmentService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssessmentService instance) {
    // Null is refused with NullPointerException, so an injection made before the service instance
    // exists fails here.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AssessmentService takes its collaborators from their shared instances; there is no field to set.
  }
}
