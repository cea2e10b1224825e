/*
 * Drives a DeepAR-based camera recorder by turning each public call and surface callback into a
 * DeepArAction pushed onto one serialized subject. A single-thread scheduler folds those actions,
 * each through its own reduce, into a RecordingState published by stateSubject, so reductions run
 * one at a time in the order they were sent. Separate subscriptions watch slices of that state and
 * perform the side effects: creating or releasing the camera recorder, switching masks and
 * filters, and starting, pausing, resuming or stopping the DeepAR recording. Results leave through
 * recordingStartedRelay, savedFileRelay and sessionSavedRelay. initDeepAr must run before any
 * method that reads deepAr.
 */
package com.dradario.karaoke.performance.services.impls.recording

import ai.deepar.ar.DeepAR
import ai.deepar.ar.a_2
import ai.deepar.ar.b_2
import android.content.Context
import android.graphics.Bitmap
import android.view.SurfaceHolder
import com.dradario.karaoke.extensions2.subscribeToSubject
import com.dradario.karaoke.extensions2.subscribeWithLog
import com.dradario.karaoke.performance.effects.DeepArEffect
import com.dradario.karaoke.performance.effects.DeepArFilter
import com.dradario.karaoke.performance.services.FilesContainer
import com.dradario.karaoke.base.file.TempFile
import com.dradario.karaoke.performance.services.impls.recording.actions.ClearSurfaceAction
import com.dradario.karaoke.performance.services.impls.recording.actions.DeepArAction
import com.dradario.karaoke.performance.services.impls.recording.actions.InitCameraAction
import com.dradario.karaoke.performance.services.impls.recording.actions.InitDeepArAction
import com.dradario.karaoke.performance.services.impls.recording.actions.PauseRecordingAction
import com.dradario.karaoke.performance.services.impls.recording.actions.RecordingState
import com.dradario.karaoke.performance.services.impls.recording.actions.ReleaseCameraAction
import com.dradario.karaoke.performance.services.impls.recording.actions.ReleaseDeepArAction
import com.dradario.karaoke.performance.services.impls.recording.actions.ResumeRecordingAction
import com.dradario.karaoke.performance.services.impls.recording.actions.SetCameraEnabledAction
import com.dradario.karaoke.performance.services.impls.recording.actions.SetEffectAction
import com.dradario.karaoke.performance.services.impls.recording.actions.SetFilterAction
import com.dradario.karaoke.performance.services.impls.recording.actions.SetRenderSurfaceAction
import com.dradario.karaoke.performance.services.impls.recording.actions.StartRecordingAction
import com.dradario.karaoke.performance.services.impls.recording.actions.StopRecordingAction
import com.dradario.karaoke.performance.services.impls.recording.actions.SwitchCameraAction
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.Executors

/**
 * Implements both DeepAR's a_2 interface and SurfaceHolder.Callback, so surface size changes
 * arrive here and are turned into actions rather than applied directly.
 */
class DeepArVideoRecorder constructor(
        private val context: Context,
        filesContainer: FilesContainer) : AbstractRecorder(filesContainer),
        a_2,
        SurfaceHolder.Callback {

    private var surfaceHolder: SurfaceHolder? = null

    /**
     * Non-null exactly while a camera is held; initRecorder and releaseRecorder use it as the
     * guard against creating or releasing twice.
     */
    private var recorder: b_2? = null
    /**
     * Set only by initDeepAr; every other method that reads it throws
     * UninitializedPropertyAccessException if called first.
     */
    private lateinit var deepAr: DeepAR

    /**
     * Serialized so callers on any thread, including the SurfaceHolder callbacks, can emit
     * concurrently without breaking the scan below.
     */
    private val actionSubject = PublishSubject.create<DeepArAction>().toSerialized()

    val recordingActiveSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val sessionSavedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    val savedFileRelay: PublishRelay<TempFile> = PublishRelay.create()

    /**
     * Holds the latest reduced state; starts with a default RecordingState so subscribers get a
     * value before any action arrives.
     */
    private val stateSubject = BehaviorSubject.createDefault(RecordingState())

    private val recordingStartedRelay = PublishRelay.create<Unit>()

    /**
     * Set to true only in d() and then handed to every later InitCameraAction.
     */
    private var frozen = false
    /**
     * Tells b() whether the finished file should be kept (true after stop()) or discarded.
     */
    private var stopped = false

    /**
     * Creates the DeepAR instance synchronously, then queues its initialisation so it runs on the
     * DeepAR thread after any actions already queued.
     */
    fun initDeepAr() {
        deepAr = DeepAR(context)

        actionSubject.onNext(
                InitDeepArAction(
                        deepAr,
                        context,
                        this
                )
        )
    }

    /**
     * Synchronized because it is called both by outside callers and from the camera-enabled
     * subscription on deepArScheduler; the null check and assignment must not interleave.
     */
    @Synchronized
    fun initRecorder(): Boolean {
        // Returns false without queuing anything when a recorder already exists, so a repeated
        // enable does not open a second camera.
        if (recorder != null) return false

        recorder = b_2()
        actionSubject.onNext(
                InitCameraAction(
                        frozen,
                        deepAr,
                        recorder!!,
                        recordingActiveSubject
                )
        )

        return true
    }

    /**
     * Also synchronized for the same check-then-clear on recorder; does nothing when no recorder
     * exists.
     */
    @Synchronized
    fun releaseRecorder() {
        recorder?.let {
            actionSubject.onNext(
                    ReleaseCameraAction(
                            it,
                            recordingActiveSubject
                    )
            )
        }
        // Cleared immediately even though the release action runs later, so an initRecorder call
        // right after this creates a fresh recorder.
        recorder = null
    }

    fun release() {
        releaseRecorder()
        // Queued after the camera release action, so on the single DeepAR thread the camera is
        // released before DeepAR itself.
        actionSubject.onNext(ReleaseDeepArAction(deepAr))
        surfaceHolder?.removeCallback(this)
    }

    fun setSurfaceHolder(surfaceHolder: SurfaceHolder) {
        // Detaches from any previous holder first so only the newest one delivers surface
        // callbacks to this object.
        this.surfaceHolder?.removeCallback(this)
        this.surfaceHolder = surfaceHolder
        this.surfaceHolder?.apply { addCallback(surfaceHolder@this@DeepArVideoRecorder) }
    }

    /**
     * Queues a surface clear, drops the holder, then points rendering at no surface with a 0 x 0
     * size, in that order.
     */
    fun detachSurface() {
        actionSubject.onNext(ClearSurfaceAction())
        surfaceHolder?.removeCallback(this)
        surfaceHolder = null
        actionSubject.onNext(
                SetRenderSurfaceAction(
                        deepAr,
                        null,
                        0,
                        0
                )
        )
    }

    /**
     * Feeds the flag into SetCameraEnabledAction, whose reduced isCameraEnabled drives recorder
     * creation or release in init.
     */
    fun setMirrored(mirrored: Boolean) {
        actionSubject.onNext(SetCameraEnabledAction(mirrored))
    }

    /**
     * Returns the relay that fires once a() runs; callers should subscribe right away because
     * PublishRelay keeps no past value.
     */
    fun startRecording(): PublishRelay<Unit> {
        stopped = false

        actionSubject.onNext(StartRecordingAction())
        return recordingStartedRelay
    }

    /**
     * Only queues a switch when a recorder exists; otherwise the call is a no-op.
     */
    fun refresh() {
        recorder?.let { recorder ->
            actionSubject.onNext(
                    SwitchCameraAction(
                            recorder
                    )
            )
        }
    }

    override fun resume() {
        actionSubject.onNext(ResumeRecordingAction())
    }

    override fun pause() {
        actionSubject.onNext(PauseRecordingAction())
    }

    /**
     * Marks the stop before queuing it so b() sees stopped as true when the file is finished.
     */
    override fun stop() {
        stopped = true
        actionSubject.onNext(StopRecordingAction())
    }

    /**
     * Signals every subscriber of the relay returned by startRecording.
     */
    override fun a() {
        recordingStartedRelay.accept(Unit)

    }

    /**
     * When stopped is true, emits a new TempFile for the video; otherwise clears such a TempFile
     * and reports the session as saved. Both branches reset stopped to false.
     */
    override fun b() {
        if (stopped) {
            savedFileRelay.accept(createTempFile())
        } else {
            createTempFile().clear()
            sessionSavedRelay.accept(true)
        }

        stopped = false
    }

    /**
     * Besides marking frozen, forces recordingActiveSubject to true.
     */
    override fun d() {
        frozen = true
        recordingActiveSubject.onNext(true)
    }

    /**
     * Each size change re-targets rendering at this holder; the reducer stores the width and
     * height later used to scale the recording.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        actionSubject.onNext(
                SetRenderSurfaceAction(
                        deepAr,
                        holder,
                        width,
                        height
                )
        )
    }

    /**
     * Mirrors detachSurface's last step: rendering points at no surface, sized 0 x 0.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        actionSubject.onNext(
                SetRenderSurfaceAction(
                        deepAr,
                        null,
                        0,
                        0
                )
        )
    }

    /**
     * Builds the file description from the same getTempPath(VIDEO) call that startVideoRecording
     * uses, with the result going to the container's destination directory.
     */
    override fun createTempFile(): TempFile {
        return TempFile(
                tempPath = getTempPath(TempFile.FileType.VIDEO),
                fileType = TempFile.FileType.VIDEO,
                tempDirPath = filesContainer.tempDir.absolutePath,
                resultDirPath = filesContainer.destDir.absolutePath
        )
    }

    fun setFilter(filter: DeepArFilter) {
        actionSubject.onNext(
                SetFilterAction(
                        filter
                )
        )
    }

    fun setEffect(effect: DeepArEffect) {
        actionSubject.onNext(
                SetEffectAction(
                        effect
                )
        )
    }

    /**
     * These callbacks are accepted but ignored.
     */
    override fun a(bitmap: Bitmap?) {}
    override fun a(message: String) {}
    override fun surfaceCreated(holder: SurfaceHolder) {}
    override fun a(z: Boolean) {}
    override fun c() {}

    /**
     * Makes sure the temp path exists before handing it to DeepAR.
     */
    private fun startVideoRecording(width: Int, height: Int) {
        val tempPath = getTempPath(TempFile.FileType.VIDEO)
        createIfNeeded(tempPath)

        // Scale the output so the recorded video is 720 px wide
        val scale: Float = 720f / width
        // For a surface 1080 px wide the scale is 720 / 1080 ≈ 0.667; for 1440 px it is 0.5.
        deepAr.startVideoRecording(tempPath, scale, false)
    }

    /**
     * One worker thread, so action reduction and all DeepAR calls below run strictly one after
     * another.
     */
    private val deepArScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    init {
        // scan emits its seed RecordingState first, then one reduced state per action; every
        // state, repeated or not, goes to stateSubject.
        actionSubject
                .observeOn(deepArScheduler)
                .scan(
                        RecordingState(),
                        BiFunction { state: RecordingState, action: DeepArAction -> action.reduce(state) }
                )
                .doOnNext { Timber.d("VideoRecordingState: $it") }
                .subscribeToSubject(stateSubject)

        // Reacts only when isCameraEnabled flips, then creates the recorder if missing or releases
        // it.
        stateSubject
                .map { state -> state.isCameraEnabled }
                .distinctUntilChanged()
                .observeOn(deepArScheduler)
                .subscribeWithLog { isCameraEnabled ->
                    if (isCameraEnabled) {
                        if (recorder == null) {
                            initRecorder()
                        }
                    } else {
                        releaseRecorder()
                    }
                }

        // Effects are only switched once the camera is ready, and only when the effect differs
        // from the last one applied.
        stateSubject
                .filter { state ->
                    state.isCameraReady
                }
                .map { state ->
                    state.currentEffect
                }
                .distinctUntilChanged()
                .observeOn(deepArScheduler)
                .subscribeWithLog { currentEffect ->
                    deepAr.switchEffect("masks", currentEffect.filePath)
                }

        // Same pattern as masks, but into the "filters" slot, so a filter and a mask can be active
        // together.
        stateSubject
                .filter { state ->
                    state.isCameraReady
                }
                .map { state ->
                    state.currentFilter
                }
                .distinctUntilChanged()
                .observeOn(deepArScheduler)
                .subscribeWithLog { currentFilter ->
                    deepAr.switchEffect("filters", currentFilter.filePath)
                }

        // Only while recording has started on a ready camera, and only when the paused flag
        // changes; e.g. states paused=false, false, true lead to one resume call, then one pause
        // call.
        stateSubject
                .filter { state ->
                    state.isRecordingStarted
                            && state.isCameraReady
                }
                .distinctUntilChanged { state1, state2 ->
                    state1.isRecordingPaused == state2.isRecordingPaused
                }
                .observeOn(deepArScheduler)
                .subscribeWithLog { state ->
                    if (state.isRecordingPaused) {
                        deepAr.pauseVideoRecording()
                    } else {
                        deepAr.resumeVideoRecording()
                    }
                }

        // Starts recording with the stored surface size when isRecordingStarted turns true on a
        // ready camera, and stops it when it turns false.
        stateSubject
                .filter { state -> state.isCameraReady }
                .distinctUntilChanged { state1, state2 ->
                    state1.isRecordingStarted == state2.isRecordingStarted
                }
                .observeOn(deepArScheduler)
                .subscribeWithLog { state ->
                    if (state.isRecordingStarted) {
                        startVideoRecording(state.surfaceWidth, state.surfaceHeight)
                    } else {
                        deepAr.stopVideoRecording()
                    }
                }

        // Completes the streams and shuts down the render thread once DeepAR is released
        stateSubject
                .map { state -> state.deepArState }
                .filter { deepArState -> deepArState == RecordingState.DeepArStatus.DeepArReleased }
                .skip(1L)
                .subscribeWithLog {
                    // The skip(1L) means the first released state is ignored; only the second one
                    // completes both subjects and shuts the worker thread down, after which
                    // nothing more is reduced.
                    actionSubject.onComplete()
                    stateSubject.onComplete()

                    deepArScheduler.shutdown()
                }
    }
}
