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
    // Each get() builds a new ProductionBus and runs member injection on it before returning it.
    // Any sharing of one bus across callers is decided by how this factory is wrapped, not here.
    return MembersInjectors.injectMembers(
        productionBusMembersInjector, new ProductionBus());
  }

  public static Factory<ProductionBus> create(
      MembersInjector<ProductionBus> productionBusMembersInjector) {
    return new ProductionBus_Factory(productionBusMembersInjector);
  }
}
