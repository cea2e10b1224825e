/*
 * Fills the injected fields of an existing FilteredCategoryScreen. injectMembers reads one value
 * from each of the three providers and writes them in a fixed order. Screen analytics go through
 * Screen_MembersInjector, the view model goes through BaseView_MembersInjector, and the presenters
 * field is set last by this class's own injectPresenters.
 */
package com.dradario.karaoke.dashboard.filter;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FilteredCategoryScreen_MembersInjector implements MembersInjector<FilteredCategoryScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<FilteredCategoryContract.ViewModel> viewModelProvider;

  private final Provider<FilteredCategoryContract.Presenters> presentersProvider;

  public FilteredCategoryScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<FilteredCategoryContract.ViewModel> viewModelProvider,
      Provider<FilteredCategoryContract.Presenters> presentersProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.presentersProvider = presentersProvider;
  }

  public static MembersInjector<FilteredCategoryScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<FilteredCategoryContract.ViewModel> viewModelProvider,
      Provider<FilteredCategoryContract.Presenters> presentersProvider) {
    return new FilteredCategoryScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, presentersProvider);
  }

  @Override
  public void injectMembers(FilteredCategoryScreen instance) {
    // Values come from the providers at injection time, so injecting the same screen twice
    // replaces all three fields with fresh provider results.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPresenters(instance, presentersProvider.get());
  }

  /**
   * The annotation records which field this method sets. The method assigns presenters directly,
   * so that field must stay visible to this package, and making it private would break this
   * assignment.
   */
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen.presenters")
  public static void injectPresenters(FilteredCategoryScreen instance,
      FilteredCategoryContract.Presenters presenters) {
    instance.presenters = presenters;
  }
}
