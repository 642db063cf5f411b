/*
 * Supplies an OkHttpClient through NetworkModule.portalHttpClient, handing it the message bus and
 * auth interceptors from its providers. The factory stores only the module and the two providers,
 * so each get() repeats the provider lookups and the module call.
 */
package com.zenvoria.android.main.data.network;

import com.zenvoria.android.main.data.network.api.AuthInterceptor;
import com.zenvoria.android.main.data.network.api.MessageBusInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_PortalHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<MessageBusInterceptor> mbProvider;

  private final Provider<AuthInterceptor> authProvider;

  public NetworkModule_PortalHttpClientFactory(
      NetworkModule module, 
      Provider<MessageBusInterceptor> mbProvider, 
      Provider<AuthInterceptor> authProvider) {
    this.module = module;
    this.mbProvider = mbProvider;
    this.authProvider = authProvider;
  }

  @Override
  public OkHttpClient get() {    
    // The message bus interceptor is obtained first, then the auth interceptor, following Java's
    // left-to-right argument order. If the module returns null, NullPointerException with this
    // message is thrown instead of a client.
    return Preconditions.checkNotNull(
        module.portalHttpClient(mbProvider.get(), authProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, 
      Provider<MessageBusInterceptor> mbProvider, 
      Provider<AuthInterceptor> authProvider) {    
    return new NetworkModule_PortalHttpClientFactory(module, mbProvider, authProvider);
  }
}
