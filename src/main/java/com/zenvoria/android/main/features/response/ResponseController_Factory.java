/*
 * Lets Dagger obtain ResponseController by returning the shared instance from its companion
 * object. The constructor accepts providers for the application, user bus, user store, response
 * entity and analytics bus, but get() reads none of them. The returned object therefore does not
 * depend on what the graph binds for these five types.
 */
package com.zenvoria.android.main.features.response;

import android.app.Application;

import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseController_Factory implements Factory<ResponseController> {
  /**
   * None of these five providers is dereferenced in this class, so a null provider would pass
   * through the constructor unnoticed.
   */
  private final Provider<Application> appProvider;
  private final Provider<UserBus> userBusProvider;
  private final Provider<UserStore> userStoreProvider;
  private final Provider<ResponseEntity> entityProvider;
  private final Provider<AnalyticsBus> analyticsBusProvider;

  public ResponseController_Factory(
      Provider<Application> appProvider,
      Provider<UserBus> userBusProvider,
      Provider<UserStore> userStoreProvider,
      Provider<ResponseEntity> entityProvider,
      Provider<AnalyticsBus> analyticsBusProvider) {
    this.appProvider = appProvider;
    this.userBusProvider = userBusProvider;
    this.userStoreProvider = userStoreProvider;
    this.entityProvider = entityProvider;
    this.analyticsBusProvider = analyticsBusProvider;
  }

  @Override
  public ResponseController get() {
    // ResponseController is a singleton with a private constructor, so the providers are not used.
    return ResponseController.Companion.getInstance();
  }

  /**
   * The component's entry point only wraps the providers; nothing is looked up until get() runs,
   * and every factory built here yields the same instance.
   */
  public static Factory<ResponseController> create(
      Provider<Application> appProvider,
      Provider<UserBus> userBusProvider,
      Provider<UserStore> userStoreProvider,
      Provider<ResponseEntity> entityProvider,
      Provider<AnalyticsBus> analyticsBusProvider) {
    return new ResponseController_Factory(
        appProvider, userBusProvider, userStoreProvider, entityProvider, analyticsBusProvider);
  }
}
