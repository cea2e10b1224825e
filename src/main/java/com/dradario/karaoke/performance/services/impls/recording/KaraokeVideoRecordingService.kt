/*
 * Records karaoke video through a CameraService that is handed in by setCamera, and announces
 * preview start, recording start, finish and errors on relays. init() runs once until release().
 * It configures, starts and resumes the camera, prepares recording into the video temp path at the
 * current view size, and signals the preview after a delay. Lifecycle calls before init are
 * ignored. isRecording changes only inside the camera's start and end callbacks, so it turns true
 * or false only once the camera confirms.
 */
package com.dradario.karaoke.performance.services.impls.recording

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.base.file.TempFile
import com.dradario.karaoke.performance.services.media.video.CameraService
import com.dradario.karaoke.performance.services.media.video.VideoRecordingService
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.impls.audio.recording.BaseRecordingService
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class KaraokeVideoRecordingService(
        private val context: Context,
        clockService: IClockService

) : BaseRecordingService(context, clockService), VideoRecordingService {

    val previewStartedObservable: PublishRelay<Boolean> = PublishRelay.create()
    val recordingFinishedObservable: PublishRelay<TempFile> = PublishRelay.create()
    val recordingStartedObservable: PublishRelay<Unit> = PublishRelay.create()
    val recordingErrorObservable: PublishRelay<Throwable> = PublishRelay.create()

    private var cameraService: CameraService? = null
    /**
     * Guards the camera setup in init and gates pause, resume and start. Only release resets it.
     */
    private var isInited = false
    var isRecording = false
        private set
    /**
     * Read only by init, so setViewSize must come before init to affect recording.
     */
    private var viewSize = Size(RECORDING_WIDTH, RECORDING_HEIGHT)

    /**
     * Emits true on previewStartedObservable after delay milliseconds, for example 1000 after init
     * and 1500 after start.
     */
    private fun startPreviewWithDelay(delay: Long) {
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .firstOrError()
                .safetySubscribe {
                    previewStartedObservable.accept(true)
                }
    }

    /**
     * Wraps the video temp path as a VIDEO result file. stopRecording emits this.
     */
    override fun createTempFile(): TempFile {
        val path = getTempPath(TempFile.TempFileType.VIDEO)
        return TempFile(tempFilePath = path,
                resultFileType = TempFile.ResultFileType.VIDEO,
                fileType = TempFile.TempFileType.VIDEO)
    }

    override fun prepare() {
        // video doesn't need prepare
    }

    override fun init() {
        // Any call after the first, until release, does nothing.
        if (isInited) return
        cameraService?.init()
        cameraService?.presetRecordingSize(RECORDING_WIDTH, RECORDING_HEIGHT)
        cameraService?.start()
        cameraService?.resume()

        val filePath = getTempPath(TempFile.TempFileType.VIDEO)

        createIfNeeded(filePath)

        cameraService?.prepareRecording(filePath, viewSize)

        startPreviewWithDelay(PREVIEW_INIT_DELAY)

        isInited = true
    }

    override fun pause() {
        if (isInited) cameraService?.pause()
    }

    override fun pauseRecording() {
        if (isInited) cameraService?.pauseRecording()
    }

    /**
     * Clears the camera and both flags, so a new setCamera and init can start over.
     */
    override fun release() {
        cameraService?.release { }
        cameraService = null
        isInited = false
        isRecording = false
    }

    override fun resume() {
        if (isInited) cameraService?.resume()
    }

    override fun resumeRecording() {
        if (isInited) cameraService?.resumeRecording()
    }

    override fun setCamera(service: CameraService) {
        // Keeps the first camera service. Later ones are ignored until release clears it.
        if (cameraService != null) return
        cameraService = service
    }

    override fun setFilter(position: Int) {
        cameraService?.setFilter(position)
    }

    override fun setVideoBg(position: Int) {
        cameraService?.setVideoBg(position)
    }

    override fun setViewSize(size: Size) {
        viewSize = size
    }

    override fun start() {
        if (isInited) {
            super.start()
            cameraService?.start()
            startPreviewWithDelay(PREVIEW_STARTED_DELAY)
        }
    }

    @SuppressLint("CheckResult")
    override fun startRecording() {
        // isRecording becomes true only in the callback, so the start event fires when the camera
        // reports recording.
        if (isRecording) return

        cameraService?.startRecording {
            isRecording = true
            recordingStartedObservable.accept()
        }
    }

    override fun stop() {
        cameraService?.stop()
    }

    @SuppressLint("CheckResult")
    override fun stopRecording() {
        // Ignored unless a started recording was confirmed. The finished file is emitted from the
        // end callback.
        if (!isRecording) return

        cameraService?.endRecording {
            isRecording = false
            recordingFinishedObservable.accept(createTempFile())
        }
    }

    override fun switchCameraFacing() {
        cameraService?.switchCamera()
    }
}
