/*
 * Supplies the HttpUrl from UrlModule.apiUrl to Dagger. The factory holds only the module and
 * calls it afresh on every get().
 */
package com.zenvoria.android.main.data.network.url;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class UrlModule_ApiUrlFactory implements Factory<HttpUrl> {
  private final UrlModule module;

  public UrlModule_ApiUrlFactory(UrlModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {    
    // A null URL from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.apiUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(UrlModule module) {    
    return new UrlModule_ApiUrlFactory(module);
  }
}
