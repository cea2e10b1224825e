/*
 * Provides the playback data for one Record. It loads the song resources, tells whether the
 * recording has video and whether its file path is local, and deletes the recording. Deletion
 * removes the files and then the database entry. recordObs holds the current record, and delete
 * acts on whatever record it holds when subscribed.
 */
package com.dradario.karaoke.dashboard.playback

import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.performance.services.LoadingSuccess
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.services.FilesService
import com.dradario.karaoke.services.db.RecordsDbService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class PlaybackModel(
	resources: IResourceProviderService,
	record: Record,
	private val db: RecordsDbService,
	private val filesService: FilesService,
	private val disposable: CompositeDisposable = CompositeDisposable()
) : PlaybackContract.Model, Disposable by disposable {

	override val songInfo: Record = record

	/**
	 * Skips every loading state that is not LoadingSuccess and takes the first success. If the
	 * source completes without one, firstOrError makes the Single fail with
	 * NoSuchElementException.
	 */
	override val resources: Single<SongResources> = resources
		.loadResourcesFor(record)
		.filter { it is LoadingSuccess }
		.firstOrError()
		.map { (it as LoadingSuccess).resources }

	override val withVideo: Single<Boolean> = Single.fromCallable { record.withVideo }

	override val isLocal: Single<Boolean> = Single.fromCallable {
		record.run {
			val path = if (withVideo) pathContainer.recordedVideoPath
				?: pathContainer.recordedAudioPath else pathContainer.recordedAudioPath
			path.startsWith("file://") or path.startsWith("/")
		}
	}

	override val recordObs: BehaviorRelay<Record> = BehaviorRelay.createDefault(record)

	/**
	 * Builds a new chain on each access. It takes the relay's first element, which is the
	 * constructor record unless another has been accepted since. It deletes that record's files as
	 * a side effect, then emits whatever db.deleteRecord emits, delivered through observeOnUI.
	 */
	override val delete: Observable<Record>
		get() = recordObs
			.firstElement()
			.doOnSuccess { filesService.deleteRecordFiles(it) }
			.flatMapObservable { db.deleteRecord(it) }
			.observeOnUI()
}
