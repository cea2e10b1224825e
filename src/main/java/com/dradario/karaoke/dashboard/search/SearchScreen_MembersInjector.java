/*
 * Fills the injectable members of a SearchScreen: screen analytics, the view model and the song
 * list adapter. injectMembers pulls one value from each provider and writes them in a fixed order,
 * delegating the first two to the base-class injectors and setting the adapter itself.
 */
package com.dradario.karaoke.dashboard.search;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchScreen_MembersInjector implements MembersInjector<SearchScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<SearchContract.ViewModel> viewModelProvider;

  private final Provider<SongListAdapter> adapterProvider;

  public SearchScreen_MembersInjector(Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SearchContract.ViewModel> viewModelProvider,
      Provider<SongListAdapter> adapterProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SearchContract.ViewModel> viewModelProvider,
      Provider<SongListAdapter> adapterProvider) {
    return new SearchScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchScreen instance) {
    // Base-class members are set first, analytics then view model, before the adapter field
    // declared on SearchScreen.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The annotation names the exact field this static method writes, SearchScreen.adapter.
   */
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.search.SearchScreen.adapter")
  public static void injectAdapter(SearchScreen instance, SongListAdapter adapter) {
    // Direct field assignment, so adapter must stay non-private and visible from this package.
    instance.adapter = adapter;
  }
}
