/*
 * Supplies the Dagger member-injection step for SummaryFragment. The component makes it through
 * create with a SummaryPagePresenter provider and calls injectMembers per fragment. That call only
 * checks the fragment for null.
 */
package com.zenvoria.android.advancedmode.summary;

import dagger.MembersInjector;

@SuppressWarnings({"rawtypes"})
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final javax.inject.Provider<SummaryPagePresenter> presenterProvider;

  public SummaryFragment_MembersInjector(
      javax.inject.Provider<SummaryPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      javax.inject.Provider<SummaryPagePresenter> presenterProvider) {
    return new SummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // A null target fails at once with NullPointerException instead of returning quietly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SummaryFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
