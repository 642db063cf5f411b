/*
 * Implements Dagger's MembersInjector for SessionSummaryActivity. create wraps a presenter
 * provider in a new injector, and injectMembers checks the target for null before doing anything
 * else.
 */
package com.zenvoria.android.scoring;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionSummaryActivity_MembersInjector
    implements MembersInjector<SessionSummaryActivity> {
  private final Provider<SessionSummaryPresenter> presenterProvider;

  public SessionSummaryActivity_MembersInjector(
      Provider<SessionSummaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<SessionSummaryActivity> create(
      Provider<SessionSummaryPresenter> presenterProvider) {
    return new SessionSummaryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SessionSummaryActivity instance) {
    // A null target fails at once with NullPointerException instead of being skipped quietly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SessionSummaryActivity takes its collaborators from their shared instances; there is no field to set.
  }

}
