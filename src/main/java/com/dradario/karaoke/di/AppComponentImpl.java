/*
 * Builds the app's dependency graph with Dagger's runtime helper classes and hands out injectors
 * for the application, its activities and the Conductor controllers inside them. Start-up goes
 * through the static builder: its build() fills in the modules, checks the two required instances
 * and runs initialize(), which assigns every root provider. application() then injects the
 * KaraokeApp, which receives, among other things, a dispatching injector that creates a fresh
 * activity subcomponent each time it injects an activity. Nested classes are inner classes and
 * read their parents' provider fields directly, so root providers wrapped in DoubleCheck are
 * shared by every screen, while each subcomponent instance holds its own scoped objects. In every
 * initialize(), a provider must be assigned before any later line passes it to a factory, because
 * a factory keeps the provider reference it is given at creation time.
 */
package com.dradario.karaoke.di;

import android.app.Activity;
import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.dradario.custompromos.CounterFactory;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.dashboard.DashboardActivity;
import com.dradario.karaoke.dashboard.DashboardFragmentMembersInjector;
import com.dradario.karaoke.dashboard.DashboardHelperFactory;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.dashboard.di.RecordHandler;
import com.dradario.karaoke.dashboard.di.SearchRequestHandler;
import com.dradario.karaoke.dashboard.di.SongHandler;
import com.dradario.karaoke.dashboard.di.TabHandler;
import com.dradario.karaoke.dashboard.di.UrlHandler;
import com.dradario.karaoke.dashboard.playback.PlaybackScreen;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.onboarding.OnboardingActivity;
import com.dradario.karaoke.performance.PerformanceActivity;
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity;
import com.dradario.karaoke.splash.SplashActivity;
import com.dradario.karaoke.web.WebActivity;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component. Each field below holds one binding as a javax Provider. Fields wrapped in
 * DoubleCheck create their object on the first get() and return that same object on every later
 * call. Unwrapped factories may create a new object on each get(). Activity subcomponents are
 * inner classes of this one, so they reach these fields directly and do not receive copies.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Scoped once per component. The same monitor reaches every activity's ad interceptor, the
   * premium purchase-details fetchers, the remote song loader and the songbook presenter.
   */
  private Provider<com.dradario.karaoke.services.NetworkMonitor> networkMonitorProvider;

  /**
   * Supplies a LeakCanary RefWatcher, built once by ExternalClientFactory from the application. It
   * is the first argument passed to every controller and fragment members injector in this class.
   */
  private Provider<com.squareup.leakcanary.RefWatcher> adsHelperProvider;

  /**
   * Scoped ScreenTracker built from the Analyst provider. It is passed second to the same
   * controller and fragment injectors that receive the RefWatcher.
   */
  private Provider<com.dradario.karaoke.analytics.ScreenTracker> screenTrackerProvider;

  /**
   * Scoped AppRestarter built from the context. In this class, only the premium view model
   * factories consume it.
   */
  private Provider<com.dradario.karaoke.services.AppRestarter> appRestarterProvider;

  /**
   * Scoped once per component and built from the context. It is only an input to the purchase
   * tracker below.
   */
  private Provider<com.dradario.karaoke.premium.purchase.FacebookAnalytics> facebookAnalyticsProvider;

  /**
   * Scoped tracker built from the application. Like the field above, its only consumer here is the
   * purchase tracker.
   */
  private Provider<com.dradario.karaoke.analytics.AppsFlyerTracker> appsFlyerTrackerProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching for it. Each consumer gets
   * whatever PremiumManagerFactory returns on its own get(). The premium view models and the
   * splash presenter are its consumers.
   */
  private Provider<com.dradario.karaoke.premium.purchase.PurchaseTracker> purchaseTrackerProvider;

  /**
   * Scoped per component and built by RealmFactory from the context. The song repository, the
   * record repository and the dashboard view model all receive this same provider.
   */
  private Provider<io.realm.aa> realmProvider;

  /**
   * Wraps the Observable passed to Builder.paramsObservable. Every get() returns that same object,
   * so all consumers receive one stream instance. Consumers include the song loader, the splash
   * interactor, the resource loaders, the tune config and the completion presenter.
   */
  private Provider<io.reactivex.Observable<AppParamsFeature>> paramsObservableProvider;

  /**
   * Scoped Gson from the network module. Retrofit and the performance data source both read it.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Scoped client. The same instance backs Retrofit and both resource loaders (the performance one
   * and the dashboard one).
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Scoped Retrofit built from the shared Gson and OkHttpClient. It is only consumed by the remote
   * song loader.
   */
  private Provider<retrofit2.Retrofit> retrofitProvider;

  /**
   * Scoped loader built from preferences, the params stream, the network monitor and Retrofit. The
   * splash interactor, the dashboard view model and the songbook presenter share it.
   */
  private Provider<com.dradario.karaoke.services.RemoteSongLoader> remoteSongLoaderProvider;

  /**
   * Scoped song repository over the shared Realm provider. It is read by the splash, dashboard,
   * categories, search and songbook models.
   */
  private Provider<com.dradario.karaoke.services.SongRepository> songRepositoryProvider;

  /**
   * Scoped record repository over the same Realm provider as the song repository. It feeds the
   * completion model, the playback model and the My Songs records store.
   */
  private Provider<com.dradario.karaoke.services.RecordRepository> recordRepositoryProvider;

  /**
   * Scoped FileStorage built by PreferencesServiceFactory from the context. Both resource loaders
   * and the My Songs records store read it.
   */
  private Provider<com.dradario.karaoke.services.FileStorage> fileStorageProvider;

  /**
   * Anonymous Factory. Every get() returns a new builder, so each injected onboarding activity
   * gets its own subcomponent with its own scoped providers.
   */
  private Provider<com.dradario.karaoke.onboarding.di.OnboardingActivitySubcomponent.Builder> onboardingBuilderProvider;

  /**
   * Same object as onboardingBuilderProvider, seen through a raw cast as a provider of
   * AndroidInjector factories. The activity map stores it in this form.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> onboardingFactoryProvider;

  private Provider<com.dradario.karaoke.dashboard.di.DashboardActivitySubcomponent.Builder> dashboardBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> dashboardFactoryProvider;

  /**
   * Supplies PerformanceInjector builders. PerformanceActivity is bound to this provider in the
   * activity map.
   */
  private Provider<com.dradario.karaoke.performance.di.PerformanceInjector.Builder> performanceBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> performanceFactoryProvider;

  private Provider<com.dradario.karaoke.splash.di.SplashSubcomponent.Builder> splashBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> splashFactoryProvider;

  private Provider<com.dradario.karaoke.premium.upgrade.injection.UpgradeStatusSubcomponent.Builder> upgradeBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> upgradeFactoryProvider;

  private Provider<com.dradario.karaoke.web.di.WebActivitySubcomponent.Builder> webBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> webFactoryProvider;

  /**
   * Map from activity class to the provider of that activity's subcomponent builder. The
   * dispatcher looks up the runtime class of the activity it is asked to inject, so a class
   * without an entry cannot be injected.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorsProvider;

  /**
   * Unscoped. Each get() makes a new DispatchingAndroidInjector, but all of them read the one map
   * above.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Always returns the KaraokeApp given to Builder.application. The context, the config helper and
   * several app services are derived from it.
   */
  private Provider<KaraokeApp> karaokeAppProvider;

  /**
   * Scoped context that ContextFactory derives from the application. Most app services and many
   * screen providers take this rather than the app object.
   */
  private Provider<Context> contextProvider;

  /**
   * Scoped ConfigHelper built from the application. The ad interceptors, models, formatters and
   * the exit-dialog use case read it.
   */
  private Provider<ConfigHelper> configHelperProvider;

  /**
   * Not wrapped in DoubleCheck. Any sharing between the billing manager, the premium view models
   * and the splash presenter therefore depends on PremiumRepositoryFactory and not on this
   * component.
   */
  private Provider<com.dradario.karaoke.premium.purchase.BillingPreferences> billingPreferencesProvider;

  /**
   * Scoped BillingManager. It is the most widely used root binding: the application, every
   * activity's ad interceptor, the premium state observers, the premium graphs and both
   * performance analytics read it.
   */
  private Provider<com.dradario.karaoke.services.billing.BillingManager> billingManagerProvider;

  /**
   * Scoped KaraokeAppPreferences, built by ServiceRegistryFactory from the context.
   */
  private Provider<com.dradario.karaoke.services.KaraokeAppPreferences> preferencesProvider;

  /**
   * The next four fields form the analytics chain. The counter factory and the event mapper feed
   * the forwarder, and the forwarder feeds the Analyst.
   */
  private Provider<CounterFactory> counterFactoryProvider;

  private Provider<com.dradario.karaoke.analytics.PromoEventMapper> promoEventMapperProvider;

  private Provider<com.dradario.karaoke.analytics.PromoEventForwarder> promoEventForwarderProvider;

  /**
   * Scoped Analyst. The application injector, the ScreenTracker, the purchase tracker and every
   * screen analytics provider are built on it.
   */
  private Provider<com.dradario.analytics.Analyst> analystProvider;

  /**
   * Injects KaraokeApp fields. It is assigned once in initialize() and used by application().
   */
  private MembersInjector<KaraokeApp> karaokeAppInjector;

  /**
   * Only reached from Builder.build(), after the modules are filled in and the application and
   * params stream are checked. The assert has effect only when JVM assertions are enabled.
   */
  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point. It returns an empty Builder, and nothing is wired until that builder's build()
   * runs.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every root provider in dependency order. The activity builder providers come first,
   * then the activity map and dispatcher, then the application instance and everything derived
   * from it. The unchecked warning comes from the raw casts that turn builder providers into
   * factory providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // get() creates a new builder on every call instead of caching one. Caching would make two
    // onboarding activities share one builder and the modules set on it.
    this.onboardingBuilderProvider =
        new Factory<com.dradario.karaoke.onboarding.di.OnboardingActivitySubcomponent.Builder>() {
          @Override
          public com.dradario.karaoke.onboarding.di.OnboardingActivitySubcomponent.Builder get() {
            return new OnboardingActivitySubcomponentBuilderImpl();
          }
        };
    // Java generics are invariant, so a Provider of the builder type cannot be assigned directly
    // to a Provider of AndroidInjector.Factory. The double cast through raw Provider retypes the
    // same object, and the dispatcher then uses each builder it gets as a factory.
    this.onboardingFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) onboardingBuilderProvider;
    // Same pattern for DashboardActivity: a new builder on each get(), exposed as a factory on the
    // next line.
    this.dashboardBuilderProvider =
        new Factory<com.dradario.karaoke.dashboard.di.DashboardActivitySubcomponent.Builder>() {
          @Override
          public com.dradario.karaoke.dashboard.di.DashboardActivitySubcomponent.Builder get() {
            return new DashboardActivitySubcomponentBuilderImpl();
          }
        };
    this.dashboardFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) dashboardBuilderProvider;
    // Same pattern for PerformanceActivity. The builder type is PerformanceInjector.Builder.
    this.performanceBuilderProvider =
        new Factory<com.dradario.karaoke.performance.di.PerformanceInjector.Builder>() {
          @Override
          public com.dradario.karaoke.performance.di.PerformanceInjector.Builder get() {
            return new PerformanceInjectorBuilderImpl();
          }
        };
    this.performanceFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) performanceBuilderProvider;
    // Same pattern for SplashActivity.
    this.splashBuilderProvider =
        new Factory<com.dradario.karaoke.splash.di.SplashSubcomponent.Builder>() {
          @Override
          public com.dradario.karaoke.splash.di.SplashSubcomponent.Builder get() {
            return new SplashSubcomponentBuilderImpl();
          }
        };
    this.splashFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) splashBuilderProvider;
    // Same pattern for UpgradeStatusActivity.
    this.upgradeBuilderProvider =
        new Factory<com.dradario.karaoke.premium.upgrade.injection.UpgradeStatusSubcomponent.Builder>() {
          @Override
          public com.dradario.karaoke.premium.upgrade.injection.UpgradeStatusSubcomponent.Builder get() {
            return new UpgradeStatusSubcomponentBuilderImpl();
          }
        };
    this.upgradeFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) upgradeBuilderProvider;
    // Same pattern for WebActivity.
    this.webBuilderProvider =
        new Factory<com.dradario.karaoke.web.di.WebActivitySubcomponent.Builder>() {
          @Override
          public com.dradario.karaoke.web.di.WebActivitySubcomponent.Builder get() {
            return new WebActivitySubcomponentBuilderImpl();
          }
        };
    this.webFactoryProvider =
        (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) webBuilderProvider;
    // builder(6) sizes the map for the six puts that follow. Supporting another activity needs a
    // builder provider pair like those above plus a put here. Without the put, the dispatcher
    // finds no factory for that class.
    this.activityInjectorsProvider =
        MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(6)
            .put(OnboardingActivity.class, onboardingFactoryProvider)
            .put(DashboardActivity.class, dashboardFactoryProvider)
            .put(PerformanceActivity.class, performanceFactoryProvider)
            .put(SplashActivity.class, splashFactoryProvider)
            .put(UpgradeStatusActivity.class, upgradeFactoryProvider)
            .put(WebActivity.class, webFactoryProvider)
            .build();
    // The dispatcher reads only the map provider, so every activity subcomponent builder provider
    // must already exist at this point.
    this.activityInjectorProvider = DispatchingAndroidInjector_Factory.create(activityInjectorsProvider);
    // Wraps the application object. Builder.build() has already rejected a missing application,
    // and the setter rejects null.
    this.karaokeAppProvider = InstanceFactory.create(builder.karaokeApp);
    // Both the context and the ConfigHelper come from the application and are scoped, so the first
    // get() of each fixes its value for this component's lifetime.
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.contextModule, karaokeAppProvider));
    this.configHelperProvider =
        DoubleCheck.provider(ConfigHelperFactory.create(builder.contextModule, karaokeAppProvider));
    // Needs the context provider, so it must follow the line above. It stays unwrapped (see the
    // field note).
    this.billingPreferencesProvider =
        PremiumRepositoryFactory.create(builder.serviceModule, contextProvider);
    // The billing manager captures the context, config helper and billing preferences providers,
    // so all three must be assigned before this line. Its first get() creates the one manager that
    // every subcomponent then shares.
    this.billingManagerProvider =
        DoubleCheck.provider(
            BillingServiceFactory.create(
                builder.contextModule,
                contextProvider,
                configHelperProvider,
                billingPreferencesProvider));
    // Preferences depend only on the context. The application injector, the remote song loader,
    // the splash graph and the dashboard unlock logic read this same instance.
    this.preferencesProvider =
        DoubleCheck.provider(ServiceRegistryFactory.create(builder.serviceModule, contextProvider));
    // The analytics chain is built bottom-up. The counter factory and the event mapper come first,
    // then the forwarder from the config helper and mapper, then the Analyst from the app, counter
    // factory and forwarder. Moving any of these below its consumer would hand that consumer's
    // factory a null provider.
    this.counterFactoryProvider =
        DoubleCheck.provider(CounterFactoryFactory.create(builder.serviceModule, karaokeAppProvider));
    this.promoEventMapperProvider =
        DoubleCheck.provider(PromoSettingsFactory.create(builder.serviceModule));
    this.promoEventForwarderProvider =
        DoubleCheck.provider(
            PromoConfigFactory.create(
                builder.serviceModule, configHelperProvider, promoEventMapperProvider));
    this.analystProvider =
        DoubleCheck.provider(
            PromoCounterFactory.create(
                builder.serviceModule,
                karaokeAppProvider,
                counterFactoryProvider,
                promoEventForwarderProvider));
    // Captures the activity dispatcher, billing manager, preferences and Analyst providers, so it
    // can only be built after all four exist. application() calls it.
    this.karaokeAppInjector =
        com.dradario.karaoke.KaraokeAppInjector.create(
            activityInjectorProvider,
            billingManagerProvider,
            preferencesProvider,
            analystProvider);
    // The root providers from here on are needed only by subcomponents and by each other, not by
    // the application injector. That is why they can come after it.
    this.networkMonitorProvider =
        DoubleCheck.provider(SessionServiceFactory.create(builder.serviceModule, contextProvider));
    // ExternalClientFactory builds the RefWatcher from the application object rather than from the
    // context.
    this.adsHelperProvider =
        DoubleCheck.provider(ExternalClientFactory.create(builder.contextModule, karaokeAppProvider));
    // The ScreenTracker wraps the Analyst, so it has to follow the analytics chain above.
    this.screenTrackerProvider =
        DoubleCheck.provider(PromoDataFactory.create(builder.serviceModule, analystProvider));
    this.appRestarterProvider =
        DoubleCheck.provider(StorageServiceFactory.create(builder.contextModule, contextProvider));
    this.facebookAnalyticsProvider =
        DoubleCheck.provider(PremiumStoreFactory.create(builder.serviceModule, contextProvider));
    this.appsFlyerTrackerProvider =
        DoubleCheck.provider(PromoRepositoryFactory.create(builder.serviceModule, karaokeAppProvider));
    // Unwrapped factory over three scoped inputs. The Analyst and both trackers are shared,
    // whatever PremiumManagerFactory does with them on each get().
    this.purchaseTrackerProvider =
        PremiumManagerFactory.create(
            builder.serviceModule,
            analystProvider,
            facebookAnalyticsProvider,
            appsFlyerTrackerProvider);
    // Realm needs the context and the realm module. Both repositories below depend on this
    // provider, so it must come first.
    this.realmProvider =
        DoubleCheck.provider(RealmFactory.create(builder.realmModule, contextProvider));
    // The Builder has already rejected a missing stream, so this wraps a non-null Observable.
    this.paramsObservableProvider = InstanceFactory.create(builder.paramsObservable);
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.networkModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule));
    // Retrofit is created at most once, from the Gson and OkHttpClient assigned just above.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(
                builder.networkModule, gsonProvider, okHttpClientProvider));
    // The loader captures preferences, the params stream, the network monitor and Retrofit, all
    // assigned earlier. Moving it above any of them would capture a null.
    this.remoteSongLoaderProvider =
        DoubleCheck.provider(
            ApiServiceFactory.create(
                builder.serviceModule,
                preferencesProvider,
                paramsObservableProvider,
                networkMonitorProvider,
                retrofitProvider));
    // Both repositories take the same scoped Realm provider, so they work against the one object
    // it returns.
    this.songRepositoryProvider =
        DoubleCheck.provider(ServicesFactory.create(builder.serviceModule, realmProvider));
    this.recordRepositoryProvider =
        DoubleCheck.provider(RealmServiceFactory.create(builder.serviceModule, realmProvider));
    this.fileStorageProvider =
        DoubleCheck.provider(
            PreferencesServiceFactory.create(builder.serviceModule, contextProvider));
  }

  /**
   * Implements the AppComponent method: it fills the application's members through the injector
   * assembled in initialize(). The context-derived bindings always come from the instance given to
   * the builder, whatever object is passed here.
   */
  @Override
  public void application(KaraokeApp application) {
    karaokeAppInjector.injectMembers(application);
  }

  /**
   * Graph for one WebActivity. The dispatcher creates one through
   * WebActivitySubcomponentBuilderImpl for each WebActivity it injects, so its scoped ad providers
   * live as long as that subcomponent. It reuses the root singletons through the outer instance.
   */
  private final class WebActivitySubcomponentImpl
      implements com.dradario.karaoke.web.di.WebActivitySubcomponent {

    /**
     * This rewarded view, the ad manager and the interceptor below are scoped to this
     * subcomponent. Two WebActivity instances therefore get separate copies.
     */
    private Provider<com.dradario.ads.api.RewardedView> rewardedViewProvider;

    private Provider<com.dradario.ads.AdManager> managerProvider;

    private Provider<com.dradario.karaoke.promo.ads.AdPromoInterceptor> adPromoInterceptorProvider;

    /**
     * The WebActivity injector receives this dispatcher, and its map is empty.
     */
    private Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

    private MembersInjector<WebActivity> webActivityInjector;

    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilderImpl builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Same ad wiring as every other activity graph here: the local RewardedView and AdManager are
     * combined with the root network monitor, config helper and billing manager into an
     * AdPromoInterceptor.
     */
    private void initialize(final WebActivitySubcomponentBuilderImpl builder) {
      this.rewardedViewProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.base.AdControllerFactory.create(builder.webActivityModule));
      this.managerProvider =
          DoubleCheck.provider(com.dradario.karaoke.base.ConfigFactory.create(builder.webActivityModule));
      this.adPromoInterceptorProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.base.AdsServiceFactory.create(
                  builder.webActivityModule,
                  networkMonitorProvider,
                  configHelperProvider,
                  rewardedViewProvider,
                  managerProvider,
                  billingManagerProvider));
      // Dispatcher over an empty map. It holds no controller factories, so it can inject no
      // Conductor controller.
      this.controllerInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              MapProviderFactory
                  .<Class<? extends Controller>, AndroidInjector.Factory<? extends Controller>>empty());
      // The activity injector captures the interceptor and the empty dispatcher, so both must be
      // assigned above it.
      this.webActivityInjector =
          com.dradario.karaoke.web.WebActivityMembersInjector.create(
              adPromoInterceptorProvider, controllerInjectorProvider);
    }

    @Override
    public void inject(WebActivity activity) {
      webActivityInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the one required module. Unlike the other builders here, its setter returns void and
   * cannot be chained.
   */
  private final class WebActivitySubcomponentBuilderImpl
      extends com.dradario.karaoke.web.di.WebActivitySubcomponent.Builder {
    private com.dradario.karaoke.web.di.WebActivityModule webActivityModule;

    @Override
    public com.dradario.karaoke.web.di.WebActivitySubcomponent build() {
      // Fails fast with IllegalStateException whose message is the module's canonical class name
      // followed by " must be set".
      if (webActivityModule == null) {
        throw new IllegalStateException(
            com.dradario.karaoke.web.di.WebActivityModule.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public void webActivityModule(com.dradario.karaoke.web.di.WebActivityModule module) {
      // checkNotNull throws NullPointerException right away on null. The check in build()
      // therefore only catches the case where the setter was never called.
      this.webActivityModule = Preconditions.checkNotNull(module);
    }
  }

  /**
   * Graph for one UpgradeStatusActivity. Besides the usual ad wiring, it owns a controller
   * dispatcher that can create premium subcomponents for controllers inside the activity.
   */
  private final class UpgradeStatusSubcomponentImpl
      implements com.dradario.karaoke.premium.upgrade.injection.UpgradeStatusSubcomponent {

    private Provider<com.dradario.ads.api.RewardedView> rewardedViewProvider;

    private Provider<com.dradario.ads.AdManager> managerProvider;

    private Provider<com.dradario.karaoke.promo.ads.AdPromoInterceptor> adPromoInterceptorProvider;

    /**
     * In this class, PremiumInjectorBuilderImpl resolves to the builder nested here. The dashboard
     * fragment and onboarding graphs each declare their own class with the same name.
     */
    private Provider<com.dradario.karaoke.premium.di.PremiumInjector.Builder> premiumBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Controller>> premiumFactoryProvider;

    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
        controllerInjectorsProvider;

    private Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

    private MembersInjector<UpgradeStatusActivity> upgradeStatusActivityInjector;

    private UpgradeStatusSubcomponentImpl(UpgradeStatusSubcomponentBuilderImpl builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Assigns the ad providers, then the premium builder provider, the map and the dispatcher, and
     * finally the activity injector that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UpgradeStatusSubcomponentBuilderImpl builder) {
      this.rewardedViewProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.base.AdControllerFactory.create(builder.upgradeStatusActivityModule));
      this.managerProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.base.ConfigFactory.create(builder.upgradeStatusActivityModule));
      this.adPromoInterceptorProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.base.AdsServiceFactory.create(
                  builder.upgradeStatusActivityModule,
                  networkMonitorProvider,
                  configHelperProvider,
                  rewardedViewProvider,
                  managerProvider,
                  billingManagerProvider));
      // Returns a new premium builder on each get(), so every premium controller injection builds
      // a separate PremiumInjectorImpl with its own scoped view model.
      this.premiumBuilderProvider =
          new Factory<com.dradario.karaoke.premium.di.PremiumInjector.Builder>() {
            @Override
            public com.dradario.karaoke.premium.di.PremiumInjector.Builder get() {
              return new PremiumInjectorBuilderImpl();
            }
          };
      this.premiumFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) premiumBuilderProvider;
      // One-entry map keyed by PremiumButtonsFragment's class. Any other controller type inside
      // this activity finds no factory.
      this.controllerInjectorsProvider =
          MapProviderFactory.<Class<? extends Controller>, AndroidInjector.Factory<? extends Controller>>builder(1)
              .put(com.dradario.karaoke.premium.PremiumButtonsFragment.class, premiumFactoryProvider)
              .build();
      this.controllerInjectorProvider = DispatchingAndroidInjector_Factory.create(controllerInjectorsProvider);
      // Unlike the WebActivity injector, this one also receives the billing manager.
      this.upgradeStatusActivityInjector =
          com.dradario.karaoke.premium.upgrade.UpgradeStatusActivityMembersInjector.create(
              adPromoInterceptorProvider, controllerInjectorProvider, billingManagerProvider);
    }

    @Override
    public void inject(UpgradeStatusActivity activity) {
      upgradeStatusActivityInjector.injectMembers(activity);
    }

    /**
     * Graph for one premium controller inside the upgrade activity. It builds the premium view
     * model and UI formatters from the three builder modules and the root billing, context and
     * analytics providers, then injects the fragment's members.
     */
    private final class PremiumInjectorImpl implements com.dradario.karaoke.premium.di.PremiumInjector {

      /**
       * The offer, state observer, price formatter and purchase-details fetcher providers are
       * unscoped, so each get() goes back to its factory. The data source and view model that
       * consume them are scoped per PremiumInjectorImpl.
       */
      private Provider<com.dradario.karaoke.premium.usecase.SubscriptionOffer> subscriptionOfferProvider;

      private Provider<com.dradario.karaoke.premium.state.PremiumStateObserver> premiumStateObserverProvider;

      private Provider<com.dradario.karaoke.premium.PremiumDataSource> premiumDataSourceProvider;

      private Provider<com.dradario.karaoke.premium.di.BackNavigationRouter> backNavigationRouterProvider;

      private Provider<com.dradario.karaoke.premium.di.SkipPremiumRouter> skipPremiumRouterProvider;

      private Provider<com.dradario.karaoke.premium.state.PriceFormatter> priceFormatterProvider;

      private Provider<com.dradario.karaoke.premium.state.PurchaseDetailsFetcher> purchaseDetailsFetcherProvider;

      private Provider<com.dradario.karaoke.onboarding.OnboardingPreferences> onboardingPreferencesProvider;

      private Provider<String> promoNameProvider;

      private Provider<String> sourceScreenNameProvider;

      private Provider<com.dradario.karaoke.premium.PremiumViewModel> premiumViewModelProvider;

      private Provider<com.dradario.karaoke.premium.upgrade.preferences.store.UpgradeStatusPreferences>
          upgradeStatusPreferencesProvider;

      private Provider<com.dradario.karaoke.premium.PremiumUiFormatters> premiumUiFormattersProvider;

      private MembersInjector<com.dradario.karaoke.premium.PremiumFragment> premiumFragmentInjector;

      private PremiumInjectorImpl(PremiumInjectorBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * Order matters: the data source, routers, formatters, fetchers, preferences and strings
       * must all exist before the view model line, which captures twelve of these providers.
       */
      private void initialize(final PremiumInjectorBuilderImpl builder) {
        this.subscriptionOfferProvider =
            com.dradario.karaoke.premium.usecase.SubscriptionOfferFactory.create(billingManagerProvider);
        this.premiumStateObserverProvider =
            com.dradario.karaoke.premium.usecase.PremiumStateObserverFactory.create(billingManagerProvider);
        // Scoped data source over the billing manager, the subscription offer provider and the
        // state observer provider, plus the premium module.
        this.premiumDataSourceProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.PremiumDataSourceFactory.create(
                    builder.premiumModule,
                    billingManagerProvider,
                    subscriptionOfferProvider,
                    premiumStateObserverProvider));
        // Both routers come from the navigation module. Each is scoped separately, so this graph
        // holds one back-navigation router and one skip router.
        this.backNavigationRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.BackNavigationRouterFactory.create(builder.navigationModule));
        this.skipPremiumRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.SkipPremiumRouterFactory.create(builder.navigationModule));
        this.priceFormatterProvider =
            com.dradario.karaoke.premium.usecase.PriceFormatterFactory.create(
                billingManagerProvider, contextProvider);
        this.purchaseDetailsFetcherProvider =
            com.dradario.karaoke.premium.usecase.PurchaseDetailsFetcherFactory.create(
                billingManagerProvider, networkMonitorProvider);
        // Scoped within this graph, so the view model and the fragment injector receive the same
        // OnboardingPreferences instance. Another premium graph gets its own instance.
        this.onboardingPreferencesProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.OnboardingPreferencesFactory.create(
                    builder.onboardingModule, contextProvider));
        // Both strings are unscoped, so each get() asks the premium module again.
        this.promoNameProvider = com.dradario.karaoke.premium.di.PromoNameFactory.create(builder.premiumModule);
        this.sourceScreenNameProvider =
            com.dradario.karaoke.premium.di.SourceScreenNameFactory.create(builder.premiumModule);
        // The widest consumer here: the premium module plus twelve providers from this graph, the
        // upgrade activity and the root. DoubleCheck limits it to one view model per
        // PremiumInjectorImpl.
        this.premiumViewModelProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.PremiumViewModelFactory.create(
                    builder.premiumModule,
                    premiumDataSourceProvider,
                    backNavigationRouterProvider,
                    skipPremiumRouterProvider,
                    priceFormatterProvider,
                    purchaseDetailsFetcherProvider,
                    billingManagerProvider,
                    appRestarterProvider,
                    billingPreferencesProvider,
                    onboardingPreferencesProvider,
                    purchaseTrackerProvider,
                    promoNameProvider,
                    sourceScreenNameProvider));
        // MembersInjectors.noOp() means the created UpgradeStatusPreferences gets no member
        // injection. The provider is unscoped, so each get() creates a new one.
        this.upgradeStatusPreferencesProvider =
            com.dradario.karaoke.premium.upgrade.data.prefs.UpgradeStatusPreferencesFactory.create(
                MembersInjectors.<com.dradario.karaoke.premium.upgrade.preferences.store.UpgradeStatusPreferences>noOp(),
                contextProvider);
        // Scoped formatters built from the premium module, the config helper and the
        // upgrade-status preferences provider.
        this.premiumUiFormattersProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.PremiumUiFormattersFactory.create(
                    builder.premiumModule,
                    configHelperProvider,
                    upgradeStatusPreferencesProvider));
        // The fragment injector is assigned last because it captures the view model, the
        // formatters and the onboarding preferences built above.
        this.premiumFragmentInjector =
            com.dradario.karaoke.premium.PremiumFragmentMembersInjector.create(
                adsHelperProvider,
                screenTrackerProvider,
                premiumViewModelProvider,
                premiumUiFormattersProvider,
                configHelperProvider,
                onboardingPreferencesProvider);
      }

      @Override
      public void inject(com.dradario.karaoke.premium.PremiumFragment fragment) {
        premiumFragmentInjector.injectMembers(fragment);
      }
    }

    /**
     * Requires all three modules. Each setter rejects null and returns this for chaining.
     */
    private final class PremiumInjectorBuilderImpl
        extends com.dradario.karaoke.premium.di.PremiumInjector.Builder {
      private com.dradario.karaoke.premium.di.PremiumModule premiumModule;

      private com.dradario.karaoke.premium.di.NavigationModule navigationModule;

      private com.dradario.karaoke.premium.di.OnboardingModule onboardingModule;

      @Override
      public com.dradario.karaoke.premium.di.PremiumInjector build() {
        // Checks run in a fixed order: premium, navigation, onboarding. Only the first missing
        // module is reported; for example, if both the navigation and onboarding modules are
        // missing, the message names NavigationModule.
        if (premiumModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.premium.di.PremiumModule.class.getCanonicalName() + " must be set");
        }
        if (navigationModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.premium.di.NavigationModule.class.getCanonicalName() + " must be set");
        }
        if (onboardingModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.premium.di.OnboardingModule.class.getCanonicalName() + " must be set");
        }
        return new PremiumInjectorImpl(this);
      }

      @Override
      public PremiumInjectorBuilderImpl addPremiumModule(
          com.dradario.karaoke.premium.di.PremiumModule premiumModule) {
        this.premiumModule = Preconditions.checkNotNull(premiumModule);
        return this;
      }

      @Override
      public PremiumInjectorBuilderImpl setNavigationModule(
          com.dradario.karaoke.premium.di.NavigationModule navigationModule) {
        this.navigationModule = Preconditions.checkNotNull(navigationModule);
        return this;
      }

      @Override
      public PremiumInjectorBuilderImpl addOnboardingModule(
          com.dradario.karaoke.premium.di.OnboardingModule onboardingModule) {
        this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
        return this;
      }
    }
  }

  /**
   * Needs exactly one module. The setter rejects null and returns this.
   */
  private final class UpgradeStatusSubcomponentBuilderImpl
      extends com.dradario.karaoke.premium.upgrade.injection.UpgradeStatusSubcomponent.Builder {
    private com.dradario.karaoke.premium.upgrade.injection.UpgradeStatusActivityModule upgradeStatusActivityModule;

    @Override
    public com.dradario.karaoke.premium.upgrade.injection.UpgradeStatusSubcomponent build() {
      if (upgradeStatusActivityModule == null) {
        throw new IllegalStateException(
            com.dradario.karaoke.premium.upgrade.injection.UpgradeStatusActivityModule.class.getCanonicalName()
                + " must be set");
      }
      return new UpgradeStatusSubcomponentImpl(this);
    }

    @Override
    public UpgradeStatusSubcomponentBuilderImpl upgradeStatusActivityModule(
        com.dradario.karaoke.premium.upgrade.injection.UpgradeStatusActivityModule module) {
      this.upgradeStatusActivityModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Graph for one SplashActivity. It builds a scoped splash presenter from an interactor over the
   * root song services, a navigator, an onboarding state checker and splash analytics, then
   * injects that presenter into the activity.
   */
  private final class SplashSubcomponentImpl implements com.dradario.karaoke.splash.di.SplashSubcomponent {

    private Provider<com.dradario.karaoke.splash.mvp.SplashInteractor> splashInteractorProvider;

    private Provider<com.dradario.karaoke.splash.SplashNavigator> splashNavigatorProvider;

    private Provider<com.dradario.karaoke.premium.state.PremiumStateObserver> premiumStateObserverProvider;

    private Provider<com.dradario.karaoke.onboarding.OnboardingPreferences> onboardingPreferencesProvider;

    private Provider<com.dradario.karaoke.onboarding.OnboardingStateChecker> onboardingStateCheckerProvider;

    private Provider<com.dradario.karaoke.splash.analytics.SplashAnalytics> splashAnalyticsProvider;

    private Provider<com.dradario.karaoke.splash.mvp.SplashPresenter> splashPresenterProvider;

    private MembersInjector<SplashActivity> splashActivityInjector;

    private SplashSubcomponentImpl(SplashSubcomponentBuilderImpl builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final SplashSubcomponentBuilderImpl builder) {
      // The interactor reads four root providers (preferences, song repository, remote loader,
      // params stream) plus the splash module.
      this.splashInteractorProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.splash.di.SplashInteractorFactory.create(
                  builder.splashModule,
                  preferencesProvider,
                  songRepositoryProvider,
                  remoteSongLoaderProvider,
                  paramsObservableProvider));
      this.splashNavigatorProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.splash.SplashNavigatorFactory.create(builder.splashNavigationModule));
      // Unscoped. Each get() asks PremiumStateObserverFactory for an observer over the shared
      // billing manager.
      this.premiumStateObserverProvider =
          com.dradario.karaoke.premium.usecase.PremiumStateObserverFactory.create(billingManagerProvider);
      // Built by a splash-specific factory from the splash onboarding module and the context. This
      // scoped instance is separate from the OnboardingPreferences held by the premium graphs.
      this.onboardingPreferencesProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.splash.di.SplashOnboardingPreferencesFactory.create(
                  builder.splashOnboardingModule, contextProvider));
      // Unscoped checker that combines the config helper, the premium state observer and the
      // onboarding preferences. The scoped presenter is its only consumer here.
      this.onboardingStateCheckerProvider =
          com.dradario.karaoke.onboarding.OnboardingStateCheckerFactory.create(
              configHelperProvider, premiumStateObserverProvider, onboardingPreferencesProvider);
      this.splashAnalyticsProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.splash.di.SplashAnalyticsFactory.create(builder.splashModule, analystProvider));
      // Scoped presenter built from the splash module and seven providers, including the root
      // purchase tracker, preferences and billing preferences.
      this.splashPresenterProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.splash.di.SplashPresenterFactory.create(
                  builder.splashModule,
                  splashInteractorProvider,
                  splashNavigatorProvider,
                  onboardingStateCheckerProvider,
                  splashAnalyticsProvider,
                  purchaseTrackerProvider,
                  preferencesProvider,
                  billingPreferencesProvider));
      // The activity injector needs only the presenter.
      this.splashActivityInjector =
          com.dradario.karaoke.splash.SplashActivityMembersInjector.create(splashPresenterProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      splashActivityInjector.injectMembers(activity);
    }
  }

  /**
   * SplashModule has no setter here, so build() always creates it with the no-arg constructor. The
   * navigation and onboarding modules must be supplied.
   */
  private final class SplashSubcomponentBuilderImpl
      extends com.dradario.karaoke.splash.di.SplashSubcomponent.Builder {
    private com.dradario.karaoke.splash.di.SplashModule splashModule;

    private com.dradario.karaoke.splash.SplashNavigationModule splashNavigationModule;

    private com.dradario.karaoke.splash.di.SplashOnboardingModule splashOnboardingModule;

    @Override
    public com.dradario.karaoke.splash.di.SplashSubcomponent build() {
      // Default construction here means callers never need to pass a SplashModule.
      if (splashModule == null) {
        this.splashModule = new com.dradario.karaoke.splash.di.SplashModule();
      }
      // After the splash module default, the navigation module check runs first, then the
      // onboarding module check.
      if (splashNavigationModule == null) {
        throw new IllegalStateException(
            com.dradario.karaoke.splash.SplashNavigationModule.class.getCanonicalName() + " must be set");
      }
      if (splashOnboardingModule == null) {
        throw new IllegalStateException(
            com.dradario.karaoke.splash.di.SplashOnboardingModule.class.getCanonicalName() + " must be set");
      }
      return new SplashSubcomponentImpl(this);
    }

    @Override
    public SplashSubcomponentBuilderImpl splashNavigationModule(
        com.dradario.karaoke.splash.SplashNavigationModule module) {
      this.splashNavigationModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SplashSubcomponentBuilderImpl splashOnboardingModule(
        com.dradario.karaoke.splash.di.SplashOnboardingModule module) {
      this.splashOnboardingModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Graph for one PerformanceActivity. It scopes the audio recording service, the video recorder,
   * the resource loader, the tune config and the analytics, and it owns a dispatcher for the
   * camera setup, recording and completion screens. Those screens' nested subcomponents reuse
   * these scoped providers, so all three screens share one recorder, one audio service and one
   * tune config.
   */
  private final class PerformanceInjectorImpl implements com.dradario.karaoke.performance.di.PerformanceInjector {

    /**
     * The Integer and String providers for audio settings and directories are unscoped, so each
     * get() goes back to its factory with the module and context.
     */
    private Provider<Integer> bitRateProvider;

    private Provider<Integer> inputLatencyProvider;

    private Provider<Integer> outputLatencyProvider;

    private Provider<Integer> frameSizeProvider;

    private Provider<com.dradario.karaoke.performance.services.impls.DeviceAudioSettings> deviceAudioSettingsProvider;

    private Provider<com.dradario.karaoke.performance.tune.config.TuneConfig> tuneConfigProvider;

    private Provider<com.dradario.karaoke.performance.analytics.PerformanceAnalytics> performanceAnalyticsProvider;

    private Provider<com.dradario.ads.api.RewardedView> rewardedViewProvider;

    private Provider<com.dradario.ads.AdManager> managerProvider;

    private Provider<com.dradario.karaoke.promo.ads.AdPromoInterceptor> adPromoInterceptorProvider;

    /**
     * Builds the subcomponent that injects CameraSetupScreen. The map below keys it by that screen
     * class.
     */
    private Provider<com.dradario.karaoke.performance.camerasetup.di.PerformanceInjectorModule.PerformanceInjectorBuilder>
        cameraBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Controller>> cameraFactoryProvider;

    private Provider<com.dradario.karaoke.performance.recording.di.RecordingSubcomponent.Builder>
        recordingBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Controller>> recordingFactoryProvider;

    /**
     * Builds PerformanceSubcomponent, which injects CompletionScreen.
     */
    private Provider<com.dradario.karaoke.performance.routing.PerformanceSubcomponent.Builder>
        completionBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Controller>> completionFactoryProvider;

    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
        performanceInjectorsProvider;

    private Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

    private Provider<com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder>
        deepArVideoRecorderProvider;

    private Provider<AudioRecordingService> audioRecordingServiceProvider;

    private MembersInjector<PerformanceActivity> performanceActivityInjector;

    private Provider<com.dradario.karaoke.performance.services.ResourceLoader> resourceLoaderProvider;

    private Provider<com.dradario.karaoke.performance.services.ReadySource> readySourceProvider;

    private Provider<com.dradario.karaoke.performance.services.MediaProcessor> mediaProcessorProvider;

    private Provider<com.dradario.karaoke.performance.services.PerformanceDataSource> performanceDataSourceProvider;

    private Provider<com.dradario.karaoke.premium.state.PremiumStateObserver> premiumStateObserverProvider;

    private Provider<String> songsDirectoryProvider;

    private Provider<String> recordsDirectoryProvider;

    private Provider<Integer> sampleRateProvider;

    private Provider<Integer> channelCountProvider;

    private Provider<Integer> bufferSizeProvider;

    private PerformanceInjectorImpl(PerformanceInjectorBuilderImpl builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Providers that only the nested screen subcomponents read (resource loader, ready source,
     * tune config and others) are assigned after the activity injector. Nested subcomponents are
     * only constructed when a builder provider's get() is called, which happens after this method
     * has finished.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PerformanceInjectorBuilderImpl builder) {
      this.rewardedViewProvider =
          DoubleCheck.provider(com.dradario.karaoke.base.AdControllerFactory.create(builder.module));
      this.managerProvider =
          DoubleCheck.provider(com.dradario.karaoke.base.ConfigFactory.create(builder.module));
      this.adPromoInterceptorProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.base.AdsServiceFactory.create(
                  builder.module,
                  networkMonitorProvider,
                  configHelperProvider,
                  rewardedViewProvider,
                  managerProvider,
                  billingManagerProvider));
      // Each get() returns a new camera setup builder, so each CameraSetupScreen injection gets
      // its own camera setup subcomponent.
      this.cameraBuilderProvider =
          new Factory<com.dradario.karaoke.performance.camerasetup.di.PerformanceInjectorModule.PerformanceInjectorBuilder>() {
            @Override
            public com.dradario.karaoke.performance.camerasetup.di.PerformanceInjectorModule.PerformanceInjectorBuilder get() {
              return new PerformanceInjectorModuleBuilderImpl();
            }
          };
      this.cameraFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) cameraBuilderProvider;
      this.recordingBuilderProvider =
          new Factory<com.dradario.karaoke.performance.recording.di.RecordingSubcomponent.Builder>() {
            @Override
            public com.dradario.karaoke.performance.recording.di.RecordingSubcomponent.Builder get() {
              return new RecordingSubcomponentBuilderImpl();
            }
          };
      this.recordingFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) recordingBuilderProvider;
      this.completionBuilderProvider =
          new Factory<com.dradario.karaoke.performance.routing.PerformanceSubcomponent.Builder>() {
            @Override
            public com.dradario.karaoke.performance.routing.PerformanceSubcomponent.Builder get() {
              return new PerformanceSubcomponentBuilderImpl();
            }
          };
      this.completionFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) completionBuilderProvider;
      // Three entries: camera setup, recording and completion screens. builder(3) matches the
      // number of puts.
      this.performanceInjectorsProvider =
          MapProviderFactory.<Class<? extends Controller>, AndroidInjector.Factory<? extends Controller>>builder(3)
              .put(com.dradario.karaoke.performance.camerasetup.CameraSetupScreen.class, cameraFactoryProvider)
              .put(com.dradario.karaoke.performance.recording.RecordingScreen.class, recordingFactoryProvider)
              .put(com.dradario.karaoke.performance.completion.CompletionScreen.class, completionFactoryProvider)
              .build();
      // The activity receives this dispatcher, and so does the camera setup screen's injector, so
      // both work from the same three-entry map.
      this.controllerInjectorProvider = DispatchingAndroidInjector_Factory.create(performanceInjectorsProvider);
      // The video recorder and the audio recording service are scoped to this activity graph. The
      // activity, the tune config and the camera setup, recording and completion presenters all
      // receive the same instances.
      this.deepArVideoRecorderProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.performance.di.DeepArVideoRecorderFactory.create(builder.module, contextProvider));
      this.audioRecordingServiceProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.performance.recording.di.AudioRecordingServiceFactory.create(builder.module, contextProvider));
      // Captures the interceptor, the dispatcher, the recorder and the audio service, so these
      // four must be assigned first.
      this.performanceActivityInjector =
          com.dradario.karaoke.performance.PerformanceActivityMembersInjector.create(
              adPromoInterceptorProvider,
              controllerInjectorProvider,
              deepArVideoRecorderProvider,
              audioRecordingServiceProvider);
      // Scoped loader built from the root OkHttpClient, file storage and params stream. The
      // recording, completion and camera setup models read it.
      this.resourceLoaderProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.performance.di.ResourceLoaderFactory.create(
                  builder.module, okHttpClientProvider, fileStorageProvider, paramsObservableProvider));
      this.readySourceProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.performance.di.ReadySourceFactory.create(builder.module, contextProvider));
      this.mediaProcessorProvider =
          DoubleCheck.provider(com.dradario.karaoke.performance.di.MediaProcessorFactory.create(builder.module));
      this.performanceDataSourceProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.performance.di.PerformanceDataSourceFactory.create(
                  builder.module, contextProvider, gsonProvider));
      this.premiumStateObserverProvider =
          com.dradario.karaoke.premium.usecase.PremiumStateObserverFactory.create(billingManagerProvider);
      this.songsDirectoryProvider =
          com.dradario.karaoke.performance.di.SongsDirectoryFactory.create(builder.module, contextProvider);
      this.recordsDirectoryProvider =
          com.dradario.karaoke.performance.di.RecordsDirectoryFactory.create(builder.module, contextProvider);
      this.sampleRateProvider =
          com.dradario.karaoke.performance.di.SampleRateFactory.create(builder.module, contextProvider);
      this.channelCountProvider =
          com.dradario.karaoke.performance.di.ChannelCountFactory.create(builder.module, contextProvider);
      // Buffer size takes the sample rate and channel count providers, so both must be assigned
      // first. All three are unscoped, so each buffer-size get() goes through their factories
      // again.
      this.bufferSizeProvider =
          com.dradario.karaoke.performance.di.BufferSizeFactory.create(
              builder.module, contextProvider, sampleRateProvider, channelCountProvider);
      this.bitRateProvider =
          com.dradario.karaoke.performance.di.BitRateFactory.create(builder.module, contextProvider);
      this.inputLatencyProvider =
          com.dradario.karaoke.performance.di.InputLatencyFactory.create(builder.module, contextProvider);
      this.outputLatencyProvider =
          com.dradario.karaoke.performance.di.OutputLatencyFactory.create(builder.module, contextProvider);
      this.frameSizeProvider =
          com.dradario.karaoke.performance.di.FrameSizeFactory.create(builder.module, contextProvider);
      // Device audio settings are scoped here. The tune config and the camera setup router share
      // this instance.
      this.deviceAudioSettingsProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.performance.di.DeviceAudioSettingsFactory.create(builder.module, contextProvider));
      // Takes the module plus fifteen providers. Scoped, it is created at most once per activity
      // graph and shared by the camera setup, recording and completion screens and by their
      // presenters.
      this.tuneConfigProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.performance.di.TuneConfigFactory.create(
                  builder.module,
                  audioRecordingServiceProvider,
                  deepArVideoRecorderProvider,
                  performanceDataSourceProvider,
                  premiumStateObserverProvider,
                  songsDirectoryProvider,
                  recordsDirectoryProvider,
                  sampleRateProvider,
                  channelCountProvider,
                  bufferSizeProvider,
                  bitRateProvider,
                  inputLatencyProvider,
                  outputLatencyProvider,
                  frameSizeProvider,
                  deviceAudioSettingsProvider,
                  paramsObservableProvider));
      // Scoped analytics built from the Analyst and the billing manager. The recording and
      // completion presenters share it.
      this.performanceAnalyticsProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.performance.di.PerformanceAnalyticsFactory.create(
                  builder.module, analystProvider, billingManagerProvider));
    }

    @Override
    public void inject(PerformanceActivity activity) {
      performanceActivityInjector.injectMembers(activity);
    }

    /**
     * Graph for one CompletionScreen. It combines completion-specific playback, navigation,
     * editing and preferences with the recorder, ready source, tune config and analytics scoped in
     * the enclosing performance graph.
     */
    private final class PerformanceSubcomponentImpl
        implements com.dradario.karaoke.performance.routing.PerformanceSubcomponent {
      private Provider<com.dradario.karaoke.dashboard.playback.player.PlaybackControl> playbackControlProvider;

      private Provider<com.dradario.karaoke.performance.completion.di.CompletionNavigator> routeHandlerProvider;

      private Provider<com.dradario.karaoke.services.media.Mp4EditService> mp4EditServiceProvider;

      private Provider<com.dradario.karaoke.performance.completion.mvp.CompletionModel> completionModelProvider;

      private Provider<com.dradario.karaoke.performance.completion.storage.CompletionPreferences>
          completionPreferencesProvider;

      private Provider<com.dradario.karaoke.performance.completion.mvp.CompletionPresenter>
          completionPresenterProvider;

      private Provider<com.dradario.karaoke.performance.recording.di.CompletionRouter> completionRouterProvider;

      private MembersInjector<com.dradario.karaoke.performance.completion.CompletionScreen> completionScreenInjector;

      private PerformanceSubcomponentImpl(PerformanceSubcomponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final PerformanceSubcomponentBuilderImpl builder) {
        // The playback control and the Mp4 edit service both come from the playback module.
        this.playbackControlProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.completion.di.CompletionPlaybackControlFactory.create(
                    builder.playbackModule));
        // The field is named routeHandler, but it holds a CompletionNavigator built from the
        // router module.
        this.routeHandlerProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.completion.di.CompletionNavigatorFactory.create(
                    builder.routerModule));
        this.mp4EditServiceProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.completion.di.Mp4EditServiceFactory.create(builder.playbackModule));
        // The model joins the performance graph's resource loader, the root record repository and
        // this graph's Mp4 edit service.
        this.completionModelProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.completion.di.CompletionModelFactory.create(
                    builder.completionModule,
                    PerformanceInjectorImpl.this.resourceLoaderProvider,
                    recordRepositoryProvider,
                    mp4EditServiceProvider));
        // Completion preferences come from the playback module and the root context.
        this.completionPreferencesProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.completion.di.CompletionPreferencesFactory.create(
                    builder.playbackModule, contextProvider));
        // The PerformanceInjectorImpl.this qualifiers mark providers owned by the performance
        // activity graph. The completion presenter therefore uses the same ready source, audio
        // service, state observer, tune config and analytics as the recording and camera setup
        // screens.
        this.completionPresenterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.completion.di.CompletionPresenterFactory.create(
                    builder.completionModule,
                    PerformanceInjectorImpl.this.readySourceProvider,
                    PerformanceInjectorImpl.this.audioRecordingServiceProvider,
                    playbackControlProvider,
                    routeHandlerProvider,
                    completionModelProvider,
                    PerformanceInjectorImpl.this.premiumStateObserverProvider,
                    PerformanceInjectorImpl.this.tuneConfigProvider,
                    PerformanceInjectorImpl.this.performanceAnalyticsProvider,
                    completionPreferencesProvider,
                    paramsObservableProvider));
        // The CompletionRouter comes from the completion module. It is a different type from the
        // CompletionNavigator built from the router module above.
        this.completionRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.completion.di.CompletionRouterFactory.create(
                    builder.completionModule));
        // The screen receives the performance graph's tune config directly, in addition to the
        // presenter that also holds it.
        this.completionScreenInjector =
            com.dradario.karaoke.performance.completion.CompletionScreenMembersInjector.create(
                adsHelperProvider,
                screenTrackerProvider,
                completionPresenterProvider,
                completionRouterProvider,
                PerformanceInjectorImpl.this.tuneConfigProvider);
      }

      @Override
      public void inject(com.dradario.karaoke.performance.completion.CompletionScreen screen) {
        completionScreenInjector.injectMembers(screen);
      }
    }

    /**
     * Three modules are required. The setter names do not match the fields: setPerformanceModule
     * stores completionModule, and setRouterFactory stores routerModule.
     */
    private final class PerformanceSubcomponentBuilderImpl
        extends com.dradario.karaoke.performance.routing.PerformanceSubcomponent.Builder {
      private com.dradario.karaoke.performance.completion.di.CompletionPlaybackModule playbackModule;

      private com.dradario.karaoke.performance.completion.di.CompletionRouterModule routerModule;

      private com.dradario.karaoke.performance.completion.di.CompletionModule completionModule;

      @Override
      public com.dradario.karaoke.performance.routing.PerformanceSubcomponent build() {
        // The checks run playback, then router, then completion module, and the first missing one
        // is reported.
        if (playbackModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.performance.completion.di.CompletionPlaybackModule.class.getCanonicalName()
                  + " must be set");
        }
        if (routerModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.performance.completion.di.CompletionRouterModule.class.getCanonicalName()
                  + " must be set");
        }
        if (completionModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.performance.completion.di.CompletionModule.class.getCanonicalName()
                  + " must be set");
        }
        return new PerformanceSubcomponentImpl(this);
      }

      @Override
      public PerformanceSubcomponentBuilderImpl setPlaybackModule(
          com.dradario.karaoke.performance.completion.di.CompletionPlaybackModule module) {
        this.playbackModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public PerformanceSubcomponentBuilderImpl setPerformanceModule(
          com.dradario.karaoke.performance.completion.di.CompletionModule module) {
        this.completionModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public PerformanceSubcomponentBuilderImpl setRouterFactory(
          com.dradario.karaoke.performance.completion.di.CompletionRouterModule module) {
        this.routerModule = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * Graph for one RecordingScreen. It wraps the performance graph's audio recording service in a
     * recording control and a session, then builds a presenter from these plus the
     * performance-scoped recorder, processor, ready source, model and analytics.
     */
    private final class RecordingSubcomponentImpl
        implements com.dradario.karaoke.performance.recording.di.RecordingSubcomponent {
      private Provider<com.dradario.karaoke.performance.recording.di.PauseScreenRouter> pauseMenuRouterProvider;

      /**
       * The field is named completionRouter, but it holds a FinishScreenRouter.
       */
      private Provider<com.dradario.karaoke.performance.recording.di.FinishScreenRouter> completionRouterProvider;

      private Provider<com.dradario.karaoke.performance.services.impls.recording.RecordingControl>
          recordingControlProvider;

      private Provider<com.dradario.karaoke.performance.services.RecordingSession> recordingSessionProvider;

      private Provider<com.dradario.karaoke.performance.recording.RecordingModel> recordingModelProvider;

      private Provider<com.dradario.karaoke.performance.recording.mvp.RecordingPresenter> presenterProvider;

      private Provider<com.dradario.karaoke.performance.recording.mvp.RecordingRouter> recordingRouterProvider;

      private MembersInjector<com.dradario.karaoke.performance.recording.RecordingScreen> recordingScreenInjector;

      private RecordingSubcomponentImpl(RecordingSubcomponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final RecordingSubcomponentBuilderImpl builder) {
        // The pause and finish routers are both built from the same router module, each scoped
        // separately.
        this.pauseMenuRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.recording.di.PauseScreenRouterFactory.create(builder.router));
        this.completionRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.recording.di.FinishScreenRouterFactory.create(builder.router));
        // The control wraps the activity-scoped audio recording service. Both the control and the
        // session are scoped here, so the session and the presenter act on one control.
        this.recordingControlProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.recording.di.RecordingControlFactory.create(
                    builder.service, audioRecordingServiceProvider));
        this.recordingSessionProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.camerasetup.di.RecordingSessionFactory.create(
                    builder.service, recordingControlProvider));
        // The recording model reads the resource loader scoped in the performance activity graph.
        this.recordingModelProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.recording.di.RecordingModelFactory.create(
                    builder.recordingModule, resourceLoaderProvider));
        // Scoped presenter built from the recording module and ten providers, most of them owned
        // by the enclosing performance graph.
        this.presenterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.recording.di.RecordingPresenterFactory.create(
                    builder.recordingModule,
                    pauseMenuRouterProvider,
                    completionRouterProvider,
                    mediaProcessorProvider,
                    audioRecordingServiceProvider,
                    deepArVideoRecorderProvider,
                    readySourceProvider,
                    recordingSessionProvider,
                    recordingModelProvider,
                    performanceAnalyticsProvider));
        this.recordingRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.recording.di.RecordingRouterFactory.create(builder.recordingModule));
        // The screen injector captures the RefWatcher, the ScreenTracker, the presenter, the
        // recording router and the shared tune config.
        this.recordingScreenInjector =
            com.dradario.karaoke.performance.recording.RecordingScreenMembersInjector.create(
                adsHelperProvider,
                screenTrackerProvider,
                presenterProvider,
                recordingRouterProvider,
                tuneConfigProvider);
      }

      @Override
      public void inject(com.dradario.karaoke.performance.recording.RecordingScreen recordingScreen) {
        recordingScreenInjector.injectMembers(recordingScreen);
      }
    }

    /**
     * All three modules are required: router, service and recording. Each setter rejects null and
     * returns this.
     */
    private final class RecordingSubcomponentBuilderImpl
        extends com.dradario.karaoke.performance.recording.di.RecordingSubcomponent.Builder {
      private com.dradario.karaoke.performance.recording.di.RecordingRouterModule router;

      private com.dradario.karaoke.performance.recording.di.RecordingServiceModule service;

      private com.dradario.karaoke.performance.recording.di.RecordingModule recordingModule;

      @Override
      public com.dradario.karaoke.performance.recording.di.RecordingSubcomponent build() {
        if (router == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.performance.recording.di.RecordingRouterModule.class.getCanonicalName()
                  + " must be set");
        }
        if (service == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.performance.recording.di.RecordingServiceModule.class.getCanonicalName()
                  + " must be set");
        }
        if (recordingModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.performance.recording.di.RecordingModule.class.getCanonicalName()
                  + " must be set");
        }
        return new RecordingSubcomponentImpl(this);
      }

      @Override
      public RecordingSubcomponentBuilderImpl setRecordingModule(
          com.dradario.karaoke.performance.recording.di.RecordingModule module) {
        this.recordingModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public RecordingSubcomponentBuilderImpl setRecordingRouterModule(
          com.dradario.karaoke.performance.recording.di.RecordingRouterModule router) {
        this.router = Preconditions.checkNotNull(router);
        return this;
      }

      @Override
      public RecordingSubcomponentBuilderImpl setRecordingServiceModule(
          com.dradario.karaoke.performance.recording.di.RecordingServiceModule service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
      }
    }

    /**
     * Graph for one CameraSetupScreen. It builds a camera setup model, a config, a presenter and a
     * router, mostly from the performance graph's scoped audio, video, media and tune providers.
     */
    private final class PerformanceInjectorModuleImpl
        implements com.dradario.karaoke.performance.camerasetup.di.PerformanceInjectorModule {
      private Provider<com.dradario.karaoke.performance.camerasetup.mvp.CameraSetupModel> cameraSetupModelProvider;

      private Provider<com.dradario.karaoke.performance.camerasetup.di.CameraSetupConfig> cameraSetupConfigProvider;

      private Provider<com.dradario.karaoke.performance.camerasetup.mvp.CameraSetupPresenter>
          cameraSetupPresenterProvider;

      private Provider<com.dradario.karaoke.performance.camerasetup.mvp.CameraSetupRouter> cameraSetupRouterProvider;

      private MembersInjector<com.dradario.karaoke.performance.camerasetup.CameraSetupScreen> cameraSetupInjector;

      private PerformanceInjectorModuleImpl(PerformanceInjectorModuleBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final PerformanceInjectorModuleBuilderImpl builder) {
        this.cameraSetupModelProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.camerasetup.di.CameraSetupModelFactory.create(
                    builder.module, resourceLoaderProvider));
        // The config is built from the builder's router field, which holds the
        // CameraSetupConfigModule.
        this.cameraSetupConfigProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.camerasetup.di.CameraSetupConfigFactory.create(builder.router));
        // The presenter gets the performance graph's ready source, media processor, audio service,
        // recorder, tune config and premium state observer alongside the local model and config.
        this.cameraSetupPresenterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.camerasetup.di.CameraSetupPresenterFactory.create(
                    builder.module,
                    cameraSetupModelProvider,
                    readySourceProvider,
                    mediaProcessorProvider,
                    audioRecordingServiceProvider,
                    deepArVideoRecorderProvider,
                    cameraSetupConfigProvider,
                    tuneConfigProvider,
                    premiumStateObserverProvider));
        // The router uses the camera setup module and the device audio settings scoped in the
        // performance graph.
        this.cameraSetupRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.camerasetup.di.CameraSetupRouterFactory.create(
                    builder.module, deviceAudioSettingsProvider));
        // The screen injector also gets the performance dispatcher, the same map that covers the
        // camera setup, recording and completion screens.
        this.cameraSetupInjector =
            com.dradario.karaoke.performance.camerasetup.CameraSetupScreenMembersInjector.create(
                adsHelperProvider,
                screenTrackerProvider,
                cameraSetupPresenterProvider,
                controllerInjectorProvider,
                cameraSetupRouterProvider,
                tuneConfigProvider);
      }

      @Override
      public void inject(com.dradario.karaoke.performance.camerasetup.CameraSetupScreen screen) {
        cameraSetupInjector.injectMembers(screen);
      }
    }

    /**
     * Both modules are required. The field named router holds the CameraSetupConfigModule set by
     * setRouter.
     */
    private final class PerformanceInjectorModuleBuilderImpl
        extends com.dradario.karaoke.performance.camerasetup.di.PerformanceInjectorModule.PerformanceInjectorBuilder {
      private com.dradario.karaoke.performance.camerasetup.di.CameraSetupModule module;

      private com.dradario.karaoke.performance.camerasetup.di.CameraSetupConfigModule router;

      @Override
      public com.dradario.karaoke.performance.camerasetup.di.PerformanceInjectorModule build() {
        if (module == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.performance.camerasetup.di.CameraSetupModule.class.getCanonicalName()
                  + " must be set");
        }
        if (router == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.performance.camerasetup.di.CameraSetupConfigModule.class.getCanonicalName()
                  + " must be set");
        }
        return new PerformanceInjectorModuleImpl(this);
      }

      @Override
      public PerformanceInjectorModuleBuilderImpl setModule(
          com.dradario.karaoke.performance.camerasetup.di.CameraSetupModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public PerformanceInjectorModuleBuilderImpl setRouter(
          com.dradario.karaoke.performance.camerasetup.di.CameraSetupConfigModule router) {
        this.router = Preconditions.checkNotNull(router);
        return this;
      }
    }
  }

  /**
   * Requires the PerformanceModule. That one module is passed to every performance provider
   * factory in PerformanceInjectorImpl.
   */
  private final class PerformanceInjectorBuilderImpl
      extends com.dradario.karaoke.performance.di.PerformanceInjector.Builder {
    private com.dradario.karaoke.performance.di.PerformanceModule module;

    @Override
    public com.dradario.karaoke.performance.di.PerformanceInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            com.dradario.karaoke.performance.di.PerformanceModule.class.getCanonicalName() + " must be set");
      }
      return new PerformanceInjectorImpl(this);
    }

    @Override
    public PerformanceInjectorBuilderImpl setPerformanceModule(
        com.dradario.karaoke.performance.di.PerformanceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Graph for one DashboardActivity. It builds the activity's view model, ads, unlock logic,
   * handlers and media services, plus a dispatcher for the dashboard fragment, search, playback
   * and categories controllers. Many fields are assigned after the activity injector because only
   * the nested controller subcomponents read them.
   */
  private final class DashboardActivitySubcomponentImpl
      implements com.dradario.karaoke.dashboard.di.DashboardActivitySubcomponent {

    /**
     * The fields from here through the media processor are shared by every controller subcomponent
     * under this activity. Categories, search and filtered-songs unlockers all use the same
     * premium unlocker, trial checker, tracker and media processor.
     */
    private Provider<com.dradario.ads.RewardedAdsHandler> rewardedAdsHandlerProvider;

    private Provider<com.dradario.karaoke.dashboard.premium.PremiumUnlocker> premiumUnlockerProvider;

    private Provider<com.dradario.karaoke.premium.state.TrialSongChecker> trialSongCheckerProvider;

    private Provider<com.dradario.karaoke.dashboard.tracking.UnlockTracker> unlockTrackerProvider;

    private Provider<SongHandler> songHandlerProvider;

    private Provider<com.dradario.karaoke.dashboard.di.CarouselItemHandler> carouselItemHandlerProvider;

    private Provider<TabHandler> tabHandlerProvider;

    private Provider<RecordHandler> recordHandlerProvider;

    private Provider<com.dradario.karaoke.services.SpeechRecognitionService> speechRecognitionServiceProvider;

    private Provider<com.dradario.karaoke.performance.services.ReadySource> readySourceProvider;

    private Provider<com.dradario.karaoke.performance.services.ResourceLoader> resourceLoaderProvider;

    private Provider<com.dradario.ads.api.RewardedView> rewardedViewProvider;

    private Provider<com.dradario.ads.AdManager> managerProvider;

    private Provider<com.dradario.karaoke.promo.ads.AdPromoInterceptor> adPromoInterceptorProvider;

    private Provider<com.dradario.karaoke.dashboard.di.DashboardFragmentSubcomponent.Builder> fragmentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Controller>> fragmentFactoryProvider;

    private Provider<com.dradario.karaoke.dashboard.search.di.SearchSubcomponent.Builder> searchBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Controller>> searchFactoryProvider;

    private Provider<com.dradario.karaoke.dashboard.playback.factories.PlaybackSubcomponent.Builder> playbackBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Controller>> playbackFactoryProvider;

    private Provider<com.dradario.karaoke.dashboard.categories.di.CategoriesSubcomponent.Builder>
        categoriesBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Controller>> categoriesFactoryProvider;

    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
        dashboardInjectorsProvider;

    private Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

    private Provider<GetExitDialogDataUseCase> exitDialogUseCaseProvider;

    private Provider<com.dradario.karaoke.dashboard.DashboardViewModel> dashboardViewModelProvider;

    private Provider<com.dradario.karaoke.dashboard.di.PositionSource> positionSourceProvider;

    private Provider<com.dradario.karaoke.performance.analytics.PerformanceAnalytics> performanceAnalyticsProvider;

    private MembersInjector<DashboardActivity> dashboardActivityInjector;

    private Provider<com.dradario.karaoke.dashboard.main.DashboardAnalytics> dashboardAnalyticsProvider;

    private Provider<com.dradario.karaoke.dashboard.analytics.UnlockSongListener> unlockSongListenerProvider;

    private Provider<UrlHandler> urlHandlerProvider;

    private Provider<SearchRequestHandler> searchRequestHandlerProvider;

    private Provider<com.dradario.karaoke.dashboard.di.PositionConsumer> positionConsumerProvider;

    private Provider<com.dradario.karaoke.performance.services.MediaProcessor> mediaProcessorProvider;

    private DashboardActivitySubcomponentImpl(DashboardActivitySubcomponentBuilderImpl builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Order: ad providers, the four controller builder providers, the map and dispatcher, the
     * activity's own bindings and injector, then the providers that only nested subcomponents
     * need.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DashboardActivitySubcomponentBuilderImpl builder) {
      this.rewardedViewProvider =
          DoubleCheck.provider(com.dradario.karaoke.base.AdControllerFactory.create(builder.module));
      this.managerProvider =
          DoubleCheck.provider(com.dradario.karaoke.base.ConfigFactory.create(builder.module));
      this.adPromoInterceptorProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.base.AdsServiceFactory.create(
                  builder.module,
                  networkMonitorProvider,
                  configHelperProvider,
                  rewardedViewProvider,
                  managerProvider,
                  billingManagerProvider));
      // Each get() creates a new DashboardFragment builder. The fragment, songbook and
      // filtered-songs maps reuse this provider.
      this.fragmentBuilderProvider =
          new Factory<com.dradario.karaoke.dashboard.di.DashboardFragmentSubcomponent.Builder>() {
            @Override
            public com.dradario.karaoke.dashboard.di.DashboardFragmentSubcomponent.Builder get() {
              return new DashboardFragmentSubcomponentBuilderImpl();
            }
          };
      this.fragmentFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) fragmentBuilderProvider;
      this.searchBuilderProvider =
          new Factory<com.dradario.karaoke.dashboard.search.di.SearchSubcomponent.Builder>() {
            @Override
            public com.dradario.karaoke.dashboard.search.di.SearchSubcomponent.Builder get() {
              return new SearchSubcomponentBuilderImpl();
            }
          };
      this.searchFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) searchBuilderProvider;
      this.playbackBuilderProvider =
          new Factory<com.dradario.karaoke.dashboard.playback.factories.PlaybackSubcomponent.Builder>() {
            @Override
            public com.dradario.karaoke.dashboard.playback.factories.PlaybackSubcomponent.Builder get() {
              return new PlaybackSubcomponentBuilderImpl();
            }
          };
      this.playbackFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) playbackBuilderProvider;
      this.categoriesBuilderProvider =
          new Factory<com.dradario.karaoke.dashboard.categories.di.CategoriesSubcomponent.Builder>() {
            @Override
            public com.dradario.karaoke.dashboard.categories.di.CategoriesSubcomponent.Builder get() {
              return new CategoriesSubcomponentBuilderImpl();
            }
          };
      this.categoriesFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) categoriesBuilderProvider;
      // Four entries: dashboard fragment, search, playback and categories. Nested maps copy these
      // entries and add more.
      this.dashboardInjectorsProvider =
          MapProviderFactory.<Class<? extends Controller>, AndroidInjector.Factory<? extends Controller>>builder(4)
              .put(com.dradario.karaoke.dashboard.DashboardFragment.class, fragmentFactoryProvider)
              .put(com.dradario.karaoke.dashboard.search.SearchFragment.class, searchFactoryProvider)
              .put(PlaybackScreen.class, playbackFactoryProvider)
              .put(com.dradario.karaoke.dashboard.categories.CategoriesController.class, categoriesFactoryProvider)
              .build();
      this.controllerInjectorProvider = DispatchingAndroidInjector_Factory.create(dashboardInjectorsProvider);
      // Unscoped use case built from the config helper and the Analyst. The scoped view model is
      // its only consumer here.
      this.exitDialogUseCaseProvider = DashboardHelperFactory.create(configHelperProvider, analystProvider);
      // Scoped view model built from the DashboardModule (stored in the builder's routing field)
      // and root Realm, song, loader and tracker providers. The activity and every
      // DashboardFragment injector receive this same instance.
      this.dashboardViewModelProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.DashboardViewModelFactory.create(
                  builder.routing,
                  realmProvider,
                  remoteSongLoaderProvider,
                  songRepositoryProvider,
                  screenTrackerProvider,
                  exitDialogUseCaseProvider));
      // The position source and the position consumer both come from the relay module, which
      // build() always default-constructs. This one is scoped and goes to the activity.
      this.positionSourceProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.PositionSourceFactory.create(builder.relayModule));
      // Separate from the performance graph's analytics. It is built from the DashboardModule, the
      // Analyst and the billing manager, and only the activity receives it.
      this.performanceAnalyticsProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.DashboardPerformanceAnalyticsFactory.create(
                  builder.routing, analystProvider, billingManagerProvider));
      this.dashboardActivityInjector =
          com.dradario.karaoke.dashboard.DashboardActivityMembersInjector.create(
              adPromoInterceptorProvider,
              controllerInjectorProvider,
              billingManagerProvider,
              dashboardViewModelProvider,
              positionSourceProvider,
              performanceAnalyticsProvider);
      // Dashboard analytics are consumed only by the DashboardFragment injector.
      this.dashboardAnalyticsProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.DashboardAnalyticsFactory.create(builder.routing, analystProvider));
      // The unlock listener, the URL handler and the search-request handler come from the
      // builder's router field, which holds DashboardRouting. The songbook presenter uses all
      // three.
      this.unlockSongListenerProvider =
          DoubleCheck.provider(com.dradario.karaoke.dashboard.di.UnlockSongListenerFactory.create(builder.router));
      this.urlHandlerProvider =
          DoubleCheck.provider(com.dradario.karaoke.dashboard.di.UrlHandlerFactory.create(builder.router));
      this.searchRequestHandlerProvider =
          DoubleCheck.provider(com.dradario.karaoke.dashboard.di.SearchRequestHandlerFactory.create(builder.router));
      this.positionConsumerProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.PositionConsumerFactory.create(builder.relayModule));
      // This processor is separate from the performance graph's processor. The categories, search
      // and filtered-songs unlockers read it.
      this.mediaProcessorProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.DashboardMediaProcessorFactory.create(builder.module));
      // The rewarded ads handler shares this activity's RewardedView and AdManager with the ad
      // interceptor.
      this.rewardedAdsHandlerProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.ads.RewardedAdsHandlerFactory.create(
                  builder.module, rewardedViewProvider, managerProvider));
      // The premium unlocker combines the rewarded ads handler with the root billing manager, the
      // application and the preferences. It is scoped, so every unlocker and router under this
      // activity uses one instance.
      this.premiumUnlockerProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.PremiumUnlockerFactory.create(
                  builder.module,
                  rewardedAdsHandlerProvider,
                  billingManagerProvider,
                  karaokeAppProvider,
                  preferencesProvider));
      // The trial song checker reads the DashboardModule, the config helper and the preferences.
      this.trialSongCheckerProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.TrialSongCheckerFactory.create(
                  builder.routing, configHelperProvider, preferencesProvider));
      this.unlockTrackerProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.UnlockTrackerFactory.create(builder.module, analystProvider));
      // The song, carousel, tab and record handlers all come from DashboardRouting and are scoped
      // here.
      this.songHandlerProvider =
          DoubleCheck.provider(com.dradario.karaoke.dashboard.di.SongHandlerFactory.create(builder.router));
      this.carouselItemHandlerProvider =
          DoubleCheck.provider(com.dradario.karaoke.dashboard.di.CarouselItemHandlerFactory.create(builder.router));
      this.tabHandlerProvider =
          DoubleCheck.provider(com.dradario.karaoke.dashboard.di.TabHandlerFactory.create(builder.router));
      this.recordHandlerProvider =
          DoubleCheck.provider(com.dradario.karaoke.dashboard.di.RecordHandlerFactory.create(builder.router));
      // Speech recognition is scoped to the activity. Only the search presenter reads it.
      this.speechRecognitionServiceProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.SpeechRecognitionServiceFactory.create(
                  builder.module, contextProvider));
      this.readySourceProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.DashboardReadySourceFactory.create(builder.module, contextProvider));
      // Built from the same root inputs as the performance resource loader, but it is a different
      // factory and a separate scoped instance.
      this.resourceLoaderProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.dashboard.di.DashboardResourceLoaderFactory.create(
                  builder.module, okHttpClientProvider, fileStorageProvider, paramsObservableProvider));
    }

    @Override
    public void inject(DashboardActivity activity) {
      dashboardActivityInjector.injectMembers(activity);
    }

    /**
     * Graph for one CategoriesController. It builds a scoped model and presenter and a router,
     * using the dashboard activity's unlock and handler providers.
     */
    private final class CategoriesSubcomponentImpl
        implements com.dradario.karaoke.dashboard.categories.di.CategoriesSubcomponent {
      private Provider<com.dradario.karaoke.dashboard.categories.mvp.CategoriesModel> categoriesModelProvider;

      private Provider<com.dradario.karaoke.premium.state.PremiumStateObserver> premiumStateObserverProvider;

      private Provider<com.dradario.karaoke.dashboard.presenter.SongUnlocker> songUnlockerProvider;

      private Provider<com.dradario.karaoke.dashboard.categories.mvp.CategoriesPresenter> categoriesPresenterProvider;

      private Provider<com.dradario.karaoke.dashboard.categories.mvp.CategoriesRouter> categoriesRouterProvider;

      private MembersInjector<com.dradario.karaoke.dashboard.categories.CategoriesController> categoriesInjector;

      private CategoriesSubcomponentImpl(CategoriesSubcomponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final CategoriesSubcomponentBuilderImpl builder) {
        this.categoriesModelProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.categories.di.CategoriesModelFactory.create(
                    builder.module, songRepositoryProvider, configHelperProvider));
        // Unscoped, so each get() asks the factory for an observer over the shared billing
        // manager.
        this.premiumStateObserverProvider =
            com.dradario.karaoke.premium.usecase.PremiumStateObserverFactory.create(billingManagerProvider);
        // Unscoped unlocker. Each get() creates one over the dashboard-scoped media processor,
        // premium unlocker, trial checker and tracker, plus a state observer. The scoped presenter
        // receives it.
        this.songUnlockerProvider =
            com.dradario.karaoke.dashboard.unlock.SongUnlockerFactory.create(
                mediaProcessorProvider,
                premiumUnlockerProvider,
                premiumStateObserverProvider,
                trialSongCheckerProvider,
                unlockTrackerProvider);
        this.categoriesPresenterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.categories.di.CategoriesPresenterFactory.create(
                    builder.module,
                    categoriesModelProvider,
                    songUnlockerProvider,
                    songHandlerProvider,
                    carouselItemHandlerProvider));
        // The router gets the same premium unlocker and trial checker as the unlocker, so unlock
        // decisions and navigation see one state.
        this.categoriesRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.categories.di.CategoriesRouterFactory.create(
                    builder.module, premiumUnlockerProvider, trialSongCheckerProvider));
        this.categoriesInjector =
            com.dradario.karaoke.dashboard.categories.CategoriesControllerMembersInjector.create(
                adsHelperProvider, screenTrackerProvider, categoriesPresenterProvider, categoriesRouterProvider);
      }

      @Override
      public void inject(com.dradario.karaoke.dashboard.categories.CategoriesController controller) {
        categoriesInjector.injectMembers(controller);
      }
    }

    /**
     * Requires the CategoriesModule. The setter rejects null and returns this.
     */
    private final class CategoriesSubcomponentBuilderImpl
        extends com.dradario.karaoke.dashboard.categories.di.CategoriesSubcomponent.Builder {
      private com.dradario.karaoke.dashboard.categories.di.CategoriesModule module;

      @Override
      public com.dradario.karaoke.dashboard.categories.di.CategoriesSubcomponent build() {
        if (module == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.dashboard.categories.di.CategoriesModule.class.getCanonicalName()
                  + " must be set");
        }
        return new CategoriesSubcomponentImpl(this);
      }

      @Override
      public CategoriesSubcomponentBuilderImpl setCategoriesModule(
          com.dradario.karaoke.dashboard.categories.di.CategoriesModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * Graph for one PlaybackScreen. It builds a player service, a playback control, a screen
     * config, a model and a presenter from three modules plus the dashboard's resource loader and
     * ready source.
     */
    private final class PlaybackSubcomponentImpl
        implements com.dradario.karaoke.dashboard.playback.factories.PlaybackSubcomponent {
      private Provider<com.dradario.karaoke.services.PlayerService> playerServiceProvider;

      private Provider<com.dradario.karaoke.dashboard.playback.player.PlaybackControl> playbackControlProvider;

      private Provider<com.dradario.karaoke.dashboard.playback.di.PlaybackScreenConfig> playbackScreenConfigProvider;

      private Provider<com.dradario.karaoke.dashboard.playback.mvp.PlaybackModel> playbackModelProvider;

      private Provider<com.dradario.karaoke.dashboard.playback.PlaybackPresenter> playbackPresenterProvider;

      private Provider<com.dradario.karaoke.dashboard.playback.mvp.PlaybackRouter> playbackRouterProvider;

      private MembersInjector<PlaybackScreen> playbackScreenInjector;

      private PlaybackSubcomponentImpl(PlaybackSubcomponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final PlaybackSubcomponentBuilderImpl builder) {
        // The player service factory is in the camerasetup.di package, but here it is built from
        // the playback view module.
        this.playerServiceProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.performance.camerasetup.di.PlayerServiceFactory.create(builder.viewModule));
        this.playbackControlProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.playback.di.PlaybackControlFactory.create(builder.viewModule));
        this.playbackScreenConfigProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.playback.di.PlaybackScreenConfigFactory.create(
                    builder.activityModule));
        // The playback model reads the dashboard activity's resource loader and the root record
        // repository.
        this.playbackModelProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.playback.di.PlaybackModelFactory.create(
                    builder.module, resourceLoaderProvider, recordRepositoryProvider));
        // Scoped presenter built from the record module and five providers, including the
        // dashboard-scoped ready source.
        this.playbackPresenterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.playback.di.PlaybackPresenterFactory.create(
                    builder.module,
                    playerServiceProvider,
                    readySourceProvider,
                    playbackControlProvider,
                    playbackScreenConfigProvider,
                    playbackModelProvider));
        this.playbackRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.playback.di.PlaybackRouterFactory.create(builder.module));
        this.playbackScreenInjector =
            com.dradario.karaoke.dashboard.playback.PlaybackScreenMembersInjector.create(
                adsHelperProvider, screenTrackerProvider, playbackPresenterProvider, playbackRouterProvider);
      }

      @Override
      public void inject(PlaybackScreen screen) {
        playbackScreenInjector.injectMembers(screen);
      }
    }

    /**
     * All three modules are required. setRecordModule stores its argument in the field named
     * module.
     */
    private final class PlaybackSubcomponentBuilderImpl
        extends com.dradario.karaoke.dashboard.playback.factories.PlaybackSubcomponent.Builder {
      private com.dradario.karaoke.dashboard.playback.di.PlaybackViewModule viewModule;

      private com.dradario.karaoke.dashboard.playback.di.PlaybackActivityModule activityModule;

      private com.dradario.karaoke.dashboard.playback.di.PlaybackRecordModule module;

      @Override
      public com.dradario.karaoke.dashboard.playback.factories.PlaybackSubcomponent build() {
        if (viewModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.dashboard.playback.di.PlaybackViewModule.class.getCanonicalName()
                  + " must be set");
        }
        if (activityModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.dashboard.playback.di.PlaybackActivityModule.class.getCanonicalName()
                  + " must be set");
        }
        if (module == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.dashboard.playback.di.PlaybackRecordModule.class.getCanonicalName()
                  + " must be set");
        }
        return new PlaybackSubcomponentImpl(this);
      }

      @Override
      public PlaybackSubcomponentBuilderImpl setViewModule(
          com.dradario.karaoke.dashboard.playback.di.PlaybackViewModule viewModule) {
        this.viewModule = Preconditions.checkNotNull(viewModule);
        return this;
      }

      @Override
      public PlaybackSubcomponentBuilderImpl setRecordModule(
          com.dradario.karaoke.dashboard.playback.di.PlaybackRecordModule recordModule) {
        this.module = Preconditions.checkNotNull(recordModule);
        return this;
      }

      @Override
      public PlaybackSubcomponentBuilderImpl setActivityModule(
          com.dradario.karaoke.dashboard.playback.di.PlaybackActivityModule activityModule) {
        this.activityModule = Preconditions.checkNotNull(activityModule);
        return this;
      }
    }

    /**
     * Graph for one SearchFragment. It builds a search model, speech input, an unlocker and a
     * presenter, reusing the dashboard's speech recognition, unlock and handler providers.
     */
    private final class SearchSubcomponentImpl
        implements com.dradario.karaoke.dashboard.search.di.SearchSubcomponent {
      private Provider<com.dradario.karaoke.dashboard.search.mvp.SearchModel> searchModelProvider;

      private Provider<com.dradario.karaoke.dashboard.search.speech.SpeechInput> speechInputProvider;

      private Provider<com.dradario.karaoke.premium.state.PremiumStateObserver> premiumStateObserverProvider;

      private Provider<com.dradario.karaoke.dashboard.presenter.SongUnlocker> songUnlockerProvider;

      private Provider<com.dradario.karaoke.dashboard.search.mvp.SearchPresenter> searchPresenterProvider;

      private Provider<com.dradario.karaoke.dashboard.search.mvp.SearchRouter> searchRouterProvider;

      private MembersInjector<com.dradario.karaoke.dashboard.search.SearchFragment> searchFragmentInjector;

      private SearchSubcomponentImpl(SearchSubcomponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final SearchSubcomponentBuilderImpl builder) {
        this.searchModelProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.search.di.SearchModelFactory.create(
                    builder.module, songRepositoryProvider, configHelperProvider));
        // Speech input comes from the search activity module. The dashboard-level speech
        // recognition service is a separate binding.
        this.speechInputProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.search.di.SpeechInputFactory.create(builder.activityModule));
        this.premiumStateObserverProvider =
            com.dradario.karaoke.premium.usecase.PremiumStateObserverFactory.create(billingManagerProvider);
        // Same unscoped unlocker wiring as the categories graph, over the same dashboard-scoped
        // inputs.
        this.songUnlockerProvider =
            com.dradario.karaoke.dashboard.unlock.SongUnlockerFactory.create(
                mediaProcessorProvider,
                premiumUnlockerProvider,
                premiumStateObserverProvider,
                trialSongCheckerProvider,
                unlockTrackerProvider);
        this.searchPresenterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.search.di.SearchPresenterFactory.create(
                    builder.module,
                    searchModelProvider,
                    speechRecognitionServiceProvider,
                    speechInputProvider,
                    songUnlockerProvider,
                    songHandlerProvider,
                    carouselItemHandlerProvider));
        this.searchRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.dashboard.search.di.SearchRouterFactory.create(
                    builder.module, premiumUnlockerProvider, trialSongCheckerProvider));
        this.searchFragmentInjector =
            com.dradario.karaoke.dashboard.search.SearchFragmentMembersInjector.create(
                adsHelperProvider, screenTrackerProvider, searchPresenterProvider, searchRouterProvider);
      }

      @Override
      public void inject(com.dradario.karaoke.dashboard.search.SearchFragment fragment) {
        searchFragmentInjector.injectMembers(fragment);
      }
    }

    /**
     * Both modules are required. setSpeechModule stores the SearchModule in the field named
     * module.
     */
    private final class SearchSubcomponentBuilderImpl
        extends com.dradario.karaoke.dashboard.search.di.SearchSubcomponent.Builder {
      private com.dradario.karaoke.dashboard.search.di.SearchModule module;

      private com.dradario.karaoke.dashboard.search.di.SearchActivityModule activityModule;

      @Override
      public com.dradario.karaoke.dashboard.search.di.SearchSubcomponent build() {
        if (module == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.dashboard.search.di.SearchModule.class.getCanonicalName() + " must be set");
        }
        if (activityModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.dashboard.search.di.SearchActivityModule.class.getCanonicalName()
                  + " must be set");
        }
        return new SearchSubcomponentImpl(this);
      }

      @Override
      public SearchSubcomponentBuilderImpl setActivityModule(
          com.dradario.karaoke.dashboard.search.di.SearchActivityModule activityModule) {
        this.activityModule = Preconditions.checkNotNull(activityModule);
        return this;
      }

      @Override
      public SearchSubcomponentBuilderImpl setSpeechModule(
          com.dradario.karaoke.dashboard.search.di.SearchModule speechModule) {
        this.module = Preconditions.checkNotNull(speechModule);
        return this;
      }
    }

    /**
     * Graph for one DashboardFragment. It owns builder providers for songbook, My Songs and
     * premium controllers and a seven-entry dispatcher that also reuses the dashboard activity's
     * four controller factories.
     */
    private final class DashboardFragmentSubcomponentImpl
        implements com.dradario.karaoke.dashboard.di.DashboardFragmentSubcomponent {

      private Provider<com.dradario.karaoke.dashboard.songbook.di.SongbookSubcomponent.Builder>
          songbookBuilderProvider;

      private Provider<AndroidInjector.Factory<? extends Controller>> songbookFactoryProvider;

      private Provider<com.dradario.karaoke.dashboard.mysongs.di.MySongsSubcomponent.Builder> mySongsBuilderProvider;

      private Provider<AndroidInjector.Factory<? extends Controller>> mySongsFactoryProvider;

      private Provider<com.dradario.karaoke.premium.di.PremiumInjector.Builder> premiumBuilderProvider;

      private Provider<AndroidInjector.Factory<? extends Controller>> premiumFactoryProvider;

      private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
          fragmentInjectorsProvider;

      private Provider<DispatchingAndroidInjector<Controller>> fragmentControllerInjectorProvider;

      private MembersInjector<com.dradario.karaoke.dashboard.DashboardFragment> fragmentInjector;

      private DashboardFragmentSubcomponentImpl(DashboardFragmentSubcomponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DashboardFragmentSubcomponentBuilderImpl builder) {
        this.songbookBuilderProvider =
            new Factory<com.dradario.karaoke.dashboard.songbook.di.SongbookSubcomponent.Builder>() {
              @Override
              public com.dradario.karaoke.dashboard.songbook.di.SongbookSubcomponent.Builder get() {
                return new SongbookSubcomponentBuilderImpl();
              }
            };
        this.songbookFactoryProvider =
            (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) songbookBuilderProvider;
        this.mySongsBuilderProvider =
            new Factory<com.dradario.karaoke.dashboard.mysongs.di.MySongsSubcomponent.Builder>() {
              @Override
              public com.dradario.karaoke.dashboard.mysongs.di.MySongsSubcomponent.Builder get() {
                return new MySongsSubcomponentBuilderImpl();
              }
            };
        this.mySongsFactoryProvider =
            (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) mySongsBuilderProvider;
        this.premiumBuilderProvider =
            new Factory<com.dradario.karaoke.premium.di.PremiumInjector.Builder>() {
              @Override
              public com.dradario.karaoke.premium.di.PremiumInjector.Builder get() {
                return new PremiumInjectorBuilderImpl();
              }
            };
        this.premiumFactoryProvider =
            (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) premiumBuilderProvider;
        // Seven entries: the four activity-level bindings plus songbook, My Songs and premium. The
        // DashboardFragment key points to the activity's builder provider, so a DashboardFragment
        // injected through this dispatcher gets a new fragment subcomponent rather than this one.
        this.fragmentInjectorsProvider =
            MapProviderFactory.<Class<? extends Controller>, AndroidInjector.Factory<? extends Controller>>builder(7)
                .put(com.dradario.karaoke.dashboard.DashboardFragment.class, fragmentFactoryProvider)
                .put(com.dradario.karaoke.dashboard.search.SearchFragment.class, searchFactoryProvider)
                .put(PlaybackScreen.class, playbackFactoryProvider)
                .put(com.dradario.karaoke.dashboard.categories.CategoriesController.class, categoriesFactoryProvider)
                .put(com.dradario.karaoke.dashboard.songbook.SongbookController.class, songbookFactoryProvider)
                .put(com.dradario.karaoke.dashboard.mysongs.MySongsController.class, mySongsFactoryProvider)
                .put(com.dradario.karaoke.premium.PremiumFragment.class, premiumFactoryProvider)
                .build();
        this.fragmentControllerInjectorProvider = DispatchingAndroidInjector_Factory.create(fragmentInjectorsProvider);
        // The fragment gets the activity-scoped view model and dashboard analytics, and this
        // fragment-level dispatcher.
        this.fragmentInjector =
            DashboardFragmentMembersInjector.create(
                adsHelperProvider,
                screenTrackerProvider,
                dashboardViewModelProvider,
                fragmentControllerInjectorProvider,
                dashboardAnalyticsProvider,
                configHelperProvider);
      }

      @Override
      public void inject(com.dradario.karaoke.dashboard.DashboardFragment fragment) {
        fragmentInjector.injectMembers(fragment);
      }

      /**
       * Same bindings as the upgrade activity's premium graph: the same factories over the same
       * root providers. It is built from this fragment's own PremiumInjectorBuilderImpl.
       */
      private final class PremiumInjectorImpl implements com.dradario.karaoke.premium.di.PremiumInjector {

        private Provider<com.dradario.karaoke.premium.usecase.SubscriptionOffer> subscriptionOfferProvider;

        private Provider<com.dradario.karaoke.premium.state.PremiumStateObserver> premiumStateObserverProvider;

        private Provider<com.dradario.karaoke.premium.PremiumDataSource> premiumDataSourceProvider;

        private Provider<com.dradario.karaoke.premium.di.BackNavigationRouter> backNavigationRouterProvider;

        private Provider<com.dradario.karaoke.premium.di.SkipPremiumRouter> skipPremiumRouterProvider;

        private Provider<com.dradario.karaoke.premium.state.PriceFormatter> priceFormatterProvider;

        private Provider<com.dradario.karaoke.premium.state.PurchaseDetailsFetcher> purchaseDetailsFetcherProvider;

        private Provider<com.dradario.karaoke.onboarding.OnboardingPreferences> onboardingPreferencesProvider;

        private Provider<String> promoNameProvider;

        private Provider<String> sourceScreenNameProvider;

        private Provider<com.dradario.karaoke.premium.PremiumViewModel> premiumViewModelProvider;

        private Provider<com.dradario.karaoke.premium.upgrade.preferences.store.UpgradeStatusPreferences>
            upgradeStatusPreferencesProvider;

        private Provider<com.dradario.karaoke.premium.PremiumUiFormatters> premiumUiFormattersProvider;

        private MembersInjector<com.dradario.karaoke.premium.PremiumFragment> premiumFragmentInjector;

        private PremiumInjectorImpl(PremiumInjectorBuilderImpl builder) {
          assert builder != null;
          initialize(builder);
        }

        /**
         * Wiring and ordering match the other premium graphs. The view model captures twelve of
         * these providers, so they must all be assigned before it.
         */
        private void initialize(final PremiumInjectorBuilderImpl builder) {
          this.subscriptionOfferProvider =
              com.dradario.karaoke.premium.usecase.SubscriptionOfferFactory.create(billingManagerProvider);
          this.premiumStateObserverProvider =
              com.dradario.karaoke.premium.usecase.PremiumStateObserverFactory.create(billingManagerProvider);
          this.premiumDataSourceProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.premium.di.PremiumDataSourceFactory.create(
                      builder.premiumModule,
                      billingManagerProvider,
                      subscriptionOfferProvider,
                      premiumStateObserverProvider));
          this.backNavigationRouterProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.premium.di.BackNavigationRouterFactory.create(builder.navigationModule));
          this.skipPremiumRouterProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.premium.di.SkipPremiumRouterFactory.create(builder.navigationModule));
          this.priceFormatterProvider =
              com.dradario.karaoke.premium.usecase.PriceFormatterFactory.create(
                  billingManagerProvider, contextProvider);
          this.purchaseDetailsFetcherProvider =
              com.dradario.karaoke.premium.usecase.PurchaseDetailsFetcherFactory.create(
                  billingManagerProvider, networkMonitorProvider);
          this.onboardingPreferencesProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.premium.di.OnboardingPreferencesFactory.create(
                      builder.onboardingModule, contextProvider));
          this.promoNameProvider = com.dradario.karaoke.premium.di.PromoNameFactory.create(builder.premiumModule);
          this.sourceScreenNameProvider =
              com.dradario.karaoke.premium.di.SourceScreenNameFactory.create(builder.premiumModule);
          this.premiumViewModelProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.premium.di.PremiumViewModelFactory.create(
                      builder.premiumModule,
                      premiumDataSourceProvider,
                      backNavigationRouterProvider,
                      skipPremiumRouterProvider,
                      priceFormatterProvider,
                      purchaseDetailsFetcherProvider,
                      billingManagerProvider,
                      appRestarterProvider,
                      billingPreferencesProvider,
                      onboardingPreferencesProvider,
                      purchaseTrackerProvider,
                      promoNameProvider,
                      sourceScreenNameProvider));
          this.upgradeStatusPreferencesProvider =
              com.dradario.karaoke.premium.upgrade.data.prefs.UpgradeStatusPreferencesFactory.create(
                  MembersInjectors.<com.dradario.karaoke.premium.upgrade.preferences.store.UpgradeStatusPreferences>noOp(),
                  contextProvider);
          this.premiumUiFormattersProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.premium.di.PremiumUiFormattersFactory.create(
                      builder.premiumModule,
                      configHelperProvider,
                      upgradeStatusPreferencesProvider));
          this.premiumFragmentInjector =
              com.dradario.karaoke.premium.PremiumFragmentMembersInjector.create(
                  adsHelperProvider,
                  screenTrackerProvider,
                  premiumViewModelProvider,
                  premiumUiFormattersProvider,
                  configHelperProvider,
                  onboardingPreferencesProvider);
        }

        @Override
        public void inject(com.dradario.karaoke.premium.PremiumFragment fragment) {
          premiumFragmentInjector.injectMembers(fragment);
        }
      }

      /**
       * Requires the premium, navigation and onboarding modules. The setters reject null and
       * return this.
       */
      private final class PremiumInjectorBuilderImpl
          extends com.dradario.karaoke.premium.di.PremiumInjector.Builder {
        private com.dradario.karaoke.premium.di.PremiumModule premiumModule;

        private com.dradario.karaoke.premium.di.NavigationModule navigationModule;

        private com.dradario.karaoke.premium.di.OnboardingModule onboardingModule;

        @Override
        public com.dradario.karaoke.premium.di.PremiumInjector build() {
          if (premiumModule == null) {
            throw new IllegalStateException(
                com.dradario.karaoke.premium.di.PremiumModule.class.getCanonicalName() + " must be set");
          }
          if (navigationModule == null) {
            throw new IllegalStateException(
                com.dradario.karaoke.premium.di.NavigationModule.class.getCanonicalName() + " must be set");
          }
          if (onboardingModule == null) {
            throw new IllegalStateException(
                com.dradario.karaoke.premium.di.OnboardingModule.class.getCanonicalName() + " must be set");
          }
          return new PremiumInjectorImpl(this);
        }

        @Override
        public PremiumInjectorBuilderImpl addPremiumModule(
            com.dradario.karaoke.premium.di.PremiumModule premiumModule) {
          this.premiumModule = Preconditions.checkNotNull(premiumModule);
          return this;
        }

        @Override
        public PremiumInjectorBuilderImpl setNavigationModule(
            com.dradario.karaoke.premium.di.NavigationModule navigationModule) {
          this.navigationModule = Preconditions.checkNotNull(navigationModule);
          return this;
        }

        @Override
        public PremiumInjectorBuilderImpl addOnboardingModule(
            com.dradario.karaoke.premium.di.OnboardingModule onboardingModule) {
          this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
          return this;
        }
      }

      /**
       * Graph for one MySongsController. It builds a records store, a player service, a presenter
       * and a router, using the root record and file storage and the dashboard's tab and record
       * handlers.
       */
      private final class MySongsSubcomponentImpl
          implements com.dradario.karaoke.dashboard.mysongs.di.MySongsSubcomponent {
        private Provider<com.dradario.karaoke.dashboard.mysongs.RecordsStore> recordsStoreProvider;

        private Provider<com.dradario.karaoke.services.PlayerService> playerServiceProvider;

        private Provider<com.dradario.karaoke.dashboard.mysongs.mvp.MySongsPresenter> mySongsPresenterProvider;

        private Provider<com.dradario.karaoke.dashboard.mysongs.mvp.MySongsRouter> mySongsRouterProvider;

        private MembersInjector<com.dradario.karaoke.dashboard.mysongs.MySongsController> mySongsFragmentInjector;

        private MySongsSubcomponentImpl(MySongsSubcomponentBuilderImpl builder) {
          assert builder != null;
          initialize(builder);
        }

        private void initialize(final MySongsSubcomponentBuilderImpl builder) {
          // The records store joins the root record repository and file storage.
          this.recordsStoreProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.dashboard.mysongs.di.RecordsStoreFactory.create(
                      builder.module, recordRepositoryProvider, fileStorageProvider));
          this.playerServiceProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.dashboard.mysongs.di.MySongsPlayerServiceFactory.create(builder.playerModule));
          // The presenter gets the dashboard activity's tab and record handlers. The record
          // formatter factory takes no inputs and is passed in directly, unscoped.
          this.mySongsPresenterProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.dashboard.mysongs.di.MySongsPresenterFactory.create(
                      builder.module,
                      recordsStoreProvider,
                      playerServiceProvider,
                      tabHandlerProvider,
                      recordHandlerProvider,
                      com.dradario.karaoke.dashboard.mysongs.formatter.RecordFormatterFactory.create()));
          this.mySongsRouterProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.dashboard.mysongs.di.MySongsRouterFactory.create(builder.module));
          this.mySongsFragmentInjector =
              com.dradario.karaoke.dashboard.mysongs.MySongsControllerMembersInjector.create(
                  adsHelperProvider, screenTrackerProvider, mySongsPresenterProvider, mySongsRouterProvider);
        }

        @Override
        public void inject(com.dradario.karaoke.dashboard.mysongs.MySongsController mySongsController) {
          mySongsFragmentInjector.injectMembers(mySongsController);
        }
      }

      /**
       * MySongsModule is optional: build() creates it with the no-arg constructor when
       * setMySongsModule was not called. The player module must be supplied.
       */
      private final class MySongsSubcomponentBuilderImpl
          extends com.dradario.karaoke.dashboard.mysongs.di.MySongsSubcomponent.Builder {
        private com.dradario.karaoke.dashboard.mysongs.di.MySongsModule module;

        private com.dradario.karaoke.dashboard.mysongs.di.MySongsPlayerModule playerModule;

        @Override
        public com.dradario.karaoke.dashboard.mysongs.di.MySongsSubcomponent build() {
          if (module == null) {
            this.module = new com.dradario.karaoke.dashboard.mysongs.di.MySongsModule();
          }
          if (playerModule == null) {
            throw new IllegalStateException(
                com.dradario.karaoke.dashboard.mysongs.di.MySongsPlayerModule.class.getCanonicalName()
                    + " must be set");
          }
          return new MySongsSubcomponentImpl(this);
        }

        @Override
        public MySongsSubcomponentBuilderImpl setMySongsModule(
            com.dradario.karaoke.dashboard.mysongs.di.MySongsModule module) {
          this.module = Preconditions.checkNotNull(module);
          return this;
        }

        @Override
        public MySongsSubcomponentBuilderImpl setPlayerModule(
            com.dradario.karaoke.dashboard.mysongs.di.MySongsPlayerModule playerModule) {
          this.playerModule = Preconditions.checkNotNull(playerModule);
          return this;
        }
      }

      /**
       * Graph for one SongbookController. It builds a scoped model, categories, banners and a
       * presenter, and owns an eight-entry dispatcher that adds filtered-songs controllers to the
       * fragment-level bindings.
       */
      private final class SongbookSubcomponentImpl
          implements com.dradario.karaoke.dashboard.songbook.di.SongbookSubcomponent {
        private Provider<com.dradario.karaoke.dashboard.songbook.mvp.SongbookModel> songbookModelProvider;

        private Provider<com.dradario.karaoke.dashboard.songbook.mvp.SongbookCategories> songbookCategoriesProvider;

        private Provider<com.dradario.karaoke.dashboard.songbook.mvp.SongbookBanners> songbookBannersProvider;

        private Provider<com.dradario.karaoke.dashboard.songbook.mvp.SongbookPresenter> songbookPresenterProvider;

        private Provider<com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsSubcomponent.Builder>
            filteredBuilderProvider;

        private Provider<AndroidInjector.Factory<? extends Controller>> filteredFactoryProvider;

        private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
            songbookInjectorsProvider;

        private Provider<DispatchingAndroidInjector<Controller>> songbookControllerInjectorProvider;

        private Provider<com.dradario.karaoke.dashboard.songbook.mvp.SongbookRouter> songbookRouterProvider;

        private MembersInjector<com.dradario.karaoke.dashboard.songbook.SongbookController> songbookControllerInjector;

        private SongbookSubcomponentImpl(SongbookSubcomponentBuilderImpl builder) {
          assert builder != null;
          initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SongbookSubcomponentBuilderImpl builder) {
          // The model, categories and banners are each built from the songbook module and the
          // config helper. The model also reads the song repository.
          this.songbookModelProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.dashboard.songbook.di.SongbookModelFactory.create(
                      builder.module, songRepositoryProvider, configHelperProvider));
          this.songbookCategoriesProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.dashboard.songbook.di.SongbookCategoriesFactory.create(
                      builder.module, configHelperProvider));
          this.songbookBannersProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.dashboard.songbook.di.SongbookBannersFactory.create(
                      builder.module, configHelperProvider));
          // The presenter reaches up the tree: the root remote loader and network monitor, plus
          // the dashboard activity's unlock listener, URL handler and search-request handler.
          this.songbookPresenterProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.dashboard.songbook.di.SongbookPresenterFactory.create(
                      builder.module,
                      songbookModelProvider,
                      songbookCategoriesProvider,
                      remoteSongLoaderProvider,
                      networkMonitorProvider,
                      songbookBannersProvider,
                      unlockSongListenerProvider,
                      urlHandlerProvider,
                      searchRequestHandlerProvider));
          // Each get() returns a new filtered-songs builder.
          this.filteredBuilderProvider =
              new Factory<com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsSubcomponent.Builder>() {
                @Override
                public com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsSubcomponent.Builder get() {
                  return new SongbookFilteredSubcomponentBuilderImpl();
                }
              };
          this.filteredFactoryProvider =
              (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) filteredBuilderProvider;
          // Eight entries: the fragment-level seven plus FilteredSongsController. The qualified
          // references take the fragment graph's own songbook, My Songs and premium builder
          // providers, so a nested SongbookController gets a fresh songbook subcomponent.
          this.songbookInjectorsProvider =
              MapProviderFactory.<Class<? extends Controller>, AndroidInjector.Factory<? extends Controller>>builder(8)
                  .put(com.dradario.karaoke.dashboard.DashboardFragment.class, fragmentFactoryProvider)
                  .put(com.dradario.karaoke.dashboard.search.SearchFragment.class, searchFactoryProvider)
                  .put(PlaybackScreen.class, playbackFactoryProvider)
                  .put(com.dradario.karaoke.dashboard.categories.CategoriesController.class, categoriesFactoryProvider)
                  .put(com.dradario.karaoke.dashboard.songbook.SongbookController.class,
                      DashboardFragmentSubcomponentImpl.this.songbookFactoryProvider)
                  .put(com.dradario.karaoke.dashboard.mysongs.MySongsController.class,
                      DashboardFragmentSubcomponentImpl.this.mySongsFactoryProvider)
                  .put(com.dradario.karaoke.premium.PremiumFragment.class,
                      DashboardFragmentSubcomponentImpl.this.premiumFactoryProvider)
                  .put(com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsController.class,
                      filteredFactoryProvider)
                  .build();
          this.songbookControllerInjectorProvider = DispatchingAndroidInjector_Factory.create(songbookInjectorsProvider);
          this.songbookRouterProvider =
              DoubleCheck.provider(
                  com.dradario.karaoke.dashboard.songbook.di.SongbookRouterFactory.create(
                      builder.module, contextProvider));
          // The controller receives its dispatcher and the activity-scoped position consumer,
          // whose source half went to the activity.
          this.songbookControllerInjector =
              com.dradario.karaoke.dashboard.songbook.SongbookControllerMembersInjector.create(
                  adsHelperProvider,
                  screenTrackerProvider,
                  songbookPresenterProvider,
                  songbookControllerInjectorProvider,
                  songbookRouterProvider,
                  positionConsumerProvider);
        }

        @Override
        public void inject(com.dradario.karaoke.dashboard.songbook.SongbookController songbookController) {
          songbookControllerInjector.injectMembers(songbookController);
        }

        /**
         * Graph for one FilteredSongsController. It wraps the enclosing songbook's model and
         * reuses the dashboard unlock and handler providers.
         */
        private final class SongbookFilteredSubcomponentImpl
            implements com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsSubcomponent {
          private Provider<com.dradario.karaoke.dashboard.songbook.filtered.mvp.FilteredSongsModel>
              filteredSongsModelProvider;

          private Provider<com.dradario.karaoke.premium.state.PremiumStateObserver> premiumStateObserverProvider;

          private Provider<com.dradario.karaoke.dashboard.presenter.SongUnlocker> songUnlockerProvider;

          private Provider<com.dradario.karaoke.dashboard.songbook.filtered.mvp.FilteredSongsPresenter>
              filteredSongsPresenterProvider;

          private Provider<com.dradario.karaoke.dashboard.songbook.filtered.mvp.FilteredSongsRouter>
              filteredSongsRouterProvider;

          private MembersInjector<com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsController>
              filteredSongsInjector;

          private SongbookFilteredSubcomponentImpl(SongbookFilteredSubcomponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
          }

          private void initialize(final SongbookFilteredSubcomponentBuilderImpl builder) {
            // Built on the enclosing songbook's scoped model provider, so filtered lists and the
            // songbook share one SongbookModel per songbook subcomponent.
            this.filteredSongsModelProvider =
                DoubleCheck.provider(
                    com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsModelFactory.create(
                        builder.module, songbookModelProvider));
            this.premiumStateObserverProvider =
                com.dradario.karaoke.premium.usecase.PremiumStateObserverFactory.create(billingManagerProvider);
            this.songUnlockerProvider =
                com.dradario.karaoke.dashboard.unlock.SongUnlockerFactory.create(
                    mediaProcessorProvider,
                    premiumUnlockerProvider,
                    premiumStateObserverProvider,
                    trialSongCheckerProvider,
                    unlockTrackerProvider);
            this.filteredSongsPresenterProvider =
                DoubleCheck.provider(
                    com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsPresenterFactory.create(
                        builder.module,
                        filteredSongsModelProvider,
                        songUnlockerProvider,
                        songHandlerProvider,
                        carouselItemHandlerProvider));
            // The router reads the context plus the dashboard's premium unlocker and trial
            // checker.
            this.filteredSongsRouterProvider =
                DoubleCheck.provider(
                    com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsRouterFactory.create(
                        builder.module, contextProvider, premiumUnlockerProvider, trialSongCheckerProvider));
            this.filteredSongsInjector =
                com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsControllerMembersInjector.create(
                    adsHelperProvider,
                    screenTrackerProvider,
                    filteredSongsPresenterProvider,
                    filteredSongsRouterProvider);
          }

          @Override
          public void inject(com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsController filteredSongs) {
            filteredSongsInjector.injectMembers(filteredSongs);
          }
        }

        /**
         * Requires SongbookFilteredModule. The setter rejects null and returns this.
         */
        private final class SongbookFilteredSubcomponentBuilderImpl
            extends com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsSubcomponent.Builder {
          private com.dradario.karaoke.dashboard.songbook.filtered.di.SongbookFilteredModule module;

          @Override
          public com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsSubcomponent build() {
            if (module == null) {
              throw new IllegalStateException(
                  com.dradario.karaoke.dashboard.songbook.filtered.di.SongbookFilteredModule.class.getCanonicalName()
                      + " must be set");
            }
            return new SongbookFilteredSubcomponentImpl(this);
          }

          @Override
          public SongbookFilteredSubcomponentBuilderImpl setModule(
              com.dradario.karaoke.dashboard.songbook.filtered.di.SongbookFilteredModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
          }
        }
      }

      /**
       * Requires SongbookModule. The same module feeds every songbook provider factory.
       */
      private final class SongbookSubcomponentBuilderImpl
          extends com.dradario.karaoke.dashboard.songbook.di.SongbookSubcomponent.Builder {
        private com.dradario.karaoke.dashboard.songbook.di.SongbookModule module;

        @Override
        public com.dradario.karaoke.dashboard.songbook.di.SongbookSubcomponent build() {
          if (module == null) {
            throw new IllegalStateException(
                com.dradario.karaoke.dashboard.songbook.di.SongbookModule.class.getCanonicalName()
                    + " must be set");
          }
          return new SongbookSubcomponentImpl(this);
        }

        @Override
        public SongbookSubcomponentBuilderImpl setModule(
            com.dradario.karaoke.dashboard.songbook.di.SongbookModule module) {
          this.module = Preconditions.checkNotNull(module);
          return this;
        }
      }
    }

    /**
     * Unlike the other builders here, this one is seeded with the DashboardFragment instance.
     * build() fails until seedInstance has been called.
     */
    private final class DashboardFragmentSubcomponentBuilderImpl
        extends com.dradario.karaoke.dashboard.di.DashboardFragmentSubcomponent.Builder {
      private com.dradario.karaoke.dashboard.DashboardFragment fragmentController;

      @Override
      public com.dradario.karaoke.dashboard.di.DashboardFragmentSubcomponent build() {
        if (fragmentController == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.dashboard.DashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null at once. The setter returns void, so it cannot be chained.
       */
      @Override
      public void seedInstance(com.dradario.karaoke.dashboard.DashboardFragment fragmentController) {
        this.fragmentController = Preconditions.checkNotNull(fragmentController);
      }
    }
  }

  /**
   * The field names do not follow their types: routing holds the DashboardModule (set by
   * withDashboardModule) and router holds DashboardRouting (set by withRouting).
   */
  private final class DashboardActivitySubcomponentBuilderImpl
      extends com.dradario.karaoke.dashboard.di.DashboardActivitySubcomponent.Builder {
    private com.dradario.karaoke.dashboard.di.DashboardActivityModule module;

    private com.dradario.karaoke.dashboard.di.DashboardModule routing;

    private com.dradario.karaoke.dashboard.di.PositionRelayModule relayModule;

    private com.dradario.karaoke.dashboard.di.DashboardRouting router;

    /**
     * Checks run in the order activity module, DashboardModule, relay default, DashboardRouting.
     * The relay module has no setter, so it is always default-constructed.
     */
    @Override
    public com.dradario.karaoke.dashboard.di.DashboardActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(
            com.dradario.karaoke.dashboard.di.DashboardActivityModule.class.getCanonicalName() + " must be set");
      }
      if (routing == null) {
        throw new IllegalStateException(
            com.dradario.karaoke.dashboard.di.DashboardModule.class.getCanonicalName() + " must be set");
      }
      if (relayModule == null) {
        this.relayModule = new com.dradario.karaoke.dashboard.di.PositionRelayModule();
      }
      if (router == null) {
        throw new IllegalStateException(
            com.dradario.karaoke.dashboard.di.DashboardRouting.class.getCanonicalName() + " must be set");
      }
      return new DashboardActivitySubcomponentImpl(this);
    }

    @Override
    public DashboardActivitySubcomponentBuilderImpl withRouting(
        com.dradario.karaoke.dashboard.di.DashboardRouting router) {
      this.router = Preconditions.checkNotNull(router);
      return this;
    }

    @Override
    public DashboardActivitySubcomponentBuilderImpl withActivityModule(
        com.dradario.karaoke.dashboard.di.DashboardActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DashboardActivitySubcomponentBuilderImpl withDashboardModule(
        com.dradario.karaoke.dashboard.di.DashboardModule module) {
      this.routing = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Graph for one OnboardingActivity. It provides the usual ad wiring, a two-entry controller
   * dispatcher for onboarding and premium controllers, and a close action and analytics that its
   * onboarding controllers share.
   */
  private final class OnboardingActivitySubcomponentImpl
      implements com.dradario.karaoke.onboarding.di.OnboardingActivitySubcomponent {

    private Provider<com.dradario.ads.api.RewardedView> rewardedViewProvider;

    private Provider<com.dradario.ads.AdManager> managerProvider;

    private Provider<com.dradario.karaoke.promo.ads.AdPromoInterceptor> adPromoInterceptorProvider;

    private Provider<com.dradario.karaoke.onboarding.di.OnboardingFragmentSubcomponent.Builder>
        onboardingBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Controller>> onboardingFactoryProvider;

    private Provider<com.dradario.karaoke.premium.di.PremiumInjector.Builder> premiumBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Controller>> premiumFactoryProvider;

    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
        fragmentInjectorsProvider;

    private Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

    private MembersInjector<OnboardingActivity> onboardingInjector;

    private Provider<com.dradario.karaoke.onboarding.di.OnboardingCloseAction> closeActionProvider;

    private Provider<com.dradario.karaoke.onboarding.analytics.OnboardingAnalytics> onboardingAnalyticsProvider;

    private OnboardingActivitySubcomponentImpl(final OnboardingActivitySubcomponentBuilderImpl builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingActivitySubcomponentBuilderImpl builder) {
      this.rewardedViewProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.base.AdControllerFactory.create(builder.onboardingActivityModule));
      this.managerProvider =
          DoubleCheck.provider(com.dradario.karaoke.base.ConfigFactory.create(builder.onboardingActivityModule));
      this.adPromoInterceptorProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.base.AdsServiceFactory.create(
                  builder.onboardingActivityModule,
                  networkMonitorProvider,
                  configHelperProvider,
                  rewardedViewProvider,
                  managerProvider,
                  billingManagerProvider));
      this.onboardingBuilderProvider =
          new Factory<com.dradario.karaoke.onboarding.di.OnboardingFragmentSubcomponent.Builder>() {
            @Override
            public com.dradario.karaoke.onboarding.di.OnboardingFragmentSubcomponent.Builder get() {
              return new OnboardingFragmentSubcomponentBuilderImpl();
            }
          };
      this.onboardingFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) onboardingBuilderProvider;
      this.premiumBuilderProvider =
          new Factory<com.dradario.karaoke.premium.di.PremiumInjector.Builder>() {
            @Override
            public com.dradario.karaoke.premium.di.PremiumInjector.Builder get() {
              return new PremiumInjectorBuilderImpl();
            }
          };
      this.premiumFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Controller>>) (Provider) premiumBuilderProvider;
      // Two entries: OnboardingController and PremiumButtonsFragment. The premium entry uses this
      // class's own premium builder.
      this.fragmentInjectorsProvider =
          MapProviderFactory.<Class<? extends Controller>, AndroidInjector.Factory<? extends Controller>>builder(2)
              .put(com.dradario.karaoke.onboarding.OnboardingController.class, onboardingFactoryProvider)
              .put(com.dradario.karaoke.premium.PremiumButtonsFragment.class, premiumFactoryProvider)
              .build();
      this.controllerInjectorProvider = DispatchingAndroidInjector_Factory.create(fragmentInjectorsProvider);
      this.onboardingInjector =
          com.dradario.karaoke.onboarding.OnboardingActivityMembersInjector.create(
              adPromoInterceptorProvider, controllerInjectorProvider, billingManagerProvider);
      // The close action is built from the activity holder supplied to the builder. It is scoped,
      // so every onboarding controller under this activity gets the same action.
      this.closeActionProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.onboarding.di.OnboardingCloseActionFactory.create(builder.activityHolder));
      // Scoped onboarding analytics, shared with the onboarding view models of nested controllers.
      this.onboardingAnalyticsProvider =
          DoubleCheck.provider(
              com.dradario.karaoke.onboarding.di.OnboardingAnalyticsFactory.create(
                  builder.onboardingActivityModule, analystProvider));
    }

    @Override
    public void inject(OnboardingActivity activity) {
      onboardingInjector.injectMembers(activity);
    }

    /**
     * Same bindings as the other premium graphs. PremiumInjectorBuilderImpl here names the builder
     * nested in this onboarding class.
     */
    private final class PremiumInjectorImpl implements com.dradario.karaoke.premium.di.PremiumInjector {

      private Provider<com.dradario.karaoke.premium.usecase.SubscriptionOffer> subscriptionOfferProvider;

      private Provider<com.dradario.karaoke.premium.state.PremiumStateObserver> premiumStateObserverProvider;

      private Provider<com.dradario.karaoke.premium.PremiumDataSource> premiumDataSourceProvider;

      private Provider<com.dradario.karaoke.premium.di.BackNavigationRouter> backNavigationRouterProvider;

      private Provider<com.dradario.karaoke.premium.di.SkipPremiumRouter> skipPremiumRouterProvider;

      private Provider<com.dradario.karaoke.premium.state.PriceFormatter> priceFormatterProvider;

      private Provider<com.dradario.karaoke.premium.state.PurchaseDetailsFetcher> purchaseDetailsFetcherProvider;

      private Provider<com.dradario.karaoke.onboarding.OnboardingPreferences> onboardingPreferencesProvider;

      private Provider<String> promoNameProvider;

      private Provider<String> sourceScreenNameProvider;

      private Provider<com.dradario.karaoke.premium.PremiumViewModel> premiumViewModelProvider;

      private Provider<com.dradario.karaoke.premium.upgrade.preferences.store.UpgradeStatusPreferences>
          upgradeStatusPreferencesProvider;

      private Provider<com.dradario.karaoke.premium.PremiumUiFormatters> premiumUiFormattersProvider;

      private MembersInjector<com.dradario.karaoke.premium.PremiumFragment> premiumFragmentInjector;

      private PremiumInjectorImpl(PremiumInjectorBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final PremiumInjectorBuilderImpl builder) {
        this.subscriptionOfferProvider =
            com.dradario.karaoke.premium.usecase.SubscriptionOfferFactory.create(billingManagerProvider);
        this.premiumStateObserverProvider =
            com.dradario.karaoke.premium.usecase.PremiumStateObserverFactory.create(billingManagerProvider);
        this.premiumDataSourceProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.PremiumDataSourceFactory.create(
                    builder.premiumModule,
                    billingManagerProvider,
                    subscriptionOfferProvider,
                    premiumStateObserverProvider));
        this.backNavigationRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.BackNavigationRouterFactory.create(builder.navigationModule));
        this.skipPremiumRouterProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.SkipPremiumRouterFactory.create(builder.navigationModule));
        this.priceFormatterProvider =
            com.dradario.karaoke.premium.usecase.PriceFormatterFactory.create(
                billingManagerProvider, contextProvider);
        this.purchaseDetailsFetcherProvider =
            com.dradario.karaoke.premium.usecase.PurchaseDetailsFetcherFactory.create(
                billingManagerProvider, networkMonitorProvider);
        this.onboardingPreferencesProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.OnboardingPreferencesFactory.create(
                    builder.onboardingModule, contextProvider));
        this.promoNameProvider = com.dradario.karaoke.premium.di.PromoNameFactory.create(builder.premiumModule);
        this.sourceScreenNameProvider =
            com.dradario.karaoke.premium.di.SourceScreenNameFactory.create(builder.premiumModule);
        this.premiumViewModelProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.PremiumViewModelFactory.create(
                    builder.premiumModule,
                    premiumDataSourceProvider,
                    backNavigationRouterProvider,
                    skipPremiumRouterProvider,
                    priceFormatterProvider,
                    purchaseDetailsFetcherProvider,
                    billingManagerProvider,
                    appRestarterProvider,
                    billingPreferencesProvider,
                    onboardingPreferencesProvider,
                    purchaseTrackerProvider,
                    promoNameProvider,
                    sourceScreenNameProvider));
        this.upgradeStatusPreferencesProvider =
            com.dradario.karaoke.premium.upgrade.data.prefs.UpgradeStatusPreferencesFactory.create(
                MembersInjectors.<com.dradario.karaoke.premium.upgrade.preferences.store.UpgradeStatusPreferences>noOp(),
                contextProvider);
        this.premiumUiFormattersProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.premium.di.PremiumUiFormattersFactory.create(
                    builder.premiumModule,
                    configHelperProvider,
                    upgradeStatusPreferencesProvider));
        this.premiumFragmentInjector =
            com.dradario.karaoke.premium.PremiumFragmentMembersInjector.create(
                adsHelperProvider,
                screenTrackerProvider,
                premiumViewModelProvider,
                premiumUiFormattersProvider,
                configHelperProvider,
                onboardingPreferencesProvider);
      }

      @Override
      public void inject(com.dradario.karaoke.premium.PremiumFragment fragment) {
        premiumFragmentInjector.injectMembers(fragment);
      }
    }

    private final class PremiumInjectorBuilderImpl
        extends com.dradario.karaoke.premium.di.PremiumInjector.Builder {
      private com.dradario.karaoke.premium.di.PremiumModule premiumModule;

      private com.dradario.karaoke.premium.di.NavigationModule navigationModule;

      private com.dradario.karaoke.premium.di.OnboardingModule onboardingModule;

      @Override
      public com.dradario.karaoke.premium.di.PremiumInjector build() {
        if (premiumModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.premium.di.PremiumModule.class.getCanonicalName() + " must be set");
        }
        if (navigationModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.premium.di.NavigationModule.class.getCanonicalName() + " must be set");
        }
        if (onboardingModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.premium.di.OnboardingModule.class.getCanonicalName() + " must be set");
        }
        return new PremiumInjectorImpl(this);
      }

      @Override
      public PremiumInjectorBuilderImpl addPremiumModule(
          com.dradario.karaoke.premium.di.PremiumModule premiumModule) {
        this.premiumModule = Preconditions.checkNotNull(premiumModule);
        return this;
      }

      @Override
      public PremiumInjectorBuilderImpl setNavigationModule(
          com.dradario.karaoke.premium.di.NavigationModule navigationModule) {
        this.navigationModule = Preconditions.checkNotNull(navigationModule);
        return this;
      }

      @Override
      public PremiumInjectorBuilderImpl addOnboardingModule(
          com.dradario.karaoke.premium.di.OnboardingModule onboardingModule) {
        this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
        return this;
      }
    }

    /**
     * Graph for one OnboardingController. It builds a view model and an event tracker and reuses
     * the activity's close action and analytics.
     */
    private final class OnboardingFragmentSubcomponentImpl
        implements com.dradario.karaoke.onboarding.di.OnboardingFragmentSubcomponent {

      private Provider<GetExitDialogDataUseCase> exitDialogUseCaseProvider;

      private Provider<com.dradario.karaoke.onboarding.presentation.OnboardingViewModel> onboardingViewModelProvider;

      private Provider<com.dradario.karaoke.onboarding.presentation.OnboardingEventTracker>
          onboardingEventTrackerProvider;

      private MembersInjector<com.dradario.karaoke.onboarding.OnboardingController> onboardingControllerInjector;

      private OnboardingFragmentSubcomponentImpl(final OnboardingFragmentSubcomponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final OnboardingFragmentSubcomponentBuilderImpl builder) {
        // Same unscoped exit-dialog factory as the dashboard, over the root config helper and
        // Analyst.
        this.exitDialogUseCaseProvider = DashboardHelperFactory.create(configHelperProvider, analystProvider);
        // The view model gets the activity-scoped close action and analytics, so it acts on the
        // enclosing activity's shared objects.
        this.onboardingViewModelProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.onboarding.di.OnboardingViewModelFactory.create(
                    builder.onboardingPresenterModule,
                    closeActionProvider,
                    exitDialogUseCaseProvider,
                    onboardingAnalyticsProvider));
        this.onboardingEventTrackerProvider =
            DoubleCheck.provider(
                com.dradario.karaoke.onboarding.di.OnboardingEventTrackerFactory.create(
                    builder.onboardingPresenterModule, analystProvider));
        this.onboardingControllerInjector =
            com.dradario.karaoke.onboarding.OnboardingControllerMembersInjector.create(
                adsHelperProvider,
                screenTrackerProvider,
                onboardingViewModelProvider,
                onboardingEventTrackerProvider);
      }

      @Override
      public void inject(com.dradario.karaoke.onboarding.OnboardingController onboardingController) {
        onboardingControllerInjector.injectMembers(onboardingController);
      }
    }

    /**
     * Requires OnboardingPresenterModule, which supplies both the view model and the event
     * tracker.
     */
    private final class OnboardingFragmentSubcomponentBuilderImpl
        extends com.dradario.karaoke.onboarding.di.OnboardingFragmentSubcomponent.Builder {
      private com.dradario.karaoke.onboarding.di.OnboardingPresenterModule onboardingPresenterModule;

      @Override
      public com.dradario.karaoke.onboarding.di.OnboardingFragmentSubcomponent build() {
        if (onboardingPresenterModule == null) {
          throw new IllegalStateException(
              com.dradario.karaoke.onboarding.di.OnboardingPresenterModule.class.getCanonicalName()
                  + " must be set");
        }
        return new OnboardingFragmentSubcomponentImpl(this);
      }

      @Override
      public OnboardingFragmentSubcomponentBuilderImpl presenterModule(
          com.dradario.karaoke.onboarding.di.OnboardingPresenterModule onboardingPresenterModule) {
        this.onboardingPresenterModule = Preconditions.checkNotNull(onboardingPresenterModule);
        return this;
      }
    }
  }

  /**
   * Both the activity module and the activity holder are required. The setters reject null and
   * return this.
   */
  private final class OnboardingActivitySubcomponentBuilderImpl
      extends com.dradario.karaoke.onboarding.di.OnboardingActivitySubcomponent.Builder {
    private com.dradario.karaoke.onboarding.di.OnboardingActivityModule onboardingActivityModule;

    private com.dradario.karaoke.onboarding.di.OnboardingActivityHolder activityHolder;

    @Override
    public com.dradario.karaoke.onboarding.di.OnboardingActivitySubcomponent build() {
      if (onboardingActivityModule == null) {
        throw new IllegalStateException(
            com.dradario.karaoke.onboarding.di.OnboardingActivityModule.class.getCanonicalName()
                + " must be set");
      }
      if (activityHolder == null) {
        throw new IllegalStateException(
            com.dradario.karaoke.onboarding.di.OnboardingActivityHolder.class.getCanonicalName()
                + " must be set");
      }
      return new OnboardingActivitySubcomponentImpl(this);
    }

    @Override
    public OnboardingActivitySubcomponentBuilderImpl activityHolder(
        com.dradario.karaoke.onboarding.di.OnboardingActivityHolder activityHolder) {
      this.activityHolder = Preconditions.checkNotNull(activityHolder);
      return this;
    }

    @Override
    public OnboardingActivitySubcomponentBuilderImpl activityModule(
        com.dradario.karaoke.onboarding.di.OnboardingActivityModule onboardingActivityModule) {
      this.onboardingActivityModule = Preconditions.checkNotNull(onboardingActivityModule);
      return this;
    }
  }

  /**
   * Root builder. Only application and paramsObservable have setters, so the four modules are
   * always created in build() with their no-arg constructors.
   */
  private static final class Builder implements AppComponent.Builder {
    private ContextModule contextModule;

    private ServiceModule serviceModule;

    private RealmModule realmModule;

    private NetworkModule networkModule;

    private KaraokeApp karaokeApp;

    private io.reactivex.Observable<AppParamsFeature> paramsObservable;

    /**
     * Fills in the module defaults first, then requires the application and then the params
     * stream. For example, a build() with an application but no stream throws
     * IllegalStateException naming io.reactivex.Observable.
     */
    @Override
    public AppComponent build() {
      if (contextModule == null) {
        this.contextModule = new ContextModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (karaokeApp == null) {
        throw new IllegalStateException(KaraokeApp.class.getCanonicalName() + " must be set");
      }
      if (paramsObservable == null) {
        throw new IllegalStateException(io.reactivex.Observable.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException and returns this for chaining.
     */
    @Override
    public Builder application(KaraokeApp application) {
      this.karaokeApp = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Rejects null at once and returns this. The stored Observable becomes the single params
     * stream for the whole graph.
     */
    @Override
    public Builder paramsObservable(io.reactivex.Observable<AppParamsFeature> paramsObservable) {
      this.paramsObservable = Preconditions.checkNotNull(paramsObservable);
      return this;
    }
  }
}
