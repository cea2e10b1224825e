/*
 * Sets the injectable fields of a SuggestScreen from four providers, taking one value per provider
 * on each injectMembers call. The analytics object and the SuggestContract.ViewModel go through
 * the injectors belonging to the Screen and BaseView levels. The two fields declared on
 * SuggestScreen itself, the blurred drawable use case and the back pressed handler, are written by
 * the static methods here.
 */
package com.dradario.karaoke.dashboard.suggest;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase;
import com.dradario.karaoke.views.BackPressedHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestScreen_MembersInjector implements MembersInjector<SuggestScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  // Typed as SuggestContract.ViewModel but handed to BaseView_MembersInjector.injectViewModel,
  // which sets the field at that level.
  private final Provider<SuggestContract.ViewModel> viewModelProvider;

  private final Provider<GetBlurredDrawableUseCase> getBlurredDrawableUseCaseProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  public SuggestScreen_MembersInjector(Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SuggestContract.ViewModel> viewModelProvider,
      Provider<GetBlurredDrawableUseCase> getBlurredDrawableUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.getBlurredDrawableUseCaseProvider = getBlurredDrawableUseCaseProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
  }

  public static MembersInjector<SuggestScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SuggestContract.ViewModel> viewModelProvider,
      Provider<GetBlurredDrawableUseCase> getBlurredDrawableUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    return new SuggestScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, getBlurredDrawableUseCaseProvider, backPressedHandlerProvider);
  }

  // Inherited fields come first, then this screen's own two fields in a fixed order. A provider
  // that throws leaves every later field unset.
  @Override
  public void injectMembers(SuggestScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectGetBlurredDrawableUseCase(instance, getBlurredDrawableUseCaseProvider.get());
    injectBackPressedHandler(instance, backPressedHandlerProvider.get());
  }

  // Writes the field directly, so SuggestScreen.getBlurredDrawableUseCase must be reachable from
  // this package; the annotation names the exact field this method fills.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.suggest.SuggestScreen.getBlurredDrawableUseCase")
  public static void injectGetBlurredDrawableUseCase(SuggestScreen instance,
      GetBlurredDrawableUseCase getBlurredDrawableUseCase) {
    instance.getBlurredDrawableUseCase = getBlurredDrawableUseCase;
  }

  // The same direct field write, here for backPressedHandler; it can be called on its own to set
  // or replace just this field.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.suggest.SuggestScreen.backPressedHandler")
  public static void injectBackPressedHandler(SuggestScreen instance,
      BackPressedHandler backPressedHandler) {
    instance.backPressedHandler = backPressedHandler;
  }
}
