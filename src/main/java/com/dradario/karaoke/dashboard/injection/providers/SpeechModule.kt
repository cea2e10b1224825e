/*
 * Provides the search screen's model, presenter and adapter mapper. The model wraps SongRepository
 * together with a flag read from ConfigHelper through topSongsFeature. The presenter combines that
 * model with preferences, speech recognition, song unlocking and routing, all resolved from the
 * graph. The adapter mapper gets the view's click stream, which is held by the module from
 * construction.
 */
package com.dradario.karaoke.dashboard.injection.providers

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.config.topSongsFeature
import com.dradario.karaoke.dashboard.di.SongHandler
import com.dradario.karaoke.dashboard.di.UpgradeStatusHandler
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker
import com.dradario.karaoke.dashboard.presenter.SongUnlocker
import com.dradario.karaoke.dashboard.search.SongSearchPresenter
import com.dradario.karaoke.dashboard.search.SongsAdapterProvider
import com.dradario.karaoke.dashboard.search.SongsSearchContract
import com.dradario.karaoke.dashboard.search.SongsSearchStore
import com.dradario.karaoke.dashboard.recognition.SpeechRecognition
import com.dradario.karaoke.premium.state.TrialSongChecker
import com.dradario.karaoke.services.BasePreferences
import com.dradario.karaoke.services.SongRepository
import dagger.Module
import dagger.Provides

@Module
class SpeechModule(
        private val view: SongsSearchContract.BaseSongsViewModel
) {

    /**
     * Unscoped, so each injection of SongsSearch makes a new store and calls
     * topSongsFeature(config) again.
     */
    @Provides
    fun provideModel(db: SongRepository, config: ConfigHelper): SongsSearchContract.SongsSearch {
        return SongsSearchStore(db, topSongsFeature(config))
    }

    /**
     * The model argument comes from provideModel above, so presenter and store are wired in one
     * graph without manual construction.
     */
    @Provides
    fun providePresenter(
            model: SongsSearchContract.SongsSearch,
            preferences: BasePreferences,
            speechRecognition: SpeechRecognition,
            startPerformanceUseCase: SongUnlocker,
            songRouter: SongHandler,
            premiumRouter: UpgradeStatusHandler
    ): SongsSearchContract.SongsViewModel {

        return SongSearchPresenter(
                model,
                preferences,
                speechRecognition,
                startPerformanceUseCase,
                songRouter,
                premiumRouter
        )
    }

    /**
     * observeClicks() is called on the held view each time this mapper is provided, so each mapper
     * gets its own click stream from the same view.
     */
    @Provides fun provideUnlockPresenter(
            unlocker: PremiumUnlocker,
            checkVipSongUseCase: TrialSongChecker
    ): SongsSearchContract.SongsAdapterMapper =
            SongsAdapterProvider(checkVipSongUseCase, unlocker, view.observeClicks())
}
