/*
 * Turns ProgressNotePageModule's provideProgressNotePageView method into a Dagger Factory. Each
 * get call asks the module again, so the module decides whether the same view object comes back.
 */
package com.zenvoria.android.advancedmode.progressNote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes"})
public final class ProgressNotePageModule_ProvideProgressNotePageViewFactory implements Factory<ProgressNotePage.IProgressNotePageView> {
  private final ProgressNotePageModule module;

  public ProgressNotePageModule_ProvideProgressNotePageViewFactory(
      ProgressNotePageModule module) {
    this.module = module;
  }

  @Override
  public ProgressNotePage.IProgressNotePageView get() {
    // The provides method is not marked nullable, so a null from it throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideProgressNotePageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressNotePage.IProgressNotePageView> create(ProgressNotePageModule module) {
    return new ProgressNotePageModule_ProvideProgressNotePageViewFactory(module);
  }
}
