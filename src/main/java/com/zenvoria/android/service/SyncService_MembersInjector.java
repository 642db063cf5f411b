/*
 * Injects an OkHttpClient into SyncService's httpClient field for Dagger. injectMembers does this
 * for a whole instance after a null check, and injectHttpClient does the same field write as a
 * static call.
 */
package com.zenvoria.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SyncService_MembersInjector
    implements MembersInjector<com.zenvoria.android.service.SyncService> {
  private final Provider<OkHttpClient> httpClientProvider;

  public SyncService_MembersInjector(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<com.zenvoria.android.service.SyncService> create(
      Provider<OkHttpClient> httpClientProvider) {
    return new SyncService_MembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(com.zenvoria.android.service.SyncService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked at injection time, so the field gets whatever client it yields then.
    instance.httpClient = httpClientProvider.get();
  }

  /**
   * This static path has no null check, so a null instance fails on the field write itself.
   */
  public static void injectHttpClient(
      com.zenvoria.android.service.SyncService instance,
      Provider<OkHttpClient> httpClientProvider) {
    instance.httpClient = httpClientProvider.get();
  }
}
