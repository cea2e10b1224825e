/*
 * Builds SettingsScreen for the Dagger graph from a SettingsViewModel, a TabBarHandler and a
 * ShowSpecialOfferNotificationUseCase. get() resolves the three providers and passes their values
 * in that order to the module method. create builds the factory from the same four references the
 * constructor takes. The static provideSettingsScreen holds the null check, so the instance path
 * and any direct static call reject a null module result the same way.
 */
package com.dradario.karaoke.dashboard.settings.di;

import com.dradario.karaoke.dashboard.TabBarHandler;
import com.dradario.karaoke.dashboard.settings.SettingsScreen;
import com.dradario.karaoke.dashboard.settings.SettingsViewModel;
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsContractResolver_ProvideSettingsScreenFactory implements Factory<SettingsScreen> {
  private final SettingsContractResolver module;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  // Only providers are kept here, so constructing the factory creates none of the three
  // dependencies; each is resolved later, when get() runs.
  private final Provider<ShowSpecialOfferNotificationUseCase> showSpecialOfferNotificationUseCaseProvider;

  public SettingsContractResolver_ProvideSettingsScreenFactory(SettingsContractResolver module,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<ShowSpecialOfferNotificationUseCase> showSpecialOfferNotificationUseCaseProvider) {
    this.module = module;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.tabBarHandlerProvider = tabBarHandlerProvider;
    this.showSpecialOfferNotificationUseCaseProvider = showSpecialOfferNotificationUseCaseProvider;
  }

  @Override
  public SettingsScreen get() {
    // Each call queries all three providers from left to right and forwards the results by
    // position, so this order must match the module method's parameter order.
    return provideSettingsScreen(module, settingsViewModelProvider.get(), tabBarHandlerProvider.get(), showSpecialOfferNotificationUseCaseProvider.get());
  }

  public static SettingsContractResolver_ProvideSettingsScreenFactory create(
      SettingsContractResolver module, Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<ShowSpecialOfferNotificationUseCase> showSpecialOfferNotificationUseCaseProvider) {
    return new SettingsContractResolver_ProvideSettingsScreenFactory(module, settingsViewModelProvider, tabBarHandlerProvider, showSpecialOfferNotificationUseCaseProvider);
  }

  public static SettingsScreen provideSettingsScreen(SettingsContractResolver instance,
      SettingsViewModel settingsViewModel, TabBarHandler tabBarHandler, ShowSpecialOfferNotificationUseCase showSpecialOfferNotificationUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never receives a null SettingsScreen from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsScreen(settingsViewModel, tabBarHandler, showSpecialOfferNotificationUseCase));
  }
}
