/*
 * Turns SummaryPageModule's provideSummaryPageView method into a Dagger Factory. Every get call
 * asks the module again, and the returned view is not kept here.
 */
package com.zenvoria.android.advancedmode.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes"})
public final class SummaryPageModule_ProvideSummaryPageViewFactory implements Factory<SummaryPage.ISummaryPageView> {
  private final SummaryPageModule module;

  public SummaryPageModule_ProvideSummaryPageViewFactory(SummaryPageModule module) {
    this.module = module;
  }

  @Override
  public SummaryPage.ISummaryPageView get() {
    // The provides method is not marked nullable, so a null view throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideSummaryPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SummaryPage.ISummaryPageView> create(SummaryPageModule module) {
    return new SummaryPageModule_ProvideSummaryPageViewFactory(module);
  }
}
