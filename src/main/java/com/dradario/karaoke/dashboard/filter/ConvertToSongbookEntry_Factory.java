/*
 * Creates a ConvertToSongbookEntry by calling its constructor with a ConfigHelper taken from the
 * provider, with no module involved.
 */
package com.dradario.karaoke.dashboard.filter;

import com.dradario.custompromos.helper.ConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConvertToSongbookEntry_Factory implements Factory<ConvertToSongbookEntry> {
  private final Provider<ConfigHelper> configHelperProvider;

  public ConvertToSongbookEntry_Factory(Provider<ConfigHelper> configHelperProvider) {
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public ConvertToSongbookEntry get() {
    // A new ConvertToSongbookEntry is built on every get(), and the ConfigHelper is fetched from
    // the provider each time.
    return newInstance(configHelperProvider.get());
  }

  public static ConvertToSongbookEntry_Factory create(Provider<ConfigHelper> configHelperProvider) {
    return new ConvertToSongbookEntry_Factory(configHelperProvider);
  }

  /**
   * Callers that already hold a ConfigHelper can build the object this way without a provider.
   */
  public static ConvertToSongbookEntry newInstance(ConfigHelper configHelper) {
    return new ConvertToSongbookEntry(configHelper);
  }
}
