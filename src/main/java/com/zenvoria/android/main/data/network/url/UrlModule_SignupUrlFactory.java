/*
 * Supplies the HttpUrl from UrlModule.signupUrl to Dagger. The factory keeps only the module and
 * calls it anew on every get().
 */
package com.zenvoria.android.main.data.network.url;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class UrlModule_SignupUrlFactory implements Factory<HttpUrl> {
  private final UrlModule module;

  public UrlModule_SignupUrlFactory(UrlModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {    
    // A null result from signupUrl throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.signupUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(UrlModule module) {    
    return new UrlModule_SignupUrlFactory(module);
  }
}
