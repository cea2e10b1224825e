/*
 * Turns taps on the saved-songs screen into tab changes, playback and sharing, and gives the view
 * the record list plus empty, progress and missing-file signals. Item and share clicks first go
 * through checkLocalFile, so only records whose file exists reach the playback router or the share
 * service; the others raise showNoLocalFileDialog instead. Delete clicks skip the presenter and go
 * straight to the store.
 */
package com.dradario.karaoke.dashboard.mysongs

import com.dradario.karaoke.dashboard.di.RecordHandler
import com.dradario.karaoke.dashboard.di.TabHandler
import com.dradario.karaoke.dashboard.factory.CheckLocalFileUseCase
import com.dradario.karaoke.dashboard.tabs.DashboardTabs
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.services.VideoShareHelper
import com.dradario.karaoke.utils.subscribeWithLog
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class MySongsPresenter(
    model: RecordsStore,
    shareService: VideoShareHelper,
    tabsRouter: TabHandler,
    playbackRouter: RecordHandler,
    checkLocalFileUseCase: CheckLocalFileUseCase
) : MySongsContract.ViewModel() {

    override val records: Observable<List<Record>> = model.records
    /**
     * Emits true before the store's first list so the empty state shows at once; after that it is
     * true for an empty list and false otherwise.
     */
    override val emptyVisibility: Observable<Boolean> = records.map(List<Record>::isEmpty).startWith(true)

    override val beginClick: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Delete clicks are the store's own selectedRecords, so the presenter adds no step before
     * deletion.
     */
    override val deleteClick = model.selectedRecords
    override val itemClick: PublishRelay<Record> = PublishRelay.create()
    override val shareClick: PublishRelay<Record> = PublishRelay.create()

    override val progressVisibility: PublishRelay<Boolean> = PublishRelay.create()
    override val showNoLocalFileDialog: PublishRelay<Unit> = PublishRelay.create()

    // Passes a record on only if its local file exists; otherwise asks the view to show the missing-file dialog.
    private val checkLocalFile = object : ObservableTransformer<Record, Record> {
        override fun apply(upstream: Observable<Record>): Observable<Record>  {
            // flatMapMaybe checks each click on its own, so checks that overlap can finish, and
            // pass their records on, in a different order than the clicks came.
            return upstream.flatMapMaybe { record ->
                checkLocalFileUseCase.checkRecordFileExists(record)
                        .switchIfEmpty(Maybe.fromAction { showNoLocalFileDialog.accept(Unit) })
            }
        }

    }

    init {
        // The begin button always leads to the songbook tab.
        record(beginClick.map { DashboardTabs.SONGBOOK }, tabsRouter)
        record(itemClick.compose(checkLocalFile), playbackRouter)
        // Progress is turned on before preparing the video and off once that preparation ends,
        // whether it succeeds or fails.
        record(shareClick.compose(checkLocalFile)) { record ->
            progressVisibility.accept(true)
            shareService.prepareVideo(record).doFinally { progressVisibility.accept(false) }.subscribeWithLog {
                progressVisibility.accept(false)
            }
        }
    }

}
