package com.dradario.karaoke.di;

import com.dradario.karaoke.dashboard.offline.di.OfflineComponent;
import com.dradario.karaoke.dashboard.offline.di.OfflineContractResolver;
import com.dradario.karaoke.dashboard.suggest.di.SuggestComponent;
import com.dradario.karaoke.dashboard.suggest.di.SuggestContractResolver;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumComponent;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumContractResolver;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumServices;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundComponent;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundContractResolver;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundServices;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteComponent;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteContractResolver;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteServices;
import com.dradario.karaoke.game.di.complete.GameCompleteComponent;
import com.dradario.karaoke.game.di.complete.GameCompleteContractResolver;
import com.dradario.karaoke.game.di.complete.GameCompleteServices;
import com.dradario.karaoke.game.di.start.GameStartComponent;
import com.dradario.karaoke.game.di.start.GameStartContractResolver;
import com.dradario.karaoke.game.di.start.GameStartServices;
import com.dradario.karaoke.game.voice.di.VoiceGameComponent;
import com.dradario.karaoke.game.voice.di.VoiceGameContractResolver;
import com.dradario.karaoke.game.voice.di.VoiceGameServices;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseComponent;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseContractResolver;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseServices;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteComponent;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteContractResolver;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteServices;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartComponent;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartContractResolver;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartServices;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupComponent;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupCoordinatorModule;
import com.dradario.karaoke.performance.completion.di.CompletionComponent;
import com.dradario.karaoke.performance.completion.di.CompletionCoordinatorModule;
import com.dradario.karaoke.performance.completion.di.CompletionServices;
import com.dradario.karaoke.performance.di.PerformanceComponent;
import com.dradario.karaoke.performance.di.PerformanceServices;
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeComponent;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingComponent;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingServices;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger-generated implementation of AppComponent. The nested builders create the
 * feature subcomponents from their contract resolvers, coordinator modules and services.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * This instance is handed to every builder it creates, so all subcomponents resolve their
   * root-scoped bindings from this same component.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Unlike the other builders, this one holds no reference to the app component or to a parent
   * component. It only collects the coordinator module and the services.
   */
  private static final class CompletionComponentBuilder extends CompletionComponent.Builder {
    private CompletionCoordinatorModule completionCoordinatorModule;

    private CompletionServices completionServices;

    @Override
    public CompletionComponentBuilder coordinator(CompletionCoordinatorModule module) {
      // Null is rejected with NullPointerException at call time. A later call replaces the earlier
      // value.
      this.completionCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CompletionComponentBuilder services(CompletionServices services) {
      // Null is rejected with NullPointerException at call time. A later call replaces the earlier
      // value.
      this.completionServices = Preconditions.checkNotNull(services);
      return this;
    }
  }

  /**
   * Child of the performance component. It keeps both the root and that parent so the built
   * component can reach bindings from either one.
   */
  private static final class RecordingLandscapeComponentBuilder extends RecordingLandscapeComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private RecordingLandscapeContractResolver recordingLandscapeContractResolver;

    private RecordingCoordinatorModule recordingCoordinatorModule;

    private RecordingLandscapeServices recordingLandscapeServices;

    /**
     * The constructor is private, so only this class creates these builders, always with a
     * non-null parent.
     */
    private RecordingLandscapeComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    @Override
    public RecordingLandscapeComponentBuilder contractResolver(
        RecordingLandscapeContractResolver recordingLandscapeContractResolver) {
      // Null is rejected here rather than deferred to build(). Repeated calls overwrite, so the
      // last value wins.
      this.recordingLandscapeContractResolver = Preconditions.checkNotNull(recordingLandscapeContractResolver);
      return this;
    }

    @Override
    public RecordingLandscapeComponentBuilder coordinator(
        RecordingCoordinatorModule recordingCoordinatorModule) {
      this.recordingCoordinatorModule = Preconditions.checkNotNull(recordingCoordinatorModule);
      return this;
    }

    @Override
    public RecordingLandscapeComponentBuilder services(
        RecordingLandscapeServices recordingLandscapeServices) {
      this.recordingLandscapeServices = Preconditions.checkNotNull(recordingLandscapeServices);
      return this;
    }

    @Override
    public RecordingLandscapeComponent build() {
      Preconditions.checkBuilderRequirement(recordingLandscapeContractResolver, RecordingLandscapeContractResolver.class);
      Preconditions.checkBuilderRequirement(recordingCoordinatorModule, RecordingCoordinatorModule.class);
      Preconditions.checkBuilderRequirement(recordingLandscapeServices, RecordingLandscapeServices.class);
      // build() throws IllegalStateException if any of the three inputs was never set, so all
      // three setters must run first. The constructor takes services before the coordinator
      // module, which is not the setter order, so check the argument order when editing this call.
      return new RecordingLandscapeComponentImpl(appComponent, performanceComponentImpl, recordingLandscapeContractResolver, recordingLandscapeServices, recordingCoordinatorModule);
    }
  }

  /**
   * Portrait counterpart of the landscape builder, with the same three required inputs and the
   * same parent.
   */
  private static final class RecordingComponentBuilder extends RecordingComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private RecordingContractResolver recordingContractResolver;

    private RecordingCoordinatorModule recordingCoordinatorModule;

    private RecordingServices recordingServices;

    private RecordingComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    @Override
    public RecordingComponentBuilder contractResolver(
        RecordingContractResolver recordingContractResolver) {
      this.recordingContractResolver = Preconditions.checkNotNull(recordingContractResolver);
      return this;
    }

    @Override
    public RecordingComponentBuilder coordinator(
        RecordingCoordinatorModule recordingCoordinatorModule) {
      this.recordingCoordinatorModule = Preconditions.checkNotNull(recordingCoordinatorModule);
      return this;
    }

    @Override
    public RecordingComponentBuilder services(RecordingServices recordingServices) {
      this.recordingServices = Preconditions.checkNotNull(recordingServices);
      return this;
    }

    @Override
    public RecordingComponent build() {
      Preconditions.checkBuilderRequirement(recordingContractResolver, RecordingContractResolver.class);
      Preconditions.checkBuilderRequirement(recordingCoordinatorModule, RecordingCoordinatorModule.class);
      Preconditions.checkBuilderRequirement(recordingServices, RecordingServices.class);
      // The same rule applies: all three inputs are required. The constructor takes services
      // before the coordinator, unlike the setter order.
      return new RecordingComponentImpl(appComponent, performanceComponentImpl, recordingContractResolver, recordingServices, recordingCoordinatorModule);
    }
  }

  /**
   * Camera setup needs only a resolver and a coordinator module. Both are required.
   */
  private static final class CameraSetupComponentBuilder extends CameraSetupComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private CameraSetupContractResolver cameraSetupContractResolver;

    private CameraSetupCoordinatorModule cameraSetupCoordinatorModule;

    private CameraSetupComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    @Override
    public CameraSetupComponentBuilder contractResolver(
        CameraSetupContractResolver cameraSetupContractResolver) {
      this.cameraSetupContractResolver = Preconditions.checkNotNull(cameraSetupContractResolver);
      return this;
    }

    @Override
    public CameraSetupComponentBuilder coordinator(
        CameraSetupCoordinatorModule cameraSetupCoordinatorModule) {
      this.cameraSetupCoordinatorModule = Preconditions.checkNotNull(cameraSetupCoordinatorModule);
      return this;
    }

    @Override
    public CameraSetupComponent build() {
      // Both the resolver and the coordinator module are required. A missing one makes build()
      // throw IllegalStateException instead of creating a default.
      Preconditions.checkBuilderRequirement(cameraSetupContractResolver, CameraSetupContractResolver.class);
      Preconditions.checkBuilderRequirement(cameraSetupCoordinatorModule, CameraSetupCoordinatorModule.class);
      return new CameraSetupComponentImpl(appComponent, performanceComponentImpl, cameraSetupContractResolver, cameraSetupCoordinatorModule);
    }
  }

  /**
   * Its only required input is the services. The resulting PerformanceComponentImpl is the parent
   * passed into the recording and camera setup builders.
   */
  private static final class PerformanceComponentBuilder extends PerformanceComponent.Builder {
    private final DaggerAppComponent appComponent;

    private PerformanceServices performanceServices;

    private PerformanceComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PerformanceComponentBuilder services(PerformanceServices performanceServices) {
      this.performanceServices = Preconditions.checkNotNull(performanceServices);
      return this;
    }

    @Override
    public PerformanceComponent build() {
      // Services are required. Without them build() throws IllegalStateException. Every component
      // built here shares this root appComponent.
      Preconditions.checkBuilderRequirement(performanceServices, PerformanceServices.class);
      return new PerformanceComponentImpl(appComponent, performanceServices);
    }
  }

  /**
   * The dashboard children below take a parent DashboardComponentImpl and treat their inputs as
   * optional defaults rather than hard requirements.
   */
  private static final class ChorusRoundCompleteComponentBuilder extends ChorusRoundCompleteComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private ChorusRoundCompleteContractResolver chorusRoundCompleteContractResolver;

    private ChorusRoundCompleteComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public ChorusRoundCompleteComponentBuilder resolver(
        ChorusRoundCompleteContractResolver chorusRoundCompleteContractResolver) {
      // Null is rejected immediately. Leaving the setter uncalled is allowed, because build()
      // supplies a default.
      this.chorusRoundCompleteContractResolver = Preconditions.checkNotNull(chorusRoundCompleteContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public ChorusRoundCompleteComponentBuilder services(
        ChorusRoundCompleteServices chorusRoundCompleteServices) {
      // The argument is only checked for null and then dropped. Nothing passed to this deprecated
      // setter reaches the built component, which is created from the resolver alone.
      Preconditions.checkNotNull(chorusRoundCompleteServices);
      return this;
    }

    @Override
    public ChorusRoundCompleteComponent build() {
      if (chorusRoundCompleteContractResolver == null) {
        // The resolver is optional and falls back to a no-arg instance. The default is stored in
        // the field, so a second build() on this builder reuses that same resolver instance.
        this.chorusRoundCompleteContractResolver = new ChorusRoundCompleteContractResolver();
      }
      return new ChorusRoundCompleteComponentImpl(appComponent, dashboardComponentImpl, chorusRoundCompleteContractResolver);
    }
  }

  private static final class VoiceGameCompleteComponentBuilder extends VoiceGameCompleteComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private VoiceGameCompleteContractResolver voiceGameCompleteContractResolver;

    private VoiceGameCompleteComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public VoiceGameCompleteComponentBuilder resolver(
        VoiceGameCompleteContractResolver voiceGameCompleteContractResolver) {
      this.voiceGameCompleteContractResolver = Preconditions.checkNotNull(voiceGameCompleteContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public VoiceGameCompleteComponentBuilder services(
        VoiceGameCompleteServices voiceGameCompleteServices) {
      // The argument is checked for null and discarded. The completed component never sees it.
      Preconditions.checkNotNull(voiceGameCompleteServices);
      return this;
    }

    @Override
    public VoiceGameCompleteComponent build() {
      // The resolver is optional. When unset, a no-arg instance is created and stored, so later
      // builds reuse it.
      if (voiceGameCompleteContractResolver == null) {
        this.voiceGameCompleteContractResolver = new VoiceGameCompleteContractResolver();
      }
      return new VoiceGameCompleteComponentImpl(appComponent, dashboardComponentImpl, voiceGameCompleteContractResolver);
    }
  }

  private static final class VoiceGameChooseComponentBuilder extends VoiceGameChooseComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private VoiceGameChooseContractResolver voiceGameChooseContractResolver;

    private VoiceGameChooseComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public VoiceGameChooseComponentBuilder resolver(
        VoiceGameChooseContractResolver voiceGameChooseContractResolver) {
      this.voiceGameChooseContractResolver = Preconditions.checkNotNull(voiceGameChooseContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public VoiceGameChooseComponentBuilder services(
        VoiceGameChooseServices voiceGameChooseServices) {
      // The argument is checked for null and discarded. The component is built from the resolver
      // only.
      Preconditions.checkNotNull(voiceGameChooseServices);
      return this;
    }

    @Override
    public VoiceGameChooseComponent build() {
      // The resolver is optional. When unset, a no-arg instance is created and stored, so later
      // builds reuse it.
      if (voiceGameChooseContractResolver == null) {
        this.voiceGameChooseContractResolver = new VoiceGameChooseContractResolver();
      }
      return new VoiceGameChooseComponentImpl(appComponent, dashboardComponentImpl, voiceGameChooseContractResolver);
    }
  }

  private static final class VoiceGameStartComponentBuilder extends VoiceGameStartComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private VoiceGameStartContractResolver voiceGameStartContractResolver;

    private VoiceGameStartServices voiceGameStartServices;

    private VoiceGameStartComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public VoiceGameStartComponentBuilder resolver(
        VoiceGameStartContractResolver voiceGameStartContractResolver) {
      this.voiceGameStartContractResolver = Preconditions.checkNotNull(voiceGameStartContractResolver);
      return this;
    }

    @Override
    public VoiceGameStartComponentBuilder services(VoiceGameStartServices voiceGameStartServices) {
      // A non-null value here overrides the default that build() would otherwise create.
      this.voiceGameStartServices = Preconditions.checkNotNull(voiceGameStartServices);
      return this;
    }

    @Override
    public VoiceGameStartComponent build() {
      // Both inputs are optional. Each missing one is created with its no-arg constructor and kept
      // in the field, so repeated build() calls share these defaults.
      if (voiceGameStartContractResolver == null) {
        this.voiceGameStartContractResolver = new VoiceGameStartContractResolver();
      }
      if (voiceGameStartServices == null) {
        this.voiceGameStartServices = new VoiceGameStartServices();
      }
      return new VoiceGameStartComponentImpl(appComponent, dashboardComponentImpl, voiceGameStartContractResolver, voiceGameStartServices);
    }
  }

  private static final class VoiceGameComponentBuilder extends VoiceGameComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private VoiceGameContractResolver voiceGameContractResolver;

    private VoiceGameServices voiceGameServices;

    private VoiceGameComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public VoiceGameComponentBuilder resolver(
        VoiceGameContractResolver voiceGameContractResolver) {
      this.voiceGameContractResolver = Preconditions.checkNotNull(voiceGameContractResolver);
      return this;
    }

    @Override
    public VoiceGameComponentBuilder services(VoiceGameServices voiceGameServices) {
      // A non-null value here overrides the default that build() would otherwise create.
      this.voiceGameServices = Preconditions.checkNotNull(voiceGameServices);
      return this;
    }

    @Override
    public VoiceGameComponent build() {
      // Both inputs are optional here too. Defaults are created once and kept, so later build()
      // calls get the same instances.
      if (voiceGameContractResolver == null) {
        this.voiceGameContractResolver = new VoiceGameContractResolver();
      }
      if (voiceGameServices == null) {
        this.voiceGameServices = new VoiceGameServices();
      }
      return new VoiceGameComponentImpl(appComponent, dashboardComponentImpl, voiceGameContractResolver, voiceGameServices);
    }
  }

  private static final class ChorusRoundComponentBuilder extends ChorusRoundComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private ChorusRoundContractResolver chorusRoundContractResolver;

    private ChorusRoundServices chorusRoundServices;

    private ChorusRoundComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public ChorusRoundComponentBuilder resolver(
        ChorusRoundContractResolver chorusRoundContractResolver) {
      this.chorusRoundContractResolver = Preconditions.checkNotNull(chorusRoundContractResolver);
      return this;
    }

    @Override
    public ChorusRoundComponentBuilder services(ChorusRoundServices chorusRoundServices) {
      // A non-null value here overrides the default that build() would otherwise create.
      this.chorusRoundServices = Preconditions.checkNotNull(chorusRoundServices);
      return this;
    }

    @Override
    public ChorusRoundComponent build() {
      // Both inputs are optional. Defaults come from the no-arg constructors and are kept for any
      // later build() call.
      if (chorusRoundContractResolver == null) {
        this.chorusRoundContractResolver = new ChorusRoundContractResolver();
      }
      if (chorusRoundServices == null) {
        this.chorusRoundServices = new ChorusRoundServices();
      }
      return new ChorusRoundComponentImpl(appComponent, dashboardComponentImpl, chorusRoundContractResolver, chorusRoundServices);
    }
  }

  private static final class ChorusDrumComponentBuilder extends ChorusDrumComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private ChorusDrumContractResolver chorusDrumContractResolver;

    private ChorusDrumComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public ChorusDrumComponentBuilder resolver(
        ChorusDrumContractResolver chorusDrumContractResolver) {
      this.chorusDrumContractResolver = Preconditions.checkNotNull(chorusDrumContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public ChorusDrumComponentBuilder services(ChorusDrumServices chorusDrumServices) {
      // The argument is checked for null and discarded. A non-null value is still required, or
      // this throws NullPointerException.
      Preconditions.checkNotNull(chorusDrumServices);
      return this;
    }

    @Override
    public ChorusDrumComponent build() {
      // The resolver is optional. The default is created only when none was set and is then reused
      // by later builds from this builder.
      if (chorusDrumContractResolver == null) {
        this.chorusDrumContractResolver = new ChorusDrumContractResolver();
      }
      return new ChorusDrumComponentImpl(appComponent, dashboardComponentImpl, chorusDrumContractResolver);
    }
  }

  private static final class GameCompleteComponentBuilder extends GameCompleteComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private GameCompleteContractResolver gameCompleteContractResolver;

    private GameCompleteComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public GameCompleteComponentBuilder resolver(
        GameCompleteContractResolver gameCompleteContractResolver) {
      this.gameCompleteContractResolver = Preconditions.checkNotNull(gameCompleteContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public GameCompleteComponentBuilder services(GameCompleteServices gameCompleteServices) {
      // The argument is checked for null and discarded, so it has no effect on the built
      // component.
      Preconditions.checkNotNull(gameCompleteServices);
      return this;
    }

    @Override
    public GameCompleteComponent build() {
      // The resolver is optional. The default is created only when none was set and is then reused
      // by later builds from this builder.
      if (gameCompleteContractResolver == null) {
        this.gameCompleteContractResolver = new GameCompleteContractResolver();
      }
      return new GameCompleteComponentImpl(appComponent, dashboardComponentImpl, gameCompleteContractResolver);
    }
  }

  private static final class GameStartComponentBuilder extends GameStartComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private GameStartContractResolver gameStartContractResolver;

    private GameStartComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public GameStartComponentBuilder resolver(GameStartContractResolver gameStartContractResolver) {
      this.gameStartContractResolver = Preconditions.checkNotNull(gameStartContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public GameStartComponentBuilder services(GameStartServices gameStartServices) {
      // The argument is checked for null and discarded, so it has no effect on the built
      // component.
      Preconditions.checkNotNull(gameStartServices);
      return this;
    }

    @Override
    public GameStartComponent build() {
      // The resolver is optional. The default is created only when none was set and is then reused
      // by later builds from this builder.
      if (gameStartContractResolver == null) {
        this.gameStartContractResolver = new GameStartContractResolver();
      }
      return new GameStartComponentImpl(appComponent, dashboardComponentImpl, gameStartContractResolver);
    }
  }

  private static final class SuggestComponentBuilder extends SuggestComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private SuggestContractResolver suggestContractResolver;

    private SuggestComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public SuggestComponentBuilder contractResolver(
        SuggestContractResolver suggestContractResolver) {
      this.suggestContractResolver = Preconditions.checkNotNull(suggestContractResolver);
      return this;
    }

    @Override
    public SuggestComponent build() {
      // The resolver is optional, as in the dashboard game builders, although the setter here is
      // named contractResolver rather than resolver.
      if (suggestContractResolver == null) {
        this.suggestContractResolver = new SuggestContractResolver();
      }
      return new SuggestComponentImpl(appComponent, dashboardComponentImpl, suggestContractResolver);
    }
  }

  private static final class OfflineComponentBuilder extends OfflineComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private OfflineContractResolver offlineContractResolver;

    /**
     * Binds the builder to the root and the dashboard parent, as the other dashboard child
     * builders do.
     */
    private OfflineComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }
  }
}
