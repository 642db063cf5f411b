/*
 * Supplies the stored resource-bundle version as an rx Preference of String.
 * ResourceModule.resourceBundleVersion builds it from the RxSharedPreferences that the provider
 * returns.
 */
package com.zenvoria.android.main.data.resource;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ResourceBundleVersionFactory implements Factory<Preference<String>> {
  private final ResourceModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public ResourceModule_ResourceBundleVersionFactory(
      ResourceModule module,
      Provider<RxSharedPreferences> prefsProvider) {  
    this.module = module;  
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<String> get() {  
    // Each get asks the preferences provider and calls the module method again, and this class
    // keeps no result. A null preference is stopped here with NullPointerException instead of
    // reaching a consumer.
    return Preconditions.checkNotNull(module.resourceBundleVersion(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(
      ResourceModule module,
      Provider<RxSharedPreferences> prefsProvider) {  
      return new ResourceModule_ResourceBundleVersionFactory(module, prefsProvider);
  }
}
