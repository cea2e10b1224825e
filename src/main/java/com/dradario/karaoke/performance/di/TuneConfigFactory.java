/*
 * Assembles a TuneViewModel by passing fifteen resolved dependencies, in a fixed order, to
 * PerformanceModule.provideTuneFeature: audio and video recorders, a resources provider, a
 * premium-state observer, two Strings, seven ints, a PreferenceService and an Observable of
 * AppParamsFeature. The constructor or create only stores the module and the providers. get() then
 * resolves every provider, unboxes the seven Integers and calls the module. Nothing is cached, and
 * only parameter position ties each provider to a module parameter.
 */
package com.dradario.karaoke.performance.di;

import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService;
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder;
import com.dradario.karaoke.performance.services.DeepArResourcesProvider;
import com.dradario.karaoke.performance.services.impls.PreferenceService;
import com.dradario.karaoke.performance.tune.TuneViewModel;
import com.dradario.karaoke.premium.state.PremiumStateObserver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class TuneConfigFactory implements Factory<TuneViewModel> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    private final PerformanceModule module;
    private final Provider<AudioRecordingService> audioRecordingProvider;
    private final Provider<DeepArVideoRecorder> recordingEngineProvider;
    private final Provider<DeepArResourcesProvider> performanceServiceProvider;
    private final Provider<PremiumStateObserver> premiumConfigProvider;
    /**
     * The two String providers share a type, so only their position decides which module parameter
     * each feeds: stringProvider1 is the fifth argument and stringProvider2 the sixth.
     */
    private final Provider<String> stringProvider1;
    private final Provider<String> stringProvider2;
    /**
     * The seven Integer providers feed module arguments seven through thirteen in numeric order,
     * with intProvider1 as argument seven and intProvider7 as argument thirteen. Because they
     * share a type, wiring them in the wrong order still compiles and silently shifts every value.
     */
    private final Provider<Integer> intProvider1;
    private final Provider<Integer> intProvider2;
    private final Provider<Integer> intProvider3;
    private final Provider<Integer> intProvider4;
    private final Provider<Integer> intProvider5;
    private final Provider<Integer> intProvider6;
    private final Provider<Integer> intProvider7;
    private final Provider<PreferenceService> implServiceProvider;
    /**
     * Supplies the Observable object itself as the last module argument, not a value emitted by
     * it.
     */
    private final Provider<Observable<AppParamsFeature>> appParamsProvider;

    public TuneConfigFactory(PerformanceModule module, Provider<AudioRecordingService> audioRecordingProvider,
                             Provider<DeepArVideoRecorder> recordingEngineProvider, Provider<DeepArResourcesProvider> performanceServiceProvider,
                             Provider<PremiumStateObserver> premiumConfigProvider, Provider<String> stringProvider1,
                             Provider<String> stringProvider2, Provider<Integer> intProvider1, Provider<Integer> intProvider2,
                             Provider<Integer> intProvider3, Provider<Integer> intProvider4, Provider<Integer> intProvider5,
                             Provider<Integer> intProvider6, Provider<Integer> intProvider7, Provider<PreferenceService> implServiceProvider,
                             Provider<Observable<AppParamsFeature>> appParamsProvider) {
        // assertionsOff is true, so none of these sixteen checks run. A null provider is stored
        // and shows up only as a NullPointerException when get() calls it.
        if (!assertionsOff) {
            if (module == null) {
                throw new AssertionError();
            }
            this.module = module;
            if (audioRecordingProvider == null) {
                throw new AssertionError();
            }
            this.audioRecordingProvider = audioRecordingProvider;
            if (recordingEngineProvider == null) {
                throw new AssertionError();
            }
            this.recordingEngineProvider = recordingEngineProvider;
            if (performanceServiceProvider == null) {
                throw new AssertionError();
            }
            this.performanceServiceProvider = performanceServiceProvider;
            if (premiumConfigProvider == null) {
                throw new AssertionError();
            }
            this.premiumConfigProvider = premiumConfigProvider;
            if (stringProvider1 == null) {
                throw new AssertionError();
            }
            this.stringProvider1 = stringProvider1;
            if (stringProvider2 == null) {
                throw new AssertionError();
            }
            this.stringProvider2 = stringProvider2;
            if (intProvider1 == null) {
                throw new AssertionError();
            }
            this.intProvider1 = intProvider1;
            if (intProvider2 == null) {
                throw new AssertionError();
            }
            this.intProvider2 = intProvider2;
            if (intProvider3 == null) {
                throw new AssertionError();
            }
            this.intProvider3 = intProvider3;
            if (intProvider4 == null) {
                throw new AssertionError();
            }
            this.intProvider4 = intProvider4;
            if (intProvider5 == null) {
                throw new AssertionError();
            }
            this.intProvider5 = intProvider5;
            if (intProvider6 == null) {
                throw new AssertionError();
            }
            this.intProvider6 = intProvider6;
            if (intProvider7 == null) {
                throw new AssertionError();
            }
            this.intProvider7 = intProvider7;
            if (implServiceProvider == null) {
                throw new AssertionError();
            }
            this.implServiceProvider = implServiceProvider;
            if (appParamsProvider == null) {
                throw new AssertionError();
            }
            this.appParamsProvider = appParamsProvider;
            return;
        }
        // Assignments follow the parameter order. Adding a dependency means adding a field, a
        // parameter here and in create, and an argument in get() at the matching position.
        this.module = module;
        this.audioRecordingProvider = audioRecordingProvider;
        this.recordingEngineProvider = recordingEngineProvider;
        this.performanceServiceProvider = performanceServiceProvider;
        this.premiumConfigProvider = premiumConfigProvider;
        this.stringProvider1 = stringProvider1;
        this.stringProvider2 = stringProvider2;
        this.intProvider1 = intProvider1;
        this.intProvider2 = intProvider2;
        this.intProvider3 = intProvider3;
        this.intProvider4 = intProvider4;
        this.intProvider5 = intProvider5;
        this.intProvider6 = intProvider6;
        this.intProvider7 = intProvider7;
        this.implServiceProvider = implServiceProvider;
        this.appParamsProvider = appParamsProvider;
    }

    static {
        // Class initialization sets the flag before any constructor can run.
        assertionsOff = true;
    }

    @Override
    public TuneViewModel get() {
        // Java evaluates these arguments left to right, so the providers are called from
        // audioRecordingProvider through appParamsProvider in field order. If an Integer provider
        // returns null, intValue() throws NullPointerException, and neither the later providers
        // nor the module are called. A null TuneViewModel from the module makes checkNotNull throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideTuneFeature(this.audioRecordingProvider.get(), this.recordingEngineProvider.get(), this.performanceServiceProvider.get(), this.premiumConfigProvider.get(), this.stringProvider1.get(), this.stringProvider2.get(), this.intProvider1.get().intValue(), this.intProvider2.get().intValue(), this.intProvider3.get().intValue(), this.intProvider4.get().intValue(), this.intProvider5.get().intValue(), this.intProvider6.get().intValue(), this.intProvider7.get().intValue(), this.implServiceProvider.get(), this.appParamsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards its sixteen arguments unchanged, in the same order, to the constructor.
     */
    public static Factory<TuneViewModel> create(PerformanceModule module, Provider<AudioRecordingService> audioRecordingProvider,
                                          Provider<DeepArVideoRecorder> recordingEngineProvider,
                                          Provider<DeepArResourcesProvider> performanceServiceProvider,
                                          Provider<PremiumStateObserver> premiumConfigProvider, Provider<String> stringProvider1, Provider<String> stringProvider2,
                                          Provider<Integer> intProvider1, Provider<Integer> intProvider2, Provider<Integer> intProvider3,
                                          Provider<Integer> intProvider4, Provider<Integer> intProvider5, Provider<Integer> intProvider6,
                                          Provider<Integer> intProvider7, Provider<PreferenceService> implServiceProvider,
                                          Provider<Observable<AppParamsFeature>> appParamsProvider) {
        return new TuneConfigFactory(module, audioRecordingProvider, recordingEngineProvider, performanceServiceProvider, premiumConfigProvider, stringProvider1, stringProvider2, intProvider1, intProvider2, intProvider3, intProvider4, intProvider5, intProvider6, intProvider7, implServiceProvider, appParamsProvider);
    }
}
