/*
 * Holds a RecordingPresenter provider so Dagger can inject RecordingView. Its injectMembers only
 * rejects a null view.
 */
package com.zenvoria.android.main.features.exercises.production.recording;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordingView_MembersInjector implements MembersInjector<RecordingView> {
  private final Provider<RecordingPresenter> presenterProvider;

  /**
   * Stores the provider as passed, with no null check.
   */
  public RecordingView_MembersInjector(Provider<RecordingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordingView> create(Provider<RecordingPresenter> presenterProvider) {
    return new RecordingView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordingView instance) {
    // A null view throws NullPointerException here; any other view returns with no change.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // RecordingView takes its collaborators from their shared instances; there is no field to set.
  }
}
