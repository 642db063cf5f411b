/*
 * Supplies the Dagger member-injection step for ProgressNoteFragment. The component makes it
 * through create with a ProgressNotePagePresenter provider and calls injectMembers on each
 * fragment. That call only checks its argument and sets nothing on the fragment.
 */
package com.zenvoria.android.advancedmode.progressNote;

import dagger.MembersInjector;

@SuppressWarnings({"rawtypes"})
public final class ProgressNoteFragment_MembersInjector implements MembersInjector<ProgressNoteFragment> {
  private final javax.inject.Provider<ProgressNotePagePresenter> progressNotePresenterProvider;

  public ProgressNoteFragment_MembersInjector(
      javax.inject.Provider<ProgressNotePagePresenter> progressNotePresenterProvider) {
    this.progressNotePresenterProvider = progressNotePresenterProvider;
  }

  public static MembersInjector<ProgressNoteFragment> create(
      javax.inject.Provider<ProgressNotePagePresenter> progressNotePresenterProvider) {
    return new ProgressNoteFragment_MembersInjector(progressNotePresenterProvider);
  }

  @Override
  public void injectMembers(ProgressNoteFragment instance) {
    // A null target fails at once with NullPointerException instead of returning quietly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ProgressNoteFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
