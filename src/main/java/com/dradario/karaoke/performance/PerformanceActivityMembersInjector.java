/*
 * Fills four fields of a PerformanceActivity from providers: an AdPromoInterceptor, a
 * DispatchingAndroidInjector for Controller, a DeepArVideoRecorder and an AudioRecordingService.
 * The providers are stored by the constructor, or by create(), which only forwards to it. Each
 * call to injectMembers then reads every provider once and assigns the results to the activity.
 * The assigned fields have to be visible from this package, since they are written directly.
 */
package com.dradario.karaoke.performance;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService;
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder;
import com.dradario.karaoke.promo.ads.AdPromoInterceptor;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PerformanceActivityMembersInjector implements dagger.MembersInjector<PerformanceActivity> {
    // Always true, so the null assertions below never fire.
    private static final boolean assertionsOff;
    private final Provider<AdPromoInterceptor> adsFacadeProvider;
    private final Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;
    private final Provider<DeepArVideoRecorder> recordingSourceProvider;
    private final Provider<AudioRecordingService> audioRecordingServiceProvider;

    static {
        assertionsOff = true;
    }

    public PerformanceActivityMembersInjector(Provider<AdPromoInterceptor> adsFacadeProvider,
                                              Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
                                              Provider<DeepArVideoRecorder> recordingSourceProvider,
                                              Provider<AudioRecordingService> audioRecordingServiceProvider) {
        if (!assertionsOff && adsFacadeProvider == null) {
            throw new AssertionError();
        }
        this.adsFacadeProvider = adsFacadeProvider;
        if (!assertionsOff && controllerInjectorProvider == null) {
            throw new AssertionError();
        }
        this.controllerInjectorProvider = controllerInjectorProvider;
        if (!assertionsOff && recordingSourceProvider == null) {
            throw new AssertionError();
        }
        this.recordingSourceProvider = recordingSourceProvider;
        if (!assertionsOff && audioRecordingServiceProvider == null) {
            throw new AssertionError();
        }
        this.audioRecordingServiceProvider = audioRecordingServiceProvider;
    }

    public static dagger.MembersInjector<PerformanceActivity> create(Provider<AdPromoInterceptor> adsFacadeProvider,
                                                         Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
                                                         Provider<DeepArVideoRecorder> recordingSourceProvider,
                                                         Provider<AudioRecordingService> audioRecordingServiceProvider) {
        return new PerformanceActivityMembersInjector(adsFacadeProvider, controllerInjectorProvider,
                recordingSourceProvider, audioRecordingServiceProvider);
    }

    @Override
    public void injectMembers(PerformanceActivity instance) {
        // The instance check runs even though the assertions above are switched off. Passing null
        // always throws here, before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field names differ from the provider names: adsHelper receives the
        // AdPromoInterceptor, and videoRecordingService further down receives the
        // DeepArVideoRecorder. Assignments run in this order. If a provider throws partway
        // through, the earlier fields stay set and the later ones are left untouched.
        instance.adsHelper = adsFacadeProvider.get();
        instance.controllerInjector = controllerInjectorProvider.get();
        instance.videoRecordingService = recordingSourceProvider.get();
        // The AudioRecordingService is resolved separately here and in
        // PerformancePresenterFactory. Whether the activity and the view model share one instance
        // depends on how that provider is scoped.
        instance.audioRecordingService = audioRecordingServiceProvider.get();
    }
}
