/*
 * Fills the injectable fields of a SongbookScreen after the screen has been constructed. The seven
 * providers are only held until injectMembers runs. That method asks each provider for a value,
 * passes the first two to the Screen and BaseView injectors for inherited fields, and writes the
 * other five straight into SongbookScreen through the static inject methods. Each static method
 * can also be called on its own to set one field, in the same way this class calls the Screen and
 * BaseView ones.
 */
package com.dradario.karaoke.dashboard.songbook;

import com.bluelinelabs.conductor.Controller;
import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.di.CoordinatorListener;
import com.dradario.karaoke.dashboard.di.SongRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SongbookScreen_MembersInjector implements MembersInjector<SongbookScreen> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<SongbookContract.ViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<SongbookContract.Presenters> presentersProvider;

  private final Provider<CoordinatorListener> scrollListenerProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<SongRouter> songRouterProvider;

  public SongbookScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SongbookContract.ViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<SongbookContract.Presenters> presentersProvider,
      Provider<CoordinatorListener> scrollListenerProvider, Provider<IAnalyst> analystProvider,
      Provider<SongRouter> songRouterProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.presentersProvider = presentersProvider;
    this.scrollListenerProvider = scrollListenerProvider;
    this.analystProvider = analystProvider;
    this.songRouterProvider = songRouterProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on the interface. No
  // provider is called here; they are only stored.
  public static MembersInjector<SongbookScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SongbookContract.ViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<SongbookContract.Presenters> presentersProvider,
      Provider<CoordinatorListener> scrollListenerProvider, Provider<IAnalyst> analystProvider,
      Provider<SongRouter> songRouterProvider) {
    return new SongbookScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, childrenInjectorProvider, presentersProvider, scrollListenerProvider, analystProvider, songRouterProvider);
  }

  // Sets the inherited fields first, through the Screen and BaseView injectors, then the screen's
  // own five fields. Each provider is asked once per call, so two screens receive the same objects
  // only if a provider is scoped to return them.
  @Override
  public void injectMembers(SongbookScreen instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectScrollListener(instance, scrollListenerProvider.get());
    injectAnalyst(instance, analystProvider.get());
    injectSongRouter(instance, songRouterProvider.get());
  }

  // Assigns the field directly from another class, so SongbookScreen.childrenInjector cannot be
  // private. The annotation records which field this method writes.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.songbook.SongbookScreen.childrenInjector")
  public static void injectChildrenInjector(SongbookScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.songbook.SongbookScreen.presenters")
  public static void injectPresenters(SongbookScreen instance,
      SongbookContract.Presenters presenters) {
    instance.presenters = presenters;
  }

  // The argument is a CoordinatorListener, but it lands in the field named scrollListener, as the
  // signature string records.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.songbook.SongbookScreen.scrollListener")
  public static void injectScrollListener(SongbookScreen instance,
      CoordinatorListener scrollListener) {
    instance.scrollListener = scrollListener;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.songbook.SongbookScreen.analyst")
  public static void injectAnalyst(SongbookScreen instance, IAnalyst analyst) {
    instance.analyst = analyst;
  }

  // Uses the same direct assignment as the other inject methods. A null argument is stored as is,
  // since nothing here checks it.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.songbook.SongbookScreen.songRouter")
  public static void injectSongRouter(SongbookScreen instance, SongRouter songRouter) {
    instance.songRouter = songRouter;
  }
}
