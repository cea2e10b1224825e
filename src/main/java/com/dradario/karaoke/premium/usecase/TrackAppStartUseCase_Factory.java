/*
 * Supplies TrackAppStartUseCase objects that combine a ConfigHelper with a CommonEventsPresenter.
 * create stores the two providers via the constructor. get() resolves the config helper, then the
 * events presenter, and forwards both to newInstance, which calls the use case's constructor and
 * returns a new instance each time.
 */
package com.dradario.karaoke.premium.usecase;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackAppStartUseCase_Factory implements Factory<TrackAppStartUseCase> {
  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  public TrackAppStartUseCase_Factory(Provider<ConfigHelper> configHelperProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    this.configHelperProvider = configHelperProvider;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
  }

  // Neither dependency is checked for null before it reaches the use case.
  @Override
  public TrackAppStartUseCase get() {
    return newInstance(configHelperProvider.get(), commonEventsPresenterProvider.get());
  }

  public static TrackAppStartUseCase_Factory create(
      Provider<ConfigHelper> configHelperProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new TrackAppStartUseCase_Factory(configHelperProvider, commonEventsPresenterProvider);
  }

  // Argument order must match the constructor: config helper first, events presenter second.
  public static TrackAppStartUseCase newInstance(ConfigHelper configHelper,
      CommonEventsPresenter commonEventsPresenter) {
    return new TrackAppStartUseCase(configHelper, commonEventsPresenter);
  }
}
