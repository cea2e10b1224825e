/*
 * Supplies the IPermissionService by calling BaseServicesModule.providePermissionService, which
 * takes no arguments, so the factory holds only the module instance. Each get() calls the module
 * again; any reuse of a single service comes from how the binding is scoped, and a null result
 * raises a NullPointerException.
 */
package com.dradario.karaoke.base.di;

import com.dradario.karaoke.performance.services.IPermissionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseServicesModule_ProvidePermissionServiceFactory implements Factory<IPermissionService> {
  private final BaseServicesModule module;

  public BaseServicesModule_ProvidePermissionServiceFactory(BaseServicesModule module) {
    this.module = module;
  }

  @Override
  public IPermissionService get() {
    return providePermissionService(module);
  }

  public static BaseServicesModule_ProvidePermissionServiceFactory create(
      BaseServicesModule module) {
    return new BaseServicesModule_ProvidePermissionServiceFactory(module);
  }

  public static IPermissionService providePermissionService(BaseServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionService());
  }
}
