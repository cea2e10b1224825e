/*
 * Dagger module that builds the result screen's view model behind the ResultContract.ViewModel
 * interface. Most arguments come from the enclosing graph, the completion router comes from
 * ResultCoordinatorModule, and GetScoreUseCase is built through its injectable constructor.
 */
package com.dradario.karaoke.performance.result.di

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.result.ResultContract
import com.dradario.karaoke.performance.result.ResultViewModel
import com.dradario.karaoke.performance.result.usecase.GetScoreUseCase
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.sound.SoundPlayer
import dagger.Module
import dagger.Provides

@Module
internal class ResultContractResolver {

    /**
     * Screen scope keeps one view model per ResultComponent instance, so every consumer inside
     * that subcomponent shares the same object.
     */
    @ScreenScope
    @Provides
    fun providesViewModel(
        getScoreUseCase: GetScoreUseCase,
        resultCompletionRouter: ResultCompletionRouter,
        soundPlayer: SoundPlayer,
        performanceAnalytics: PerformanceAnalyticsContract,
        configHelper: ConfigHelper,
        songsDbService: SongsDbService
    ): ResultContract.ViewModel = ResultViewModel(
        getScoreUseCase,
        resultCompletionRouter,
        soundPlayer,
        performanceAnalytics,
        configHelper,
        songsDbService
    )

}
