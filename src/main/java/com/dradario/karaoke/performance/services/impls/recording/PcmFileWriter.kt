/*
 * Records peak levels from PCM chunks to a sibling file of tempFile that has the same base name
 * and the extension ".ext". Callers push chunks through write; they reach the file only while
 * start has an active subscription. The subscription moves each chunk to the IO scheduler, reduces
 * it to a max/min pair and appends that pair's bytes. Chunks sent before start or after stop have
 * no subscriber and are dropped. stop disposes the subscription and closes the stream.
 */
package com.dradario.karaoke.performance.services.impls.recording

import com.dradario.karaoke.extensions.toByteArray
import com.dradario.karaoke.extensions2.deleteIfExists
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

class PcmFileWriter(private val tempFile: File) {

    private var outputStream: FileOutputStream? = null
    private val samples = PublishSubject.create<ShortArray>()
    /**
     * Starts already disposed, so start can dispose it unconditionally on the first call.
     */
    private var subscription: Disposable = Disposables.disposed()

    @Suppress("CheckResult")
    fun start() {
        // Closes any stream left from an earlier start before the file is deleted and reopened.
        outputStream?.let { stop() }
        val extensionFile = getExtensionFile(tempFile)
        extensionFile.deleteIfExists()
        outputStream = FileOutputStream(extensionFile)
        subscription.dispose()
        // BUFFER keeps every pending chunk queued while the IO thread writes, so fast producers
        // are not throttled.
        subscription = samples.toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(Schedulers.io())
            .subscribe({ shortArray ->
                val peakRange = shortArray.peakRange

                // A failed write is logged and only that chunk is lost; the subscription keeps
                // running.
                try {
                    outputStream?.write(peakRange.toByteArray())
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }, WriteErrorHandler)
    }

    fun write(array: ShortArray) {
        this.samples.onNext(array)
    }

    fun stop() {
        try {
            subscription.dispose()
            outputStream?.close()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Example: [3, -7, 5] gives [5, -7]; an empty array gives [Short.MIN_VALUE, Short.MAX_VALUE],
     * that is [-32768, 32767].
     */
    private val ShortArray.peakRange: ShortArray
        get() {
            var max = Short.MIN_VALUE
            var min = Short.MAX_VALUE
            for (sample in this) {
                max = maxOf(max, sample)
                min = minOf(min, sample)
            }

            return shortArrayOf(max, min)
        }

    private object WriteErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error)
        }
    }

    companion object {
        fun getExtensionFile(tempFile: File): File =
            File(tempFile.parent, "${tempFile.nameWithoutExtension}.ext")
    }
}
