/*
 * Supplies the default resource base URL by calling ResourceModule.defaultResourceBaseUrl on each
 * get. Preconditions.checkNotNull turns a null result into a NullPointerException with the given
 * message.
 */
package com.zenvoria.android.main.data.resource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceModule_DefaultResourceBaseUrlFactory implements Factory<String> {
  private final ResourceModule module;

  public ResourceModule_DefaultResourceBaseUrlFactory(ResourceModule module) {  
    this.module = module;
  }

  @Override
  public String get() {  
    // No value is kept between calls, so the module method runs again for every request.
    return Preconditions.checkNotNull(module.defaultResourceBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ResourceModule module) {  
      return new ResourceModule_DefaultResourceBaseUrlFactory(module);
  }
}
