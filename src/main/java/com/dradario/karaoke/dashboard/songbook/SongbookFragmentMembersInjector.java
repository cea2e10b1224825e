/*
 * Fills the dependency fields of a SongbookController from six providers captured at construction.
 * create() builds the injector, and injectMembers() later pulls one value from each provider into
 * the controller, so the providers are asked anew on every injection rather than once.
 */
package com.dradario.karaoke.dashboard.songbook;

import com.bluelinelabs.conductor.Controller;

import com.dradario.karaoke.analytics.ScreenTracker;
import com.dradario.karaoke.dashboard.di.PositionConsumer;

import com.squareup.leakcanary.RefWatcher;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SongbookFragmentMembersInjector implements MembersInjector<SongbookController> {
    private final Provider<RefWatcher> analyticsProvider;
    private final Provider<ScreenTracker> musicServiceProvider;
    private final Provider<SongbookContract.SongbookViewModel> featureProvider;
    private final Provider<DispatchingAndroidInjector<Controller>> injectorProvider;
    private final Provider<SongbookContract.ViewTransformers> viewModelProvider;
    private final Provider<PositionConsumer> carouselProvider;
    /**
     * The static block sets this to true before any constructor runs, so every !assertionsDisabled
     * test is false. The constructor's null checks therefore never throw, and a null provider is
     * stored as given and fails only when injectMembers calls get() on it.
     */
    private static final boolean assertionsDisabled;

    /**
     * Stores the providers one by one in parameter order, each assignment inside the else branch
     * of its own check, which keeps every final field assigned exactly once on the path that
     * completes.
     */
    public SongbookFragmentMembersInjector(Provider<RefWatcher> analyticsProvider, Provider<ScreenTracker> musicServiceProvider, Provider<SongbookContract.SongbookViewModel> featureProvider, Provider<DispatchingAndroidInjector<Controller>> injectorProvider, Provider<SongbookContract.ViewTransformers> viewModelProvider, Provider<PositionConsumer> carouselProvider) {
        if (!assertionsDisabled && analyticsProvider == null) {
            throw new AssertionError();
        } else {
            this.analyticsProvider = analyticsProvider;
            if (!assertionsDisabled && musicServiceProvider == null) {
                throw new AssertionError();
            } else {
                this.musicServiceProvider = musicServiceProvider;
                if (!assertionsDisabled && featureProvider == null) {
                    throw new AssertionError();
                } else {
                    this.featureProvider = featureProvider;
                    if (!assertionsDisabled && injectorProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.injectorProvider = injectorProvider;
                        if (!assertionsDisabled && viewModelProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.viewModelProvider = viewModelProvider;
                            if (!assertionsDisabled && carouselProvider == null) {
                                throw new AssertionError();
                            } else {
                                this.carouselProvider = carouselProvider;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only forwards to the constructor and returns the injector under its MembersInjector
     * interface.
     */
    public static MembersInjector<SongbookController> create(Provider<RefWatcher> analyticsProvider, Provider<ScreenTracker> musicServiceProvider, Provider<SongbookContract.SongbookViewModel> featureProvider, Provider<DispatchingAndroidInjector<Controller>> injectorProvider, Provider<SongbookContract.ViewTransformers> viewModelProvider, Provider<PositionConsumer> carouselProvider) {
        return new SongbookFragmentMembersInjector(analyticsProvider, musicServiceProvider, featureProvider, injectorProvider, viewModelProvider, carouselProvider);
    }

    @Override
    public void injectMembers(SongbookController instance) {
        // A null controller is rejected before any provider is consulted, so no dependency is
        // created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Assignments run top to bottom, so if a provider throws, the fields set before it
            // keep their new values and the rest keep whatever they held before.
            instance.refWatcher = this.analyticsProvider.get();
            instance.screenAnalytics = this.musicServiceProvider.get();
            instance.viewModel = this.featureProvider.get();
            instance.childrenInjector = this.injectorProvider.get();
            instance.presenters = this.viewModelProvider.get();
            instance.scrollListener = this.carouselProvider.get();
        }
    }

    static {
        assertionsDisabled = true;
    }
}
