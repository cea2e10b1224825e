package com.dradario.karaoke.di;
import com.dradario.karaoke.base.di.BaseServicesModule;
import com.dradario.karaoke.performance.completion.di.CompletionComponent;
import com.dradario.karaoke.performance.completion.di.CompletionContractResolver;
import com.dradario.karaoke.performance.completion.di.CompletionCoordinatorModule;
import com.dradario.karaoke.performance.completion.di.CompletionServices;
import com.dradario.karaoke.performance.result.di.ResultComponent;
import com.dradario.karaoke.performance.result.di.ResultContractResolver;
import com.dradario.karaoke.performance.result.di.ResultCoordinatorModule;
import com.dradario.karaoke.performance.result.di.ResultServices;
import com.dradario.karaoke.performance.upload.di.UploadComponent;
import com.dradario.karaoke.performance.upload.di.UploadContractResolver;
import com.dradario.karaoke.performance.upload.di.UploadCoordinatorModule;
import com.dradario.karaoke.performance.upload.di.UploadServices;
import com.dradario.karaoke.premium.PremiumCoordinatorModule;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartComponent;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartContractResolver;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartCoordinatorModule;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferComponent;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferServices;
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
import com.dradario.karaoke.premium.upgrade.di.UpgradeStatusComponent;
import com.dradario.karaoke.splash.SplashCoordinatorModule;
import com.dradario.karaoke.splash.di.SplashComponent;
import com.dradario.karaoke.splash.di.SplashContractResolver;
import com.dradario.karaoke.splash.di.SplashServices;
import com.dradario.karaoke.splash.di.WarmUpServices;
import com.dradario.karaoke.web.di.WebviewComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Root component: each nested builder creates one child component and hands it this instance so
 * the child can reach root-level bindings. Builders are private; the child instances are handed
 * out through the component interfaces.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference passed to every child builder and component as the parent graph.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Builder for the web view child. It needs only the base services module and has no defaults.
   */
  private static final class WebviewComponentBuilder extends WebviewComponent.Builder {
    private final DaggerAppComponent appComponent;

    private BaseServicesModule baseServicesModule;

    private WebviewComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Unlike the other builders, this setter returns void, so calls cannot be chained. Calling it
     * again replaces the stored module.
     */
    @Override
    public void services(BaseServicesModule services) {
      // A null argument fails here with a NullPointerException rather than later in build().
      this.baseServicesModule = Preconditions.checkNotNull(services);
    }

    @Override
    public WebviewComponent build() {
      // If services() was never called, this throws an IllegalStateException naming
      // BaseServicesModule, and no component is created.
      Preconditions.checkBuilderRequirement(baseServicesModule, BaseServicesModule.class);
      return new WebviewComponentImpl(appComponent, baseServicesModule);
    }
  }

  /**
   * The five premium builders and the local trial and special offer builders all take the
   * UpgradeStatusComponentImpl built here as their parent.
   */
  private static final class UpgradeStatusComponentBuilder extends UpgradeStatusComponent.Builder {
    private final DaggerAppComponent appComponent;

    private BaseServicesModule baseServicesModule;

    private UpgradeStatusComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpgradeStatusComponentBuilder services(BaseServicesModule services) {
      this.baseServicesModule = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public UpgradeStatusComponent build() {
      Preconditions.checkBuilderRequirement(baseServicesModule, BaseServicesModule.class);
      return new UpgradeStatusComponentImpl(appComponent, baseServicesModule);
    }
  }

  /**
   * Creates a premium type-1 child under an upgrade status component. The coordinator and resolver
   * are required; services are optional.
   */
  private static final class cgkptd2_PremiumComponentType1Builder extends PremiumComponentType1.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumContractResolver premiumContractResolver;

    private PremiumServicesType1 premiumServicesType1;

    private cgkptd2_PremiumComponentType1Builder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkptd2_PremiumComponentType1Builder coordinator(PremiumCoordinatorModule coordinator) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType1Builder resolver(PremiumContractResolver resolver) {
      this.premiumContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType1Builder services(PremiumServicesType1 services) {
      this.premiumServicesType1 = Preconditions.checkNotNull(services);
      return this;
    }

    /**
     * The last value set for each field wins. A builder may be reused, and each build() creates a
     * new component.
     */
    @Override
    public PremiumComponentType1 build() {
      // If services were never supplied, a no-arg instance is created. It is stored on the
      // builder, so even if the checks below throw, a later build() on the same builder reuses it.
      if (premiumServicesType1 == null) {
        this.premiumServicesType1 = new PremiumServicesType1();
      }
      // The resolver is checked before the coordinator. When both are missing, the exception names
      // the resolver.
      Preconditions.checkBuilderRequirement(premiumContractResolver, PremiumContractResolver.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd2_PremiumComponentType1Impl(appComponent, upgradeStatusComponentImpl, premiumContractResolver, premiumCoordinatorModule, premiumServicesType1);
    }
  }

  private static final class cgkptd2_PremiumComponentType2Builder extends PremiumComponentType2.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    /**
     * This is the fully qualified name because the imported PremiumContractResolverType2 is the
     * type-3 package's class. The two types share a simple name but are not interchangeable.
     */
    private com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2;

    private PremiumServicesType2 premiumServicesType2;

    private cgkptd2_PremiumComponentType2Builder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkptd2_PremiumComponentType2Builder coordinator(PremiumCoordinatorModule coordinator) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType2Builder resolver(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 resolver) {
      this.premiumContractResolverType2 = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType2Builder services(PremiumServicesType2 services) {
      this.premiumServicesType2 = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public PremiumComponentType2 build() {
      if (premiumServicesType2 == null) {
        this.premiumServicesType2 = new PremiumServicesType2();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType2, com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd2_PremiumComponentType2Impl(appComponent, upgradeStatusComponentImpl, premiumContractResolverType2, premiumCoordinatorModule, premiumServicesType2);
    }
  }

  private static final class cgkptd2_PremiumComponentType3Builder extends PremiumComponentType3.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    /**
     * This is the imported type from the type3 package, not the type-2 builder's resolver of the
     * same simple name.
     */
    private PremiumContractResolverType2 premiumContractResolverType2;

    private PremiumServicesType3 premiumServicesType3;

    private cgkptd2_PremiumComponentType3Builder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkptd2_PremiumComponentType3Builder coordinator(PremiumCoordinatorModule coordinator) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType3Builder resolver(PremiumContractResolverType2 resolver) {
      this.premiumContractResolverType2 = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType3Builder services(PremiumServicesType3 services) {
      this.premiumServicesType3 = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public PremiumComponentType3 build() {
      if (premiumServicesType3 == null) {
        this.premiumServicesType3 = new PremiumServicesType3();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType2, PremiumContractResolverType2.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd2_PremiumComponentType3Impl(appComponent, upgradeStatusComponentImpl, premiumContractResolverType2, premiumCoordinatorModule, premiumServicesType3);
    }
  }

  private static final class cgkptd2_PremiumComponentType4Builder extends PremiumComponentType4.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    /**
     * This is fully qualified because the imported PremiumContractResolverType3 belongs to the
     * type5 package.
     */
    private com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3 premiumContractResolverType3;

    private PremiumServicesType4 premiumServicesType4;

    private cgkptd2_PremiumComponentType4Builder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkptd2_PremiumComponentType4Builder coordinator(PremiumCoordinatorModule coordinator) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType4Builder resolver(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3 resolver) {
      this.premiumContractResolverType3 = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType4Builder services(PremiumServicesType4 services) {
      this.premiumServicesType4 = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public PremiumComponentType4 build() {
      if (premiumServicesType4 == null) {
        this.premiumServicesType4 = new PremiumServicesType4();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType3, com.dradario.karaoke.premium.type4.di.PremiumContractResolverType3.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd2_PremiumComponentType4Impl(appComponent, upgradeStatusComponentImpl, premiumContractResolverType3, premiumCoordinatorModule, premiumServicesType4);
    }
  }

  private static final class cgkptd2_PremiumComponentType5Builder extends PremiumComponentType5.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    /**
     * This is the imported type5-package resolver. The type-4 builder uses a different class with
     * the same simple name.
     */
    private PremiumContractResolverType3 premiumContractResolverType3;

    private PremiumServicesType5 premiumServicesType5;

    private cgkptd2_PremiumComponentType5Builder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkptd2_PremiumComponentType5Builder coordinator(PremiumCoordinatorModule coordinator) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType5Builder resolver(PremiumContractResolverType3 resolver) {
      this.premiumContractResolverType3 = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType5Builder services(PremiumServicesType5 services) {
      this.premiumServicesType5 = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public PremiumComponentType5 build() {
      if (premiumServicesType5 == null) {
        this.premiumServicesType5 = new PremiumServicesType5();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType3, PremiumContractResolverType3.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd2_PremiumComponentType5Impl(appComponent, upgradeStatusComponentImpl, premiumContractResolverType3, premiumCoordinatorModule, premiumServicesType5);
    }
  }

  /**
   * The resolver is optional and defaults to a no-arg instance. The coordinator module is
   * required.
   */
  private static final class cgkpld_LocalTrialStartComponentBuilder extends LocalTrialStartComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private LocalTrialStartCoordinatorModule localTrialStartCoordinatorModule;

    private LocalTrialStartContractResolver localTrialStartContractResolver;

    private cgkpld_LocalTrialStartComponentBuilder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkpld_LocalTrialStartComponentBuilder contractResolver(
        LocalTrialStartContractResolver contractResolver) {
      this.localTrialStartContractResolver = Preconditions.checkNotNull(contractResolver);
      return this;
    }

    @Override
    public cgkpld_LocalTrialStartComponentBuilder coordinatorModule(
        LocalTrialStartCoordinatorModule coordinatorModule) {
      this.localTrialStartCoordinatorModule = Preconditions.checkNotNull(coordinatorModule);
      return this;
    }

    @Override
    public LocalTrialStartComponent build() {
      // The default resolver is written back to the builder before the coordinator check, so it
      // stays set even if build() throws.
      if (localTrialStartContractResolver == null) {
        this.localTrialStartContractResolver = new LocalTrialStartContractResolver();
      }
      Preconditions.checkBuilderRequirement(localTrialStartCoordinatorModule, LocalTrialStartCoordinatorModule.class);
      return new cgkpld_LocalTrialStartComponentImpl(appComponent, upgradeStatusComponentImpl, localTrialStartContractResolver, localTrialStartCoordinatorModule);
    }
  }

  /**
   * Only the resolver reaches the built component. The coordinator and services setters accept
   * values but do not keep them.
   */
  private static final class SpecialOfferComponentBuilder extends SpecialOfferComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private SpecialOfferContractReslover specialOfferContractReslover;

    private SpecialOfferComponentBuilder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    /**
     * The argument is only null-checked and then dropped. Passing a coordinator here has no effect
     * on the built component, but passing null still throws.
     */
    @Override
    @Deprecated
    public SpecialOfferComponentBuilder coordinator(PremiumCoordinatorModule coordinator) {
      Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public SpecialOfferComponentBuilder resolver(SpecialOfferContractReslover resolver) {
      this.specialOfferContractReslover = Preconditions.checkNotNull(resolver);
      return this;
    }

    /**
     * The same applies here: the services argument is null-checked and then discarded.
     */
    @Override
    @Deprecated
    public SpecialOfferComponentBuilder services(SpecialOfferServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public SpecialOfferComponent build() {
      Preconditions.checkBuilderRequirement(specialOfferContractReslover, SpecialOfferContractReslover.class);
      return new SpecialOfferComponentImpl(appComponent, upgradeStatusComponentImpl, specialOfferContractReslover);
    }
  }

  /**
   * All three inputs are required here. There are no defaults, and a missing one fails build()
   * with the first unset type named, in the order coordinator, services, resolver.
   */
  private static final class SplashComponentBuilder extends SplashComponent.Builder {
    private final DaggerAppComponent appComponent;

    private SplashCoordinatorModule splashCoordinatorModule;

    private SplashServices splashServices;

    private SplashContractResolver splashContractResolver;

    private SplashComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SplashComponentBuilder coordinator(SplashCoordinatorModule coordinator) {
      this.splashCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public SplashComponentBuilder services(SplashServices services) {
      this.splashServices = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public SplashComponentBuilder contractResolver(SplashContractResolver contractResolver) {
      this.splashContractResolver = Preconditions.checkNotNull(contractResolver);
      return this;
    }

    @Override
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashCoordinatorModule, SplashCoordinatorModule.class);
      Preconditions.checkBuilderRequirement(splashServices, SplashServices.class);
      Preconditions.checkBuilderRequirement(splashContractResolver, SplashContractResolver.class);
      // A new WarmUpServices is created on every build(). Callers cannot supply one, so two splash
      // components never share it.
      return new SplashComponentImpl(appComponent, splashServices, new WarmUpServices(), splashContractResolver, splashCoordinatorModule);
    }
  }

  /**
   * Result, upload and completion builders hang off a PerformanceComponentImpl parent rather than
   * the upgrade status one.
   */
  private static final class ResultComponentBuilder extends ResultComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private ResultContractResolver resultContractResolver;

    private ResultCoordinatorModule resultCoordinatorModule;

    private ResultComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    /**
     * The services argument is null-checked and dropped. Only the resolver and coordinator reach
     * ResultComponentImpl.
     */
    @Override
    @Deprecated
    public ResultComponentBuilder services(ResultServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public ResultComponentBuilder contractResolver(ResultContractResolver contractResolver) {
      this.resultContractResolver = Preconditions.checkNotNull(contractResolver);
      return this;
    }

    @Override
    public ResultComponentBuilder coordinator(ResultCoordinatorModule coordinator) {
      this.resultCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public ResultComponent build() {
      // A missing resolver is replaced by a no-arg instance. This happens before the coordinator
      // check, so the instance stays on the builder even if build() throws.
      if (resultContractResolver == null) {
        this.resultContractResolver = new ResultContractResolver();
      }
      Preconditions.checkBuilderRequirement(resultCoordinatorModule, ResultCoordinatorModule.class);
      return new ResultComponentImpl(appComponent, performanceComponentImpl, resultContractResolver, resultCoordinatorModule);
    }
  }

  private static final class UploadComponentBuilder extends UploadComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private UploadContractResolver uploadContractResolver;

    private UploadCoordinatorModule uploadCoordinatorModule;

    private UploadComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    /**
     * The services argument is discarded after the null check, just as in the result builder.
     */
    @Override
    @Deprecated
    public UploadComponentBuilder services(UploadServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public UploadComponentBuilder contractResolver(UploadContractResolver contractResolver) {
      this.uploadContractResolver = Preconditions.checkNotNull(contractResolver);
      return this;
    }

    @Override
    public UploadComponentBuilder coordinator(UploadCoordinatorModule coordinator) {
      this.uploadCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public UploadComponent build() {
      // A missing resolver defaults to a no-arg instance and is kept on the builder. The
      // coordinator remains required.
      if (uploadContractResolver == null) {
        this.uploadContractResolver = new UploadContractResolver();
      }
      Preconditions.checkBuilderRequirement(uploadCoordinatorModule, UploadCoordinatorModule.class);
      return new UploadComponentImpl(appComponent, performanceComponentImpl, uploadContractResolver, uploadCoordinatorModule);
    }
  }

  /**
   * Its build() requires services, resolver and coordinator, all with no defaults. Only the
   * resolver has a setter in this builder.
   */
  private static final class CompletionComponentBuilder extends CompletionComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private CompletionContractResolver completionContractResolver;

    private CompletionCoordinatorModule completionCoordinatorModule;

    private CompletionServices completionServices;

    private CompletionComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    @Override
    public CompletionComponentBuilder contractResolver(CompletionContractResolver contractResolver) {
      this.completionContractResolver = Preconditions.checkNotNull(contractResolver);
      return this;
    }

    @Override
    public CompletionComponent build() {
      // The checks run in the order services, resolver, coordinator. The exception names the first
      // one that is still null.
      Preconditions.checkBuilderRequirement(completionServices, CompletionServices.class);
      Preconditions.checkBuilderRequirement(completionContractResolver, CompletionContractResolver.class);
      Preconditions.checkBuilderRequirement(completionCoordinatorModule, CompletionCoordinatorModule.class);
      return new CompletionComponentImpl(appComponent, performanceComponentImpl, completionContractResolver, completionCoordinatorModule, completionServices);
    }
  }
}
