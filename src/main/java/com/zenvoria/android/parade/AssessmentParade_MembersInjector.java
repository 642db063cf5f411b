/*
 * Member injector for AssessmentParade, created from a provider of AssessmentPresenter;
 * injectMembers rejects a null target with a NullPointerException.
 */
package com.zenvoria.android.parade;

import com.zenvoria.android.main.features.exercises.assessment.AssessmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentParade_MembersInjector
    implements MembersInjector<AssessmentParade> {
  private final Provider<AssessmentPresenter> presenterProvider;

  public AssessmentParade_MembersInjector(Provider<AssessmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * create forwards the presenter provider unchanged to the constructor and does not call get, so
   * no presenter is built at creation time.
   */
  public static MembersInjector<AssessmentParade> create(
      Provider<AssessmentPresenter> presenterProvider) {
    return new AssessmentParade_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssessmentParade instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AssessmentParade takes its collaborators from their shared instances; there is no field to set.
  }

  public static void injectPresenter(AssessmentParade instance,
      Provider<AssessmentPresenter> presenterProvider) {
  }
}
