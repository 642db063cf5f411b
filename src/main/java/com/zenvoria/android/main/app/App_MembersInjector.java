/*
 * Fills App's analyticsSink field from a Provider of AnalyticsSink. It must be called on an
 * already constructed App, since it only assigns a field. Because the field is assigned directly
 * from this class, it cannot be private in App.
 */
package com.zenvoria.android.main.app;

import com.zenvoria.android.main.data.analytics.AnalyticsSink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AnalyticsSink> analyticsSinkProvider;

  public App_MembersInjector(Provider<AnalyticsSink> analyticsSinkProvider) {
    this.analyticsSinkProvider = analyticsSinkProvider;
  }

  public static MembersInjector<App> create(Provider<AnalyticsSink> analyticsSinkProvider) {
    return new App_MembersInjector(analyticsSinkProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The null check runs before the provider is touched, so a null App never triggers creation of
    // a sink.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per call; injecting the same App twice replaces the field with
    // whatever get() returns the second time.
    instance.analyticsSink = analyticsSinkProvider.get();
  }
}
