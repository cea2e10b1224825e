/*
 * Supplies a RewardedVideoShowState straight from ActivityAdsModule, whose provider method takes
 * no inputs, so the factory holds only the module reference.
 */
package com.dradario.karaoke.base.di;

import com.dradario.rewardedvideo.RewardedVideoShowState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityAdsModule_ProvideRewardedVideoShowStateFactory implements Factory<RewardedVideoShowState> {
  private final ActivityAdsModule module;

  public ActivityAdsModule_ProvideRewardedVideoShowStateFactory(ActivityAdsModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call, so whether callers share one state object depends on the module
   * method, not on this factory.
   */
  @Override
  public RewardedVideoShowState get() {
    return provideRewardedVideoShowState(module);
  }

  public static ActivityAdsModule_ProvideRewardedVideoShowStateFactory create(
      ActivityAdsModule module) {
    return new ActivityAdsModule_ProvideRewardedVideoShowStateFactory(module);
  }

  /**
   * Rejects a null return with NullPointerException via checkNotNullFromProvides.
   */
  public static RewardedVideoShowState provideRewardedVideoShowState(ActivityAdsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardedVideoShowState());
  }
}
