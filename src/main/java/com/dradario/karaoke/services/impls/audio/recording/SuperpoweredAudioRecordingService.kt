/*
 * Drives a native audio engine for karaoke recording, playback, replay, pitch detection and
 * mixing. Kotlin calls the engine through the external functions at the end of the class, and the
 * engine reports back through the public callback methods, which push values into relays that
 * callers observe. prepare() sets up the engine and presets once, and release() clears that flag
 * and the track so the next prepare sets them up again. Each setter stores its value in a
 * BehaviorRelay before forwarding it to the engine, so the latest settings can be read back or
 * restored later. Playback controllers are built only after the engine reports the track duration.
 */
package com.dradario.karaoke.services.impls.audio.recording

import android.annotation.SuppressLint
import android.content.Context
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.deleteIfExists
import com.dradario.karaoke.base.file.TempFile
import com.dradario.karaoke.base.file.TempFile.ResultFileType.AUDIO
import com.dradario.karaoke.base.file.TempFile.TempFileType.AUDIO_MUSIC
import com.dradario.karaoke.base.file.TempFile.TempFileType.AUDIO_VOICE
import com.dradario.karaoke.performance.services.AudioPreset
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.performance.services.media.IPlaybackController
import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory
import com.dradario.karaoke.performance.services.media.State
import com.dradario.karaoke.performance.services.media.State.ENDED
import com.dradario.karaoke.performance.services.media.State.NOT_STARTED
import com.dradario.karaoke.performance.services.media.State.PAUSED
import com.dradario.karaoke.performance.services.media.State.PLAYING
import com.dradario.karaoke.performance.services.media.State.STOPPED
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.audio.NativeAssetFile
import com.dradario.karaoke.services.audio.NoteDetectService
import com.dradario.karaoke.services.effects.EffectsController
import com.dradario.karaoke.services.impls.audio.WaveFormGenerator
import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.dradario.karaoke.services.midi.util.MidiParser
import com.dradario.karaoke.services.replay.NativePlayerState
import com.dradario.karaoke.services.replay.NativePlayerState.END_OF_FILE
import com.dradario.karaoke.services.replay.NativePlayerState.LOAD_SUCCESS
import com.dradario.karaoke.services.replay.ReplayService
import com.dradario.midi.MidiFile
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileInputStream

class SuperpoweredAudioRecordingService(
    private val context: Context,
    clockService: IClockService,
    private val replayService: ReplayService
) : BaseRecordingService(context, clockService),
        NoteDetectService,
        EffectsController,
        IPlaybackControllerFactory {

    /**
     * Created anew by each prepare() call, so applyPostProcessing and postProcessFinishedCallback
     * must not run before prepare, because reading an unset lateinit property throws.
     */
    private lateinit var postProcessFinishObs: PublishRelay<String>
    /**
     * Stays null in fakeMode, and then recordingCallback drops the buffers.
     */
    private var waveFormGenerator: WaveFormGenerator? = null

    /**
     * Fed only by trackCallback when the engine reports LOAD_SUCCESS, and each value becomes one
     * playback controller.
     */
    override val trackDurationObs = BehaviorRelay.create<Int>()
    override val trackPositionObs = PublishRelay.create<Int>()

    override val musicTrackEventsObs = PublishRelay.create<NativePlayerState>()
    override val singingNoteObs = BehaviorRelay.create<Int>()
    override val midiGuideReadyObs = BehaviorRelay.create<List<MidiGuideEvent>>()
    /**
     * These relays keep the last value set, so muteOff can restore the volumes after muteOn has
     * zeroed them.
     */
    val audioPresetTuneObs = BehaviorRelay.create<Int>()
    val voiceVolumeObs = BehaviorRelay.create<Int>()
    val musicVolumeObs = BehaviorRelay.create<Int>()
    val musicPitchShiftObs = BehaviorRelay.create<Int>()
    val latencyDetectObs = BehaviorRelay.create<Int>()

    private val disposable = CompositeDisposable()

    /**
     * Written by the native pitch callback.
     */
    var singingNote: Int = 0

    /**
     * Each read asks the engine again, so the value is never cached here.
     */
    val trackDuration: Long
        get() = getTrackDurationMs()

    val trackPosition: Long
        get() = getTrackPositionMs()

    /**
     * Holds the track that is open, so createPlaybackController opens it only once until release
     * clears it.
     */
    private var backgroundFile: File? = null

    private var isSuperppoweredPrepared = false

    private var playbackEnabled = false

    var isLatencyDetectedSuccessfully = false

    /**
     * Rebuilt on each read from the current voice path: a voice file named take in some folder
     * gives take_mixed, with the same extension, in that folder.
     */
    private val mixedFile: File
        get() = File(getTempPath(AUDIO_VOICE)).let { File(it.parent, it.nameWithoutExtension + "_mixed" + AUDIO_VOICE.extension) }

    private val musicTempPath get() = getTempPath(AUDIO_MUSIC)

    private val voiceTempPath get() = getTempPath(AUDIO_VOICE)

    private fun openBackgroundTrack(file: File) {
        backgroundFile = file
        openBackgroundTrack(file.absolutePath)
    }

    /**
     * Lint warns because toLowerCase uses the default locale.
     */
    @SuppressLint("DefaultLocale")
    private fun prepareSuperpowered(context: Context) {

        // Later calls do nothing until release resets the flag.
        if (!isSuperppoweredPrepared) {

            isSuperppoweredPrepared = true
            isStarted = false
            postProcessFinishObs = PublishRelay.create()

            initSuperpowered(SAMPLE_RATE, BUFFER_SIZE, fakeMode)

            // Reads the whole presets asset, decodes it as UTF-8 and lowercases all of the JSON,
            // keys and values, before the engine parses it.
            context.assets.open("data/presets.json").run {
                val buffer = ByteArray(available()).also { read(it) }
                close()
                return@run buffer
            }.toString(Charsets.UTF_8).toLowerCase().let {
                initPresets(it)

            }

            replayService.init()
        }
    }

    fun applyPostProcessing(): Observable<String> {
        // Restores the stored volumes first, since muteOn may have zeroed them before mixing.
        muteOff()
        // Emits mixedFile's path when native code calls postProcessFinishedCallback. Connected before the
        // engine starts, so a result that comes before the caller subscribes is kept for it.
        val result = postProcessFinishObs.take(1).replay(1).autoConnect(0)
        startPostProcessing(voiceTempPath, musicTempPath, mixedFile.absolutePath)
        return result
    }

    /**
     * Opens the track only when none is open. A null MIDI path is skipped, and a blank one emits
     * an empty guide so waiting observers still get a value. A voice path is opened only if it is
     * not blank. The result emits a new controller for each duration value, and it emits at once
     * if a duration is already held.
     */
    override fun createPlaybackController(resources: SongResources): Observable<IPlaybackController> {

        if (backgroundFile == null) openBackgroundTrack(File(resources.trackPath))

        resources.midiGuidePath?.let {
            if (it.isNotBlank()) openMidiFile(it) else midiGuideReadyObs.accept(emptyList())
        }

        resources.voicePath?.takeIf { it.isNotBlank() }?.let {
            openLeadVocal(it)
        }


        return trackDurationObs
                .map { SuperpoweredPlaybackController(resources = resources, duration = it.toLong()) }
    }

    override fun createTempFile() = TempFile(AUDIO_VOICE, AUDIO, voiceTempPath)

    fun deleteTempFiles() {
        createTempFile().delete(context)
    }

    /**
     * A stored value is skipped so that the caller gets the result of this run, not an old one.
     * Connecting before the native call keeps a callback that arrives before anyone subscribes.
     */
    override fun detectLatency(): Observable<Int> {
        val result = latencyDetectObs.skip(if (latencyDetectObs.hasValue()) 1L else 0L).replay(1).autoConnect(0)
        detectSuperpoweredLatency()
        return result
    }

    fun enablePlayback(enabled: Boolean) {
        playbackEnabled = enabled
        enablePlaybackSuperpowered(enabled)
    }

    /**
     * A latency of zero or less counts as failure: latencyCallback(0) publishes 50 and sets the
     * flag to false, while latencyCallback(120) publishes 120 and sets it to true.
     */
    fun latencyCallback(latency: Int) {
        isLatencyDetectedSuccessfully = latency > 0
        latencyDetectObs.accept(if (isLatencyDetectedSuccessfully) latency else DEFAULT_LATENCY_MS)
    }

    fun muteOff() {
        // Volumes that were never set restore as 0.
        setVoiceVolume(voiceVolumeObs.value ?: 0)
        setMusicVolumeLevel(musicVolumeObs.value ?: 0)
    }

    fun muteOn() {
        setVoiceVolume(0)
        setMusicVolumeLevel(0)
    }

    fun onBackground() {
        onBackgroundSuperpowered()
    }

    fun onForeground() {
        onForegroundSuperpowered()
    }

    override fun openMidiFile(path: String, isAsset: Boolean) {

        // isAsset picks between the app assets and the file system, and use closes the stream even
        // when parsing fails.
        val inputStream = if (isAsset) context.assets.open(path) else FileInputStream(File(path))

        inputStream.use { stream ->
            MidiParser.getMidiGuideEvents(MidiFile(stream))?.let {
                midiGuideReadyObs.accept(it)
            }
        }
    }

    override fun openTrack(path: String) {
        openBackgroundTrack(path)
    }

    override fun pause() {
        // Pauses the engine before the base class updates its own state.
        pauseProcessingSuperpowered()
        super.pause()
    }

    fun pitchDetectedCallback(note: Int) {
        singingNote = note
    }

    fun postProcessFinishedCallback() {
        postProcessFinishObs.accept(mixedFile.absolutePath)
    }

    override fun prepare() {
        prepareSuperpowered(context)
    }

    fun prepareRecording() {
        // Creates both temp files, then hands the engine their paths with every occurrence of the
        // extension removed.
        createIfNeeded(musicTempPath)
        createIfNeeded(voiceTempPath)

        if (!fakeMode) {
            // The generator reads the voice file and is stopped in stop().
            waveFormGenerator = WaveFormGenerator(File(voiceTempPath)).also { it.start() }
        }

        setMusicRecordingPath(musicTempPath.replace(AUDIO_MUSIC.extension, String.EMPTY))
        setVoiceRecordingPath(voiceTempPath.replace(AUDIO_VOICE.extension, String.EMPTY))

        // mkdirs makes sure the folders exist, then deleteIfExists clears the voice path itself,
        // so nothing stays at that path.
        getTempPath(AUDIO_VOICE).let {
            File(it).run {
                mkdirs()
                deleteIfExists()
            }
        }
    }

    fun recordingCallback(buffer: ShortArray) {
        waveFormGenerator?.addData(buffer)
    }

    override fun release() {
        backgroundFile = null
        isSuperppoweredPrepared = false
        disposable.clear()
        releaseSuperpowered()
    }

    override fun resume() {

        // If nothing has started yet, this does a full start. If the engine is running but paused,
        // it resumes the engine.
        if (isStarted.not()) {
            start()
        } else if (isPaused) {
            resumeProcessingSuperpowered()
        }
        super.resume()
    }

    override fun setAudioPreset(preset: AudioPreset) {
        setPreset(preset.index)
    }

    /**
     * Each setter below records the value in its relay first and then applies it in the engine.
     */
    override fun setLatency(value: Int) {
        latencyDetectObs.accept(value)
        adjustLatency(value)
    }

    override fun setMusicPitchShift(value: Int) {
        musicPitchShiftObs.accept(value)
        setMusicPitchShiftAmount(value)
    }

    override fun setPresetCustomTune(percent: Int) {
        audioPresetTuneObs.accept(percent)
        setCustomTune(percent)
    }

    fun setRecordingMusicVolume(percent: Int) {
        musicVolumeObs.accept(percent)
        setMusicVolumeLevel(percent)
    }

    fun setRecordingVoiceVolume(percent: Int) {
        voiceVolumeObs.accept(percent)
        setVoiceVolume(percent)
    }

    override fun start() {
        // Native processing starts only once, with the playback choice that enablePlayback last
        // made.
        if (isStarted.not()) startProcessingSuperpowered(playbackEnabled)
        super.start()
    }

    override fun startRecording() {
        // Repeated calls do nothing until stop clears the flag.
        if (isRecordingStarted) return
        isRecordingStarted = true
        startRecordingSuperpowered()
        startPlaybackSuperpowered()
    }

    fun startReplay() {
        start()
        // Plays back the recorded voice and music temp files together.
        startReplaySuperpowered(voiceTempPath, musicTempPath)
    }

    override fun stop() {
        // Stops recording before stopping processing, then resets the flag so that recording can
        // start again.
        stopRecordingSuperpowered()
        stopProcessingSuperpowered()
        waveFormGenerator?.stop()
        isRecordingStarted = false
        super.stop()
    }

    override fun stopRecording() {
        stop()
    }

    fun trackCallback(event: Int, trackDuration: Int) {
        // event is an index into NativePlayerState, and indexes past the end are ignored.
        // trackDuration is used only when that entry is LOAD_SUCCESS.
        if (NativePlayerState.values().size <= event) return
        NativePlayerState.values()[event].let {
            musicTrackEventsObs.accept(it)
            if (it == LOAD_SUCCESS) this.trackDurationObs.accept(trackDuration)
        }
    }

    fun trackPositionCallback(trackPosition: Int) {
        trackPositionObs.accept(trackPosition)
    }

    /* jni */

    private external fun initSuperpowered(samplerate: Int, buffersize: Int, fakeMode: Boolean)
    private external fun openBackgroundTrack(trackPath: String)
    private external fun openLeadVocal(trackPath: String)
    private external fun getTrackDurationMs(): Long
    private external fun adjustLatency(latencyMs: Int)
    private external fun startProcessingSuperpowered(playBack: Boolean)
    private external fun detectSuperpoweredLatency()
    private external fun stopProcessingSuperpowered()
    private external fun startRecordingSuperpowered()
    private external fun startPostProcessing(pathVoice: String, pathMusic: String, outputPath: String)
    private external fun setVoiceRecordingPath(path: String)
    private external fun setMusicRecordingPath(path: String)
    private external fun stopRecordingSuperpowered()
    private external fun onBackgroundSuperpowered()
    private external fun onForegroundSuperpowered()
    private external fun pauseProcessingSuperpowered()
    private external fun resumeProcessingSuperpowered()
    private external fun startReplaySuperpowered(pathVoice: String, pathMusic: String)
    private external fun openMidiGuide(notes: IntArray)
    private external fun setCustomTune(value: Int)
    private external fun setPreset(preset: Int)
    private external fun startPlaybackSuperpowered()
    private external fun stopPlayBackSuperpowered()
    private external fun enablePlaybackSuperpowered(enable: Boolean)
    private external fun setMusicVolumeLevel(value: Int)
    private external fun setVoiceVolume(value: Int)
    private external fun setMusicPitchShiftAmount(value: Int)
    private external fun getTrackPositionMs(): Long
    private external fun releaseSuperpowered()
    private external fun initPresets(json: String)

    external fun setCropStart(percent: Float)
    external fun setCropFinish(percent: Float)
    external fun setLeadVocalEnabled(enabled: Boolean)

    /**
     * Its state starts at NOT_STARTED. play() sets PLAYING and starts the engine, while pause()
     * and stop() change only the state, not the engine.
     */
    private inner class SuperpoweredPlaybackController(
        override val duration: Long,
        override val resources: SongResources
    ) : IPlaybackController {

        override val state: BehaviorRelay<State> = BehaviorRelay.createDefault(NOT_STARTED)
        // Positions come from the engine in milliseconds.
        override val progress = trackPositionObs.map { it.toLong() }

        init {
            // The first END_OF_FILE from the engine moves the state to ENDED. The subscription is
            // held in the service's disposable, so release clears it.
            disposable.add(musicTrackEventsObs.distinctUntilChanged()
                    .filter { it == END_OF_FILE }
                    .firstOrError()
                    .map { ENDED }
                    .subscribe(state))
        }

        override fun play() {
            state.accept(PLAYING)
            start()
        }

        override fun pause() {
            state.accept(PAUSED)
        }

        override fun stop() {
            state.accept(STOPPED)
        }
    }

    override fun openTrack(file: NativeAssetFile) {
        // Asset-backed tracks are not handled here.
    }
}
