/*
 * Plain factory methods that build the My Songs dashboard objects. Each call returns a new
 * instance, and the module keeps no state of its own. The RecordsStore made by provideModel from
 * the repository and file storage is the first input to providePresenter, so the store must exist
 * before the presenter.
 */
package com.dradario.karaoke.dashboard.di2

import com.dradario.karaoke.dashboard.di.RecordHandler
import com.dradario.karaoke.dashboard.di.TabHandler
import com.dradario.karaoke.dashboard.mysongs.MySongsContract
import com.dradario.karaoke.dashboard.mysongs.MySongsPresenter
import com.dradario.karaoke.dashboard.mysongs.RecordsStore
import com.dradario.karaoke.dashboard.mysongs.VisibilityPresenters
import com.dradario.karaoke.dashboard.factory.CheckLocalFileUseCase
import com.dradario.karaoke.services.FileStorage
import com.dradario.karaoke.services.RecordRepository
import com.dradario.karaoke.services.VideoShareHelper

class DashboardModule {

    /**
     * Takes no inputs and hands back a fresh VisibilityPresenters as the contract's visibility
     * provider.
     */
    fun createBuilder(): MySongsContract.VisibilityProvider = VisibilityPresenters()

    fun providePresenter(model: RecordsStore,
                         shareService: VideoShareHelper,
                         tabRouter: TabHandler,
                         recordRouter: RecordHandler,
                         checkLocalFileUseCase: CheckLocalFileUseCase): MySongsContract.ViewModel {
        return MySongsPresenter(model, shareService, tabRouter, recordRouter, checkLocalFileUseCase)
    }

    fun provideModel(database: RecordRepository,
                     filesService: FileStorage): RecordsStore {
        return RecordsStore(database, filesService)
    }
}
