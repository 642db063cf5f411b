/*
 * Gives a dependency-injection graph a Retrofit by asking the SignupModule for one, built from the
 * OkHttpClient and HttpUrl that the two providers currently supply. Nothing is cached here, so
 * every get() goes back to both providers and to the module.
 */
package com.zenvoria.android.main.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies a Retrofit that the module builds from an OkHttpClient and an HttpUrl.
 */
public final class SignupModule_SignupRetrofitFactory implements Factory<Retrofit> {
  private final SignupModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> urlProvider;

  public SignupModule_SignupRetrofitFactory(SignupModule module,
      Provider<OkHttpClient> clientProvider, Provider<HttpUrl> urlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.urlProvider = urlProvider;
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message below,
   * so callers never receive a null Retrofit.
   */
  @Override
  public Retrofit get() {
    // The client is fetched before the URL on every get().
    return Preconditions.checkNotNull(module.signupRetrofit(clientProvider.get(), urlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(SignupModule module,
      Provider<OkHttpClient> clientProvider, Provider<HttpUrl> urlProvider) {
    return new SignupModule_SignupRetrofitFactory(module, clientProvider, urlProvider);
  }
}
