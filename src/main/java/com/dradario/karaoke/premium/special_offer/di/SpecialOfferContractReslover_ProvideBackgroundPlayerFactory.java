/*
 * Supplies a BackgroundPlayer for the special-offer screen by passing a Context from the provider
 * into SpecialOfferContractReslover.provideBackgroundPlayer. get() asks for the Context each time
 * and runs the module method again, so any reuse of the player depends on how this factory is
 * wrapped.
 */
package com.dradario.karaoke.premium.special_offer.di;

import android.content.Context;

import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SpecialOfferContractReslover_ProvideBackgroundPlayerFactory implements Factory<BackgroundPlayer> {
  private final SpecialOfferContractReslover module;

  private final Provider<Context> contextProvider;

  public SpecialOfferContractReslover_ProvideBackgroundPlayerFactory(
      SpecialOfferContractReslover module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundPlayer get() {
    return provideBackgroundPlayer(module, contextProvider.get());
  }

  public static SpecialOfferContractReslover_ProvideBackgroundPlayerFactory create(
      SpecialOfferContractReslover module, Provider<Context> contextProvider) {
    return new SpecialOfferContractReslover_ProvideBackgroundPlayerFactory(module, contextProvider);
  }

  public static BackgroundPlayer provideBackgroundPlayer(
      SpecialOfferContractReslover instance, Context context) {
    // The player is not declared @Nullable, so a null from the module method throws a
    // NullPointerException here rather than reaching the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundPlayer(context));
  }
}
