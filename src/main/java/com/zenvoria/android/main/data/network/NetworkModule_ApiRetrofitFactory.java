/*
 * Supplies a Retrofit to Dagger through NetworkModule.apiRetrofit, passing it the OkHttpClient and
 * HttpUrl from the two providers. Nothing is cached here, so every get() repeats both lookups and
 * the module call.
 */
package com.zenvoria.android.main.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> urlProvider;

  public NetworkModule_ApiRetrofitFactory(
      NetworkModule module, 
      Provider<OkHttpClient> clientProvider, 
      Provider<HttpUrl> urlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {    
    // The client provider is asked before the URL provider. A null Retrofit from the module throws
    // NullPointerException carrying this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.apiRetrofit(clientProvider.get(), urlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module, 
      Provider<OkHttpClient> clientProvider, 
      Provider<HttpUrl> urlProvider) {    
    return new NetworkModule_ApiRetrofitFactory(module, clientProvider, urlProvider);
  }
}
