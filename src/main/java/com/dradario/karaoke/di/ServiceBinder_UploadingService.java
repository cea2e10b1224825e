/*
 * Registers a dagger.android subcomponent for UploadingService. Its factory is bound into a map
 * keyed by UploadingService.class, and a DispatchingAndroidInjector reads that map to find how to
 * inject a service of that class.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.uploading.UploadingService;
import com.dradario.karaoke.uploading.di.UploadingModule;
import com.dradario.karaoke.uploading.di.scope.ServiceScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ServiceBinder_UploadingService.UploadingServiceSubcomponent.class
)
public abstract class ServiceBinder_UploadingService {
  private ServiceBinder_UploadingService() {}

  @Binds
  @IntoMap
  @ClassKey(UploadingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UploadingServiceSubcomponent.Factory builder);

  /**
   * Bindings scoped with ServiceScope are shared within one subcomponent, and each create call on
   * the factory makes a new subcomponent.
   */
  @ServiceScope
  @Subcomponent(modules = UploadingModule.class)
  public interface UploadingServiceSubcomponent extends AndroidInjector<UploadingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadingService> {}
  }
}
