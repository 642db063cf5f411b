/*
 * Supplies a Retrofit to Dagger through NetworkModule.apiSignup, built from the OkHttpClient and
 * HttpUrl its providers yield. Which client and URL those are depends on the providers handed to
 * create(), and each get() fetches them anew.
 */
package com.zenvoria.android.main.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ApiSignupFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> urlProvider;

  public NetworkModule_ApiSignupFactory(
      NetworkModule module, 
      Provider<OkHttpClient> clientProvider, 
      Provider<HttpUrl> urlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {    
    // The client is fetched before the URL. A null return from apiSignup fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.apiSignup(clientProvider.get(), urlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module, 
      Provider<OkHttpClient> clientProvider, 
      Provider<HttpUrl> urlProvider) {    
    return new NetworkModule_ApiSignupFactory(module, clientProvider, urlProvider);
  }
}
