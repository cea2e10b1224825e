/*
 * Records a compact waveform summary of a recording. Each sample chunk passed to addData is
 * reduced to its maximum and minimum, and that pair is appended to a file beside tempFile with the
 * .ext extension. start opens the file and subscribes to the chunk subject on the io scheduler,
 * and stop ends the subscription and closes the stream. Chunks added before start are dropped,
 * because the subject has no subscriber yet.
 */
package com.dradario.karaoke.performance.services.impls.recording

import com.dradario.karaoke.base.extensions.deleteIfExists
import com.dradario.karaoke.util.toByteArray

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

class WaveFormGenerator(private val tempFile: File) {
    private var fileOutputStream: FileOutputStream? = null
    private val dataSubject: PublishSubject<ShortArray> = PublishSubject.create()
    /**
     * Starts out disposed, so the first start can dispose it unconditionally.
     */
    private var disposable: Disposable = Disposables.disposed()

    /**
     * For [3, -7, 5] this returns [5, -7]; an empty chunk returns [Short.MIN_VALUE,
     * Short.MAX_VALUE].
     */
    private fun getExtremes(data: ShortArray): ShortArray {
        var extremeMax = Short.MIN_VALUE
        var extremeMin = Short.MAX_VALUE

        data.forEach {
            extremeMax = maxOf(extremeMax, it)
            extremeMin = minOf(extremeMin, it)
        }

        return shortArrayOf(extremeMax, extremeMin)
    }

    fun addData(array: ShortArray) {
        dataSubject.onNext(array)
    }

    fun start() {
        if (fileOutputStream != null) {
            stop()
        }

        val extremesFile = getExtremesFilePath(tempFile)

        extremesFile.deleteIfExists()

        fileOutputStream = FileOutputStream(extremesFile)

        disposable.dispose()
        // BUFFER queues chunks without limit while the io thread writes them.
        disposable = dataSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    val extremes = getExtremes(it)
                    // A failed write is logged and that chunk is skipped; the subscription keeps
                    // running.
                    try {
                        fileOutputStream?.write(extremes.toByteArray())
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                },
                {
                    Timber.e(it)
                }
            )
    }

    fun stop() {
        try {
            disposable.dispose()
            fileOutputStream?.close()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        /**
         * For /a/take.wav this gives /a/take.ext.
         */
        fun getExtremesFilePath(tempFile: File) = File(tempFile.parent, tempFile.nameWithoutExtension + ".ext")
    }
}
