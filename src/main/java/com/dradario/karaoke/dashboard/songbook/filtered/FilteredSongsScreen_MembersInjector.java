/*
 * Fills the injectable fields of a FilteredSongsScreen after the screen exists, pulling one value
 * from each of three providers on every injectMembers call. The analytics and view model values go
 * to the injectors of the Screen and BaseView levels. The adapter field, declared on
 * FilteredSongsScreen itself, is written here by injectAdapter, so each level's fields are set by
 * the injector that owns them.
 */
package com.dradario.karaoke.dashboard.songbook.filtered;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.songbook.SongbookListViewModel;
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilteredSongsScreen_MembersInjector implements MembersInjector<FilteredSongsScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<SongbookListViewModel> viewModelProvider;

  private final Provider<SongListAdapter> adapterProvider;

  public FilteredSongsScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SongbookListViewModel> viewModelProvider, Provider<SongListAdapter> adapterProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  // Only wraps the three providers in a new injector; no provider is asked for a value until
  // injectMembers runs.
  public static MembersInjector<FilteredSongsScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SongbookListViewModel> viewModelProvider,
      Provider<SongListAdapter> adapterProvider) {
    return new FilteredSongsScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, adapterProvider);
  }

  // Inherited fields are set before this screen's own adapter field, so the analytics and view
  // model are already in place when the adapter is assigned.
  @Override
  public void injectMembers(FilteredSongsScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsScreen.adapter")
  public static void injectAdapter(FilteredSongsScreen instance, SongListAdapter adapter) {
    instance.adapter = adapter;
  }
}
