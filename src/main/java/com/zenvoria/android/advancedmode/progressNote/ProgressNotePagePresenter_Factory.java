/*
 * Dagger factory for ProgressNotePagePresenter. It is created with providers for the page view and
 * for ReportsController. Each get call builds and returns a new presenter without keeping it. Any
 * need for a single shared presenter has to be met by a scope in the component that holds this
 * factory.
 */
package com.zenvoria.android.advancedmode.progressNote;

import com.zenvoria.android.main.features.reports.ReportsController;

import dagger.internal.Factory;

@SuppressWarnings({"rawtypes"})
public final class ProgressNotePagePresenter_Factory implements Factory<ProgressNotePagePresenter> {
  private final javax.inject.Provider<ProgressNotePage.IProgressNotePageView> viewProvider;

  private final javax.inject.Provider<ReportsController> controllerProvider;

  public ProgressNotePagePresenter_Factory(
      javax.inject.Provider<ProgressNotePage.IProgressNotePageView> viewProvider,
      javax.inject.Provider<ReportsController> controllerProvider) {
    this.viewProvider = viewProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ProgressNotePagePresenter get() {
    // ProgressNotePagePresenter takes no arguments; the providers are not asked.
    return new ProgressNotePagePresenter();
  }

  // Matches the constructor: it stores the view and controller providers without calling them.
  public static Factory<ProgressNotePagePresenter> create(
      javax.inject.Provider<ProgressNotePage.IProgressNotePageView> viewProvider,
      javax.inject.Provider<ReportsController> controllerProvider) {
    return new ProgressNotePagePresenter_Factory(viewProvider, controllerProvider);
  }
}
