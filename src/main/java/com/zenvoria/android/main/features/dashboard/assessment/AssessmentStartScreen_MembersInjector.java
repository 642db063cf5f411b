/*
 * Fulfils Dagger's MembersInjector contract for AssessmentStartScreen. The graph builds it through
 * create, with providers for a UserStore and a DashboardPresenter, and then passes each screen to
 * injectMembers.
 */
package com.zenvoria.android.main.features.dashboard.assessment;

import com.zenvoria.android.main.features.dashboard.DashboardPresenter;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentStartScreen_MembersInjector implements MembersInjector<AssessmentStartScreen> {
  private final Provider<UserStore> userProvider;

  private final Provider<DashboardPresenter> presenterProvider;

  /**
   * Both providers are stored as given and neither is called, so building the injector creates no
   * store or presenter.
   */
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
    // A null screen fails at once with NullPointerException, so an injection attempted before the
    // screen exists is reported at this call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AssessmentStartScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
