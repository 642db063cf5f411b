/*
 * Gives Dagger an injector for BaselineSecondScreen that keeps providers for a TaskEntity and the
 * AnalyticsBus. injectMembers only checks that a target was given and assigns nothing, so neither
 * provider's get is called.
 */
package com.zenvoria.android.main.features.signup.baseline;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.features.tasks.TaskEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaselineSecondScreen_MembersInjector implements MembersInjector<BaselineSecondScreen> {
  private final Provider<TaskEntity> taskEntityProvider;

  private final Provider<AnalyticsBus> analyticsProvider;

  public BaselineSecondScreen_MembersInjector(
      Provider<TaskEntity> taskEntityProvider, Provider<AnalyticsBus> analyticsProvider) {
    this.taskEntityProvider = taskEntityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that builds an injector from the task and analytics providers, passing them
   * through in order.
   */
  public static MembersInjector<BaselineSecondScreen> create(
      Provider<TaskEntity> taskEntityProvider, Provider<AnalyticsBus> analyticsProvider) {
    return new BaselineSecondScreen_MembersInjector(taskEntityProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaselineSecondScreen instance) {
    // A null screen throws a NullPointerException before anything else runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaselineSecondScreen takes its collaborators from their shared instances; there is no field to set.
  }
}
