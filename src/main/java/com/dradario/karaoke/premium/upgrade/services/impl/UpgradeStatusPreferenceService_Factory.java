/*
 * Builds UpgradeStatusPreferenceService instances from a Context provider. create stores the
 * provider, and each get() resolves a Context and passes it to newInstance, which calls the
 * service's constructor.
 */
package com.dradario.karaoke.premium.upgrade.services.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeStatusPreferenceService_Factory implements Factory<UpgradeStatusPreferenceService> {
  private final Provider<Context> contextProvider;

  public UpgradeStatusPreferenceService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpgradeStatusPreferenceService get() {
    return newInstance(contextProvider.get());
  }

  public static UpgradeStatusPreferenceService_Factory create(Provider<Context> contextProvider) {
    return new UpgradeStatusPreferenceService_Factory(contextProvider);
  }

  // Because this path constructs a new service each time, any sharing of one service instance has
  // to come from scoping applied around this factory.
  public static UpgradeStatusPreferenceService newInstance(Context context) {
    return new UpgradeStatusPreferenceService(context);
  }
}
