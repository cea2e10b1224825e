/*
 * Hands Dagger the UploadContract.ViewModel by calling providesViewModel on an
 * UploadContractResolver module with an UploadRouter taken from a provider. get resolves the
 * router first, then goes through the static providesViewModel, which throws a
 * NullPointerException if the module returns null.
 */
package com.dradario.karaoke.performance.upload.di;

import com.dradario.karaoke.performance.completion.UploadContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadContractResolver_ProvidesViewModelFactory implements Factory<UploadContract.ViewModel> {
  private final UploadContractResolver module;

  /**
   * Provider of the UploadRouter that becomes the backActionRouter argument; it is queried once
   * per get.
   */
  private final Provider<UploadRouter> backActionRouterProvider;

  public UploadContractResolver_ProvidesViewModelFactory(UploadContractResolver module,
      Provider<UploadRouter> backActionRouterProvider) {
    this.module = module;
    this.backActionRouterProvider = backActionRouterProvider;
  }

  @Override
  public UploadContract.ViewModel get() {
    return providesViewModel(module, backActionRouterProvider.get());
  }

  public static UploadContractResolver_ProvidesViewModelFactory create(UploadContractResolver module,
      Provider<UploadRouter> backActionRouterProvider) {
    return new UploadContractResolver_ProvidesViewModelFactory(module, backActionRouterProvider);
  }

  public static UploadContract.ViewModel providesViewModel(UploadContractResolver instance,
      UploadRouter backActionRouter) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(backActionRouter));
  }
}
