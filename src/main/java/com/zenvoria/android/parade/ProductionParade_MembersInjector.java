/*
 * Fills the productionPresenter field of a ProductionParade from a provider, either through an
 * injector built with create or through the static injectProductionPresenter, which takes the
 * provider per call. Both routes call get on the provider, so the provider's own lifetime decides
 * whether several parades share one presenter.
 */
package com.zenvoria.android.parade;

import com.zenvoria.android.main.features.exercises.production.ProductionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductionParade_MembersInjector
    implements MembersInjector<ProductionParade> {
  private final Provider<ProductionPresenter> productionPresenterProvider;

  public ProductionParade_MembersInjector(Provider<ProductionPresenter> productionPresenterProvider) {
    this.productionPresenterProvider = productionPresenterProvider;
  }

  public static MembersInjector<ProductionParade> create(
      Provider<ProductionPresenter> productionPresenterProvider) {
    return new ProductionParade_MembersInjector(productionPresenterProvider);
  }

  @Override
  public void injectMembers(ProductionParade instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must stay accessible from this package; making it
    // private would stop this line from compiling.
    instance.productionPresenter = productionPresenterProvider.get();
  }

  public static void injectProductionPresenter(ProductionParade instance,
      Provider<ProductionPresenter> productionPresenterProvider) {
    // This helper has no null check, so a null instance throws NullPointerException at the
    // assignment, and only after the provider's get has already run, because Java evaluates the
    // right-hand side before checking the target of a field write.
    instance.productionPresenter = productionPresenterProvider.get();
  }
}
