/*
 * Dagger factory that produces the splash screen's SplashModel through
 * SplashModule.provideSplashModel. It keeps the module plus providers for app preferences, the
 * song repository, the remote song loader and an Observable of AppParamsFeature; the static create
 * only stores them. Each create() or get() pulls one value from every provider, calls the module
 * with them and rejects a null result, so nothing is cached between calls.
 */
package com.dradario.karaoke.splash.di;

import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.services.KaraokeAppPreferences;
import com.dradario.karaoke.services.RemoteSongLoader;
import com.dradario.karaoke.services.SongRepository;
import com.dradario.karaoke.splash.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory {
    /**
     * Set to true, so every nested check in the constructor is skipped and any null argument is
     * stored unchanged.
     */
    private static final boolean assertionsOff = true;
    private final SplashModule module;
    /**
     * Supplies the KaraokeAppPreferences that provideSplashModel receives first.
     */
    private final Provider<KaraokeAppPreferences> sourceProvider;
    private final Provider<SongRepository> preferencesProvider;
    private final Provider<RemoteSongLoader> playbackProvider;
    /**
     * Supplies the Observable itself; each create() hands the module whatever Observable the
     * provider returns at that moment.
     */
    private final Provider<Observable<AppParamsFeature>> paramsProvider;

    public SplashPresenterFactory(SplashModule module,
        Provider<KaraokeAppPreferences> sourceProvider,
        Provider<SongRepository> preferencesProvider,
        Provider<RemoteSongLoader> playbackProvider,
        Provider<Observable<AppParamsFeature>> paramsProvider) {
        // Assignments follow parameter order, and because no check can fire, all five fields are
        // always set.
        if (!SplashPresenterFactory.assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!SplashPresenterFactory.assertionsOff && sourceProvider == null) {
                throw new AssertionError();
            } else {
                this.sourceProvider = sourceProvider;
                if (!SplashPresenterFactory.assertionsOff && preferencesProvider == null) {
                    throw new AssertionError();
                } else {
                    this.preferencesProvider = preferencesProvider;
                    if (!SplashPresenterFactory.assertionsOff && playbackProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.playbackProvider = playbackProvider;
                        if (!SplashPresenterFactory.assertionsOff && paramsProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.paramsProvider = paramsProvider;
                        }
                    }
                }
            }
        }
    }

    public SplashContract.SplashModel create() {
        // Position decides meaning: the arguments are KaraokeAppPreferences, SongRepository,
        // RemoteSongLoader and Observable<AppParamsFeature>, in that order, whatever the field names say.
        // They are evaluated left to right before the module runs, so one throwing provider stops
        // the rest.
        return Preconditions.checkNotNull(this.module
                .provideSplashModel(this.sourceProvider.get(),
                    this.preferencesProvider.get(),
                    this.playbackProvider.get(), this.paramsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds nothing; the providers are first queried when create() or get() runs on the returned
     * factory.
     */
    public static Factory<SplashContract.SplashModel> create(
        SplashModule module, Provider<KaraokeAppPreferences> sourceProvider,
        Provider<SongRepository> preferencesProvider,
        Provider<RemoteSongLoader> playbackProvider,
        Provider<Observable<AppParamsFeature>> paramsProvider) {
        return new SplashPresenterFactory(module, sourceProvider,
            preferencesProvider, playbackProvider, paramsProvider);
    }

    /**
     * Typed Object because the class implements the raw Factory type; the value is the SplashModel
     * returned by create().
     */
    @Override
    public Object get() {
        return this.create();
    }
}
