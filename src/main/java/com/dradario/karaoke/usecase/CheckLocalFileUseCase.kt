/*
 * Checks whether a record's recorded file is on disk, returning a Maybe, a Boolean or a Single
 * pair. Each form reads the video path when withVideo is set and the audio path otherwise.
 */
package com.dradario.karaoke.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.entities.Record
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File

/**
 * A path containing this segment counts as missing in executeSync and execute.
 */
private const val OLD_RECORDS_FOLDER = "/Records/"

class CheckLocalFileUseCase : UseCase<Record, Single<Pair<Record, Boolean>>> {

    /**
     * Emits the record only when its file exists. Unlike the other two methods, it does not reject
     * paths in OLD_RECORDS_FOLDER.
     */
    fun executeMaybe(param: Record) : Maybe<Record> = Maybe.fromCallable {
        val path =
            if (param.withVideo) param.pathContainer.recordedVideoPath
            else param.pathContainer.recordedAudioPath
        if (path.isNullOrBlank() || !File(path).exists()) null else param
    }

    fun executeSync(param: Record) : Boolean {
        val path =
            if (param.withVideo) param.pathContainer.recordedVideoPath
            else param.pathContainer.recordedAudioPath
        return !path.isNullOrBlank() && !path.contains(OLD_RECORDS_FOLDER) && File(path).exists()
    }

    override fun execute(param: Record): Single<Pair<Record, Boolean>> {
        val path =
            if (param.withVideo) param.pathContainer.recordedVideoPath
            else param.pathContainer.recordedAudioPath
        // Single.just takes a value that is already computed, so the disk check runs when execute
        // is called, not when the Single is subscribed.
        return Single.just(param to (!path.isNullOrBlank() && !path.contains(OLD_RECORDS_FOLDER) && File(path).exists()))
    }
}
