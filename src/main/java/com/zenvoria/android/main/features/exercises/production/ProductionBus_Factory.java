/*
 * Supplies ProductionBus to the Dagger graph by taking the instance from
 * ProductionBus.Companion.getInstance(), running the members injector on it and returning it.
 */
package com.zenvoria.android.main.features.exercises.production;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductionBus_Factory implements Factory<ProductionBus> {
  private final MembersInjector<ProductionBus> productionBusMembersInjector;

  public ProductionBus_Factory(MembersInjector<ProductionBus> productionBusMembersInjector) {
    this.productionBusMembersInjector = productionBusMembersInjector;
  }

  @Override
  public ProductionBus get() {
    // The one shared ProductionBus.
    return MembersInjectors.injectMembers(
        productionBusMembersInjector, ProductionBus.Companion.getInstance());
  }

  /**
   * Static counterpart of the constructor that wraps the given members injector; get() repeats the
   * injection on the same bus at each call.
   */
  public static Factory<ProductionBus> create(
      MembersInjector<ProductionBus> productionBusMembersInjector) {
    return new ProductionBus_Factory(productionBusMembersInjector);
  }
}
