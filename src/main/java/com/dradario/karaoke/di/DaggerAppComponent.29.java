package com.dradario.karaoke.di;

import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.dashboard.DashboardScreen;
import com.dradario.karaoke.dashboard.di.DashboardComponent;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule;
import com.dradario.karaoke.dashboard.di.DashboardHierarchyModule;
import com.dradario.karaoke.dashboard.di.DashboardScreenComponent;
import com.dradario.karaoke.dashboard.di.DashboardServices;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver;
import com.dradario.karaoke.dashboard.songbook.SongbookScreen;
import com.dradario.karaoke.dashboard.songbook.di.SongbookComponent;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver;
import com.dradario.karaoke.dashboard.songbook.di.SongbookServices;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsComponent;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsContractResolver;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.game.di.SingNGuessComponent;
import com.dradario.karaoke.game.di.SingNGuessContractResolver;
import com.dradario.karaoke.game.di.SingNGuessServices;
import com.dradario.karaoke.game.di.quiz.QuizComponent;
import com.dradario.karaoke.game.di.quiz.QuizContractResolver;
import com.dradario.karaoke.game.di.quiz.QuizServices;
import com.dradario.karaoke.game.di.unlock.UnlockLevelComponent;
import com.dradario.karaoke.game.di.unlock.UnlockLevelContractResolver;
import com.dradario.karaoke.game.di.unlock.UnlockLevelServices;
import com.dradario.karaoke.onboarding.di.OnboardingComponent;
import com.dradario.karaoke.onboarding.di.OnboardingCoordinatorModule;
import com.dradario.karaoke.onboarding.di.OnboardingServices;
import com.dradario.karaoke.premium.PremiumCoordinatorModule;
import com.dradario.karaoke.premium.type1.di.PremiumComponentType1;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver;
import com.dradario.karaoke.premium.type1.di.PremiumServicesType1;
import com.dradario.karaoke.premium.type2.di.PremiumComponentType2;
import com.dradario.karaoke.premium.type2.di.PremiumServicesType2;
import com.dradario.karaoke.premium.type3.di.PremiumComponentType3;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType2;
import com.dradario.karaoke.premium.type3.di.PremiumServicesType3;
import com.dradario.karaoke.premium.type4.di.PremiumComponentType4;
import com.dradario.karaoke.premium.type4.di.PremiumServicesType4;
import com.dradario.karaoke.premium.type5.di.PremiumComponentType5;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType3;
import com.dradario.karaoke.premium.type5.di.PremiumServicesType5;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference handed to every child builder, so each nested component built from here reaches
   * back to this one instance rather than a copy.
   */
  private final DaggerAppComponent appComponent = this;

  private static final class FilteredSongsComponentBuilder extends FilteredSongsComponent.Builder {
    private FilteredSongsContractResolver filteredSongsContractResolver;

    @Override
    public FilteredSongsComponentBuilder resolver(FilteredSongsContractResolver resolver) {
      // Null is rejected here with NullPointerException, at the call rather than later.
      this.filteredSongsContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }
  }

  /**
   * Sits below both the dashboard and the dashboard-screen components and keeps references to
   * both, plus the root, for the component it builds.
   */
  private static final class SongbookComponentBuilder extends SongbookComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private SongbookScreen seedInstance;

    private SongbookComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
    }

    @Override
    public SongbookComponent build() {
      // Without seedInstance() this throws IllegalStateException; the screen is the one input the
      // caller must provide.
      Preconditions.checkBuilderRequirement(seedInstance, SongbookScreen.class);
      // Services and resolver cannot be supplied from outside and are new on every build. Two
      // builds give two distinct SongbookServices instances.
      return new SongbookComponentImpl(appComponent, dashboardComponentImpl,
          dashboardScreenComponentImpl, new SongbookServices(), new SongbookContractResolver(), seedInstance);
    }

    @Override
    public void seedInstance(SongbookScreen screen) {
      // A null screen fails here with NullPointerException. The later requirement check only
      // catches a setter that was never called.
      this.seedInstance = Preconditions.checkNotNull(screen);
    }
  }

  /**
   * Nested under the dashboard screen. The resolver is optional and defaults to a new instance in
   * build().
   */
  private static final class UnlockLevelComponentBuilder extends UnlockLevelComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private UnlockLevelContractResolver unlockLevelContractResolver;

    private UnlockLevelComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
    }

    @Override
    public UnlockLevelComponent build() {
      // The default is written back into the field, so calling build() twice on one builder hands
      // the same resolver instance to both components. A resolver passed through resolver() is
      // shared the same way.
      if (unlockLevelContractResolver == null) {
        this.unlockLevelContractResolver = new UnlockLevelContractResolver();
      }
      return new UnlockLevelComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, unlockLevelContractResolver);
    }

    @Override
    public UnlockLevelComponentBuilder resolver(UnlockLevelContractResolver resolver) {
      this.unlockLevelContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Deprecated
    @Override
    public UnlockLevelComponentBuilder services(UnlockLevelServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }
  }

  /**
   * Same shape as the unlock-level builder: three parent references and an optional resolver.
   */
  private static final class QuizComponentBuilder extends QuizComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private QuizContractResolver quizContractResolver;

    private QuizComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
    }

    @Override
    public QuizComponent build() {
      // Same default rule as the other game builders: the stored instance is reused by every later
      // build() on this builder.
      if (quizContractResolver == null) {
        this.quizContractResolver = new QuizContractResolver();
      }
      return new QuizComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, quizContractResolver);
    }

    @Override
    public QuizComponentBuilder resolver(QuizContractResolver resolver) {
      this.quizContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Deprecated
    @Override
    public QuizComponentBuilder services(QuizServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }
  }

  /**
   * Same shape as the quiz builder, for the sing-and-guess component.
   */
  private static final class SingNGuessComponentBuilder extends SingNGuessComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private SingNGuessContractResolver singNGuessContractResolver;

    private SingNGuessComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
    }

    @Override
    public SingNGuessComponent build() {
      // Created once per builder and then kept, so repeated builds share one resolver.
      if (singNGuessContractResolver == null) {
        this.singNGuessContractResolver = new SingNGuessContractResolver();
      }
      return new SingNGuessComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, singNGuessContractResolver);
    }

    @Override
    public SingNGuessComponentBuilder resolver(SingNGuessContractResolver resolver) {
      this.singNGuessContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Deprecated
    @Override
    public SingNGuessComponentBuilder services(SingNGuessServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }
  }

  /**
   * Holds the root and dashboard components so the screen component can be created beneath them;
   * the screen itself is mandatory.
   */
  private static final class DashboardScreenComponentBuilder extends DashboardScreenComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private DashboardScreen seedInstance;

    private DashboardScreenComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public DashboardScreenComponent build() {
      // Throws IllegalStateException if no DashboardScreen was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, DashboardScreen.class);
      return new DashboardScreenComponentImpl(appComponent, dashboardComponentImpl, seedInstance);
    }

    @Override
    public void seedInstance(DashboardScreen screen) {
      // Rejects null at once, so build() only has to detect the case where no screen was given.
      this.seedInstance = Preconditions.checkNotNull(screen);
    }
  }

  /**
   * All four inputs are required. Setters replace any earlier value, so the last call before
   * build() wins.
   */
  private static final class DashboardComponentBuilder extends DashboardComponent.Builder {
    private final DaggerAppComponent appComponent;

    private DashboardCoordinatorModule dashboardCoordinatorModule;

    private DashboardServices dashboardServices;

    private DashboardContractResolver dashboardContractResolver;

    private SettingsContractResolver settingsContractResolver;

    private DashboardComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DashboardComponent build() {
      // Checks run top to bottom and the first unset input throws. For example, with neither
      // coordinator nor services set, the error names DashboardCoordinatorModule.
      Preconditions.checkBuilderRequirement(dashboardCoordinatorModule, DashboardCoordinatorModule.class);
      Preconditions.checkBuilderRequirement(dashboardServices, DashboardServices.class);
      Preconditions.checkBuilderRequirement(dashboardContractResolver, DashboardContractResolver.class);
      Preconditions.checkBuilderRequirement(settingsContractResolver, SettingsContractResolver.class);
      // DashboardHierarchyModule has no setter. Each build() makes a new one, so two dashboard
      // components never share it.
      return new DashboardComponentImpl(appComponent, dashboardCoordinatorModule, dashboardServices, dashboardContractResolver, new DashboardHierarchyModule(), settingsContractResolver);
    }

    @Override
    public DashboardComponentBuilder contractResolver(DashboardContractResolver resolver) {
      this.dashboardContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public DashboardComponentBuilder coordinator(DashboardCoordinatorModule module) {
      this.dashboardCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DashboardComponentBuilder services(DashboardServices services) {
      this.dashboardServices = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public DashboardComponentBuilder settingsContractResolver(SettingsContractResolver resolver) {
      this.settingsContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }
  }

  /**
   * Builds beneath the onboarding component, whose reference is fixed at construction. Only
   * services may be left unset.
   */
  private static final class cgkptd_PremiumComponentType5Builder extends PremiumComponentType5.Builder {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private PremiumContractResolverType3 premiumContractResolverType3;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumServicesType5 premiumServicesType5;

    private cgkptd_PremiumComponentType5Builder(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public PremiumComponentType5 build() {
      // The default is stored before the required checks run. If a check then throws, the default
      // stays in the field and a later build() reuses it.
      if (premiumServicesType5 == null) {
        this.premiumServicesType5 = new PremiumServicesType5();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType3, PremiumContractResolverType3.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd_PremiumComponentType5Impl(appComponent, onboardingComponentImpl, premiumContractResolverType3, premiumCoordinatorModule, premiumServicesType5);
    }

    @Override
    public cgkptd_PremiumComponentType5Builder coordinator(PremiumCoordinatorModule module) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType5Builder resolver(PremiumContractResolverType3 type) {
      this.premiumContractResolverType3 = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType5Builder services(PremiumServicesType5 type) {
      this.premiumServicesType5 = Preconditions.checkNotNull(type);
      return this;
    }
  }

  private static final class cgkptd_PremiumComponentType4Builder extends PremiumComponentType4.Builder {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    /**
     * Spelled out in full because the simple name PremiumContractResolverType3 is imported from
     * the type5 package. Writing it short here would bind the type5 class instead of the type4
     * one.
     */
    private com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3 premiumContractResolverType3;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumServicesType4 premiumServicesType4;

    private cgkptd_PremiumComponentType4Builder(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public PremiumComponentType4 build() {
      // Services are optional. Only the resolver and coordinator must be set, or build() throws
      // IllegalStateException naming the missing class.
      if (premiumServicesType4 == null) {
        this.premiumServicesType4 = new PremiumServicesType4();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType3, com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd_PremiumComponentType4Impl(appComponent, onboardingComponentImpl, premiumContractResolverType3, premiumCoordinatorModule, premiumServicesType4);
    }

    @Override
    public cgkptd_PremiumComponentType4Builder coordinator(PremiumCoordinatorModule module) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType4Builder resolver(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3 type) {
      this.premiumContractResolverType3 = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType4Builder services(PremiumServicesType4 type) {
      this.premiumServicesType4 = Preconditions.checkNotNull(type);
      return this;
    }
  }

  private static final class cgkptd_PremiumComponentType3Builder extends PremiumComponentType3.Builder {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private PremiumContractResolverType2 premiumContractResolverType2;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumServicesType3 premiumServicesType3;

    private cgkptd_PremiumComponentType3Builder(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public PremiumComponentType3 build() {
      // Same pattern as the other premium builders: services default here, while resolver and
      // coordinator are mandatory.
      if (premiumServicesType3 == null) {
        this.premiumServicesType3 = new PremiumServicesType3();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType2, PremiumContractResolverType2.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd_PremiumComponentType3Impl(appComponent, onboardingComponentImpl, premiumContractResolverType2, premiumCoordinatorModule, premiumServicesType3);
    }

    @Override
    public cgkptd_PremiumComponentType3Builder coordinator(PremiumCoordinatorModule module) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType3Builder resolver(PremiumContractResolverType2 type) {
      this.premiumContractResolverType2 = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType3Builder services(PremiumServicesType3 type) {
      this.premiumServicesType3 = Preconditions.checkNotNull(type);
      return this;
    }
  }

  private static final class cgkptd_PremiumComponentType2Builder extends PremiumComponentType2.Builder {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    /**
     * Spelled out in full because the simple name PremiumContractResolverType2 is imported from
     * the type3 package. The short form would pick the type3 class.
     */
    private com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumServicesType2 premiumServicesType2;

    private cgkptd_PremiumComponentType2Builder(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public PremiumComponentType2 build() {
      // Services default here if never set; resolver and coordinator must still be supplied.
      if (premiumServicesType2 == null) {
        this.premiumServicesType2 = new PremiumServicesType2();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType2, com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd_PremiumComponentType2Impl(appComponent, onboardingComponentImpl, premiumContractResolverType2, premiumCoordinatorModule, premiumServicesType2);
    }

    @Override
    public cgkptd_PremiumComponentType2Builder coordinator(PremiumCoordinatorModule module) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType2Builder resolver(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 type) {
      this.premiumContractResolverType2 = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType2Builder services(PremiumServicesType2 type) {
      this.premiumServicesType2 = Preconditions.checkNotNull(type);
      return this;
    }
  }

  private static final class cgkptd_PremiumComponentType1Builder extends PremiumComponentType1.Builder {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private PremiumContractResolver premiumContractResolver;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumServicesType1 premiumServicesType1;

    private cgkptd_PremiumComponentType1Builder(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public PremiumComponentType1 build() {
      // The default services instance is kept on the builder, so it is shared across repeated
      // builds.
      if (premiumServicesType1 == null) {
        this.premiumServicesType1 = new PremiumServicesType1();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolver, PremiumContractResolver.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd_PremiumComponentType1Impl(appComponent, onboardingComponentImpl, premiumContractResolver, premiumCoordinatorModule, premiumServicesType1);
    }

    @Override
    public cgkptd_PremiumComponentType1Builder coordinator(PremiumCoordinatorModule module) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType1Builder resolver(PremiumContractResolver resolver) {
      this.premiumContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType1Builder services(PremiumServicesType1 type) {
      this.premiumServicesType1 = Preconditions.checkNotNull(type);
      return this;
    }
  }

  /**
   * Child of the root only; its premium builders take this component as their parent.
   */
  private static final class OnboardingComponentBuilder extends OnboardingComponent.Builder {
    private final DaggerAppComponent appComponent;

    private OnboardingServices onboardingServices;

    private OnboardingComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnboardingComponent build() {
      // Services are the only required input; build() throws IllegalStateException if they were
      // never set.
      Preconditions.checkBuilderRequirement(onboardingServices, OnboardingServices.class);
      return new OnboardingComponentImpl(appComponent, onboardingServices);
    }

    @Deprecated
    @Override
    public OnboardingComponentBuilder coordinator(OnboardingCoordinatorModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public OnboardingComponentBuilder services(OnboardingServices services) {
      this.onboardingServices = Preconditions.checkNotNull(services);
      return this;
    }
  }

  /**
   * Root builder. Both the application and the config observable must be set before build().
   */
  private static final class Builder implements AppComponent.Builder {
    private KaraokeApp application;

    private Observable<AppParamsFeature> configObs;

    @Override
    public AppComponent build() {
      // The application is checked first, so when both inputs are missing the error names
      // KaraokeApp.
      Preconditions.checkBuilderRequirement(application, KaraokeApp.class);
      Preconditions.checkBuilderRequirement(configObs, Observable.class);
      // Every build() makes fresh module instances. Two root components from two builds share
      // nothing except the application and the config observable that were passed in.
      return new DaggerAppComponent(new AuthServices(), new AppModule(), new DatabaseModule(), new NetworkModule(), new AppServices(), application, configObs);
    }

    @Override
    public DaggerAppComponent.Builder application(KaraokeApp app) {
      // Null fails immediately with NullPointerException, not as a missing requirement at build().
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder configObs(Observable<AppParamsFeature> configObs) {
      // Null is refused at the setter. The IllegalStateException in build() therefore means
      // configObs() was never called.
      this.configObs = Preconditions.checkNotNull(configObs);
      return this;
    }
  }
}
