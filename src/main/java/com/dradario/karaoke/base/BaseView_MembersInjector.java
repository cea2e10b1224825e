/*
 * Injects a BaseView<VM>: first its screen analytics field, declared on Screen and written through
 * Screen_MembersInjector, then its typed view model through injectViewModel. The VM type parameter
 * lets one injector class serve any BaseViewModel subtype, with the view model Provider fixed to
 * that same type.
 */
package com.dradario.karaoke.base;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseView_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseView<VM>> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<VM> viewModelProvider;

  public BaseView_MembersInjector(Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<VM> viewModelProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<BaseView<VM>> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider, Provider<VM> viewModelProvider) {
    return new BaseView_MembersInjector<VM>(screenAnalyticsProvider, viewModelProvider);
  }

  @InjectedFieldSignature("com.dradario.karaoke.base.BaseView.viewModel")
  public static <VM extends BaseViewModel> void injectViewModel(BaseView<VM> instance,
      VM viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Screen's field is set before viewModel; the Screen helper call compiles only because BaseView
   * is a Screen subtype.
   */
  @Override
  public void injectMembers(BaseView<VM> instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
