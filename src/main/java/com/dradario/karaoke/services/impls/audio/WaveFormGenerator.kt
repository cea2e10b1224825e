/*
 * Reduces streamed audio sample buffers to a file of per-buffer max and min pairs beside the temp
 * file. Buffers passed to addData between start and stop are written on the IO scheduler; stop
 * completes the chain, which closes the file.
 */
package com.dradario.karaoke.services.impls.audio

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
    private val dataSubject = PublishSubject.create<ShortArray>()
    private val stopSubject = PublishSubject.create<Unit>()

    private var disposable: Disposable = Disposables.disposed()

    // Returns the [max, min] sample values of the buffer
    private fun getExtremes(data: ShortArray): ShortArray {
        var min: Short = Short.MAX_VALUE
        var max: Short = Short.MIN_VALUE

        // For example [3, -7, 5] returns [5, -7]; an empty buffer returns [Short.MIN_VALUE,
        // Short.MAX_VALUE].
        data.forEach { s ->
            max = maxOf(max, s)
            min = minOf(min, s)
        }

        return shortArrayOf(max, min)
    }


    fun addData(array: ShortArray) {
        dataSubject.onNext(array)
    }

    fun start() {
        if (fileOutputStream != null) {
            stop()
        }

        val targetFile = getExtremesFilePath(tempFile)
        targetFile.deleteIfExists()

        val stream = FileOutputStream(targetFile)
        fileOutputStream = stream

        // Ends any earlier recording chain through its takeUntil before the new chain subscribes,
        // so the new one misses this signal.
        stopSubject.onNext(Unit)

        // Buffers added before start are not written, since a PublishSubject replays nothing;
        // BUFFER keeps every pending buffer while the IO thread writes.
        disposable = dataSubject
            .takeUntil(stopSubject)
            .toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(Schedulers.io())
            .subscribe({ data: ShortArray ->
                val extremes = getExtremes(data)
                try {
                    stream.write(extremes.toByteArray())
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }, { e -> Timber.e(e) }, {
                try {
                    stream.close()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            })
    }

    fun stop() {
        try {
            stopSubject.onNext(Unit)
            fileOutputStream = null
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        /**
         * Same folder and base name with the extension .ext, so song.wav maps to song.ext.
         */
        fun getExtremesFilePath(tempFile: File): File = File(tempFile.parent, "${tempFile.nameWithoutExtension}.ext")
    }
}
