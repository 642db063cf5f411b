package com.zenvoria.android.main.features.dashboard.assessment;

import com.zenvoria.android.main.features.dashboard.DashboardPresenter;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector of AssessmentStartScreen, which takes its dependencies from the shared instances itself, so
 * no field is set.
 */
public final class AssessmentStartScreen_MembersInjector implements MembersInjector<AssessmentStartScreen> {
  private final Provider<UserStore> userProvider;

  private final Provider<DashboardPresenter> presenterProvider;

  public AssessmentStartScreen_MembersInjector(Provider<UserStore> userProvider,
      Provider<DashboardPresenter> presenterProvider) {
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssessmentStartScreen> create(Provider<UserStore> userProvider,
      Provider<DashboardPresenter> presenterProvider) {
    return new AssessmentStartScreen_MembersInjector(userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AssessmentStartScreen instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AssessmentStartScreen now takes these from the shared instances itself and has no injected field.
  }
}
