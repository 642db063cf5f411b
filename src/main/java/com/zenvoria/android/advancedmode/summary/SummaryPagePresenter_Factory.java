/*
 * Dagger factory for SummaryPagePresenter. It is built with one provider for the summary page
 * view, and every get call returns a newly constructed presenter.
 */
package com.zenvoria.android.advancedmode.summary;

import dagger.internal.Factory;

@SuppressWarnings({"rawtypes"})
public final class SummaryPagePresenter_Factory implements Factory<SummaryPagePresenter> {
  private final javax.inject.Provider<SummaryPage.ISummaryPageView> viewProvider;

  public SummaryPagePresenter_Factory(javax.inject.Provider<SummaryPage.ISummaryPageView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SummaryPagePresenter get() {
    // SummaryPagePresenter takes no arguments; the providers are not asked.
    return new SummaryPagePresenter();
  }

  // Matches the constructor and stores the provider without calling it.
  public static Factory<SummaryPagePresenter> create(
      javax.inject.Provider<SummaryPage.ISummaryPageView> viewProvider) {
    return new SummaryPagePresenter_Factory(viewProvider);
  }
}
