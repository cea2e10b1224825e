/*
 * Connects a native audio engine, reached through the external functions, to reactive relays for
 * recording, replaying, mixing and playing back a karaoke track. Each setter forwards its value to
 * the engine and publishes it on a BehaviorRelay, so the last value can be read again, as muteOff
 * does. The callback methods take engine events, positions and PCM buffers and push them into the
 * relays, the AAC encoder thread and the PCM writer. Post-processing reuses the encoder to write a
 * "_mixed" file and emits its path only after the encoder thread is joined. SongPlayback exposes
 * the music track as a Player once its duration is known.
 */
package com.dradario.karaoke.performance.services.impls.recording

import android.content.Context
import com.dradario.karaoke.extensions.toByteArray
import com.dradario.karaoke.performance.services.AacEncoderThread
import com.dradario.karaoke.performance.services.AudioPreset
import com.dradario.karaoke.performance.services.FilesContainer
import com.dradario.karaoke.performance.services.Player
import com.dradario.karaoke.performance.services.PlayerState
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.base.file.TempFile
import com.dradario.karaoke.base.file.TempFile.FileType.AUDIO_MUSIC
import com.dradario.karaoke.base.file.TempFile.FileType.AUDIO_VOICE
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

class AudioRecordingService(
    private val context: Context,
    filesContainer: FilesContainer
) : AbstractRecorder(filesContainer),
    PlaybackControllerFactory {

  /**
   * Callbacks turn an int code into a constant through values()[event], so the declaration order
   * must match the codes: 4 gives END_OF_FILE, and a code of 12 or more throws
   * ArrayIndexOutOfBoundsException.
   */
  enum class TrackEvent {
    LOAD_SUCCESS
    , LOAD_ERROR
    , HLS_NETWORK_ERROR
    , PROGRESSIVE_DOWNLOAD_ERROR
    , END_OF_FILE
    , JOG_PARAMETER
    , DURATION_CHANGED
    , LOOP_END
    , LOOP_START_REVERSE
    , PLAYING
    , PAUSED
    , RESTARTED
  }

  val audioPresetTuneObs = BehaviorRelay.create<Int>()
  val voiceVolumeObs = BehaviorRelay.create<Int>()
  val musicVolumeObs = BehaviorRelay.create<Int>()
  val pitchShiftObs = BehaviorRelay.create<Int>()
  /**
   * Starts at -1, so a subscriber from detectLatency sees -1 first, then whatever latencyCallback
   * emits.
   */
  val latencyDetectObs = BehaviorRelay.createDefault<Int>(-1)
  val postProcessFinishObs = BehaviorRelay.create<String>()
  val replayDurationObs = BehaviorRelay.create<Int>()
  val replayProgressObs = BehaviorRelay.create<Int>()
  val replayTrackEventsObs = PublishRelay.create<TrackEvent>()!!
  val trackDurationObs = BehaviorRelay.create<Int>()
  val trackProgressObs = PublishRelay.create<Int>()
  val musicTrackEventsObs = PublishRelay.create<TrackEvent>()

  /**
   * Set before the native init runs, so every later prepare call does nothing.
   */
  private var isSuperppoweredPrepared = false
  private var backgroundFile: File? = null
  private var playbackEnabled = false
  private var waveFormGenerator: PcmFileWriter? = null
  private var encoder: AacEncoderThread? = null
  /**
   * Rewritten on each replay event by the init pipeline, so replay positions are dropped after
   * END_OF_FILE until some other replay event arrives.
   */
  private var endOfFileReached = false

  var isLatencyDetectedSuccessfully = false

  init {
    // Reset the replay progress and pause once the replay reaches its end
    replayTrackEventsObs
        .doOnNext { endOfFileReached = (it == TrackEvent.END_OF_FILE) }
        .filter { it == TrackEvent.END_OF_FILE }
        .subscribe {
          replayProgressObs.accept(0)
          // Calls the base pause directly, so only the recorder state changes and
          // pauseProcessingSuperpowered is not called.
          super.pause()
        }
  }

  /**
   * Initialises the engine at 44100 with 512 as its buffer size, then passes the whole presets
   * asset, lowercased, to the engine.
   */
  private fun prepareSuperpowered(context: Context) {
    if (!isSuperppoweredPrepared) {
      isSuperppoweredPrepared = true
      initSuperpowered(44100, 512)
      val inputStream = context.assets.open("data/presets.json")
      val buffer = ByteArray(inputStream.available())
      inputStream.read(buffer)
      inputStream.close()
      val json = String(buffer, Charsets.UTF_8).toLowerCase()
      initPresets(json)
    }
  }

  override fun prepare() {
    prepareSuperpowered(context)
  }

  override fun setAudioPreset(preset: AudioPreset) {
    setPreset(preset.index)
  }

  /**
   * The File is kept so createPlaybackController can tell a track is already open; the call below
   * goes to the external String overload.
   */
  override fun openBackgroundTrack(file: File) {
    backgroundFile = file
    openBackgroundTrack(file.absolutePath)
  }

  /**
   * The encoder and PCM writer are stopped before the native recording and processing, and the
   * base state is reset last.
   */
  override fun stop() {
    stopEncoder()
    stopRecordingSuperpowered()
    stopProcessingSuperpowered()
    super.stop()
  }

  override fun createTempFile() =
      TempFile(getVoiceTempPath(), AUDIO_VOICE, filesContainer.tempDir.absolutePath, filesContainer.destDir.absolutePath)

  fun onBackground() = onBackgroundSuperpowered()

  fun onForeground() = onForegroundSuperpowered()

  /**
   * A service that was never started is started; a paused one resumes native processing; in every
   * case the base resume runs afterwards.
   */
  override fun resume() {
    when {
      !isStarted() -> start()
      isPaused() -> resumeProcessingSuperpowered()
    }
    super.resume()
  }

  override fun pause() {
    pauseProcessingSuperpowered()
    super.pause()
  }

  override fun enablePlayback(enable: Boolean) {
    playbackEnabled = enable
    enablePlaybackSuperpowered(enable)
  }

  /**
   * Native processing starts only on the first start and takes the current playbackEnabled, so
   * enablePlayback called earlier decides whether playback begins with it.
   */
  override fun start() {
    if (!isStarted()) {
      startProcessingSuperpowered(playbackEnabled)
    }
    super.start()
  }

  fun startReplay() {
    start()
    startReplaySuperpowered(getVoiceTempPath(), getMusicTempPath())
  }

  override fun release() = releaseSuperpowered()

  override fun setLatency(latency: Int) {
    latencyDetectObs.accept(latency)
    adjustLatency(latency)
  }

  override fun setPresetCustomTune(tune: Int) {
    audioPresetTuneObs.accept(tune)
    setCustomTune(tune)
  }

  override fun setRecordingVoiceVolume(volume: Int) {
    voiceVolumeObs.accept(volume)
    setVoiceVolume(volume)
  }

  /**
   * isRecordingStarted makes repeated calls no-ops until stopEncoder clears it.
   */
  override fun startRecording() {
    if (!isRecordingStarted) {
      startEncoder()
      // The music recording path is passed without the music extension
      setMusicRecordingPath(getMusicTempPath()
          .replace(AUDIO_MUSIC.getExtension(), "", false))
      startRecordingSuperpowered()
      startPlaybackSuperpowered()
      isRecordingStarted = true
    }
  }

  override fun setRecordingMusicVolume(volume: Int) {
    musicVolumeObs.accept(volume)
    setMusicVolumeLevel(volume)
  }

  override fun setMusicPitchShift(pitchShift: Int) {
    pitchShiftObs.accept(pitchShift)
    setMusicPitchShiftAmount(pitchShift)
  }

  override val trackDuration: Long
    get() = getTrackDurationMs()

  override var trackPosition: Long
    get() = getTrackPositionMs()
    set(value) = setTrackPositionMs(value)

  /**
   * Only the engine levels change and the relays keep their values, which muteOff reads back;
   * muteOff throws if either volume was never set.
   */
  fun muteOn() {
    setVoiceVolume(0)
    setMusicVolumeLevel(0)
  }

  fun muteOff() {
    setVoiceVolume(voiceVolumeObs.value!!)
    setMusicVolumeLevel(musicVolumeObs.value!!)
  }

  /**
   * latencyDetectObs is a BehaviorRelay, so the caller gets its current value before the new
   * result.
   */
  fun detectLatency(): Observable<Int> {
    detectSuperpoweredLatency()
    return latencyDetectObs
  }

  /**
   * Unmutes, points a fresh encoder at the mixed file and starts mixing the voice and music temp
   * files; the engine's data then arrives through postProcessingCallback.
   */
  fun applyPostProcessing(): Observable<String> {
    muteOff()
    val file = getMixedFile()
    encoder = AacEncoderThread(file, 44100)
    encoder?.start()
    startPostProcessing(getVoiceTempPath(), getMusicTempPath())
    return postProcessFinishObs
  }

  /**
   * The encoder is stopped and joined before the path is emitted, so subscribers get a fully
   * written file.
   */
  fun postProcessFinishedCallback() {
    val file = getMixedFile()
    encoder?.requestStop()
    encoder?.join()
    postProcessFinishObs.accept(file.absolutePath)
  }

  /**
   * The same buffer goes to the encoder as bytes and to the waveform writer as shorts.
   */
  fun recordingCallback(buffer: ShortArray) {
    encoder?.enqueue(buffer.toByteArray())
    waveFormGenerator?.write(buffer)
  }

  fun postProcessingCallback(data: ShortArray) {
    encoder?.enqueue(data.toByteArray())
  }

  /**
   * Duration is published only on LOAD_SUCCESS, and createPlaybackController waits for that value.
   */
  fun trackCallback(event: Int, duration: Int) = with(TrackEvent.values()[event]) {
    musicTrackEventsObs.accept(this)
    if (this == TrackEvent.LOAD_SUCCESS) {
      trackDurationObs.accept(duration)
    }
  }

  /**
   * Unlike trackCallback, any positive duration is published whatever the event.
   */
  fun replayCallback(event: Int, duration: Int) = with(TrackEvent.values()[event]) {
    if (duration > 0) {
      replayDurationObs.accept(duration)
    }
    replayTrackEventsObs.accept(this)
  }

  fun replayPositionCallback(position: Int) {
    if (!endOfFileReached) {
      replayProgressObs.accept(position)
    }
  }

  fun trackPositionCallback(position: Int) {
    trackProgressObs.accept(position)
  }

  /**
   * Any value up to 0 counts as failure: -1 emits 50 and leaves the flag false, while 120 emits
   * 120 and sets it true.
   */
  fun latencyCallback(latency: Int) {
    isLatencyDetectedSuccessfully = latency > 0
    // Falls back to 50 when the detection failed
    latencyDetectObs.accept(
        if (!isLatencyDetectedSuccessfully) {
          50
        } else {
          latency
        }
    )
  }

  /**
   * Opens the song's track only when none is open yet, then builds the Player from the first
   * duration on trackDurationObs, which can be a value already held by the relay.
   */
  override fun createPlaybackController(
      songResources: SongResources
  ): Single<Player> {
    if (backgroundFile == null) {
      openBackgroundTrack(File(songResources.trackPath))
    }
    return trackDurationObs.firstOrError().map { SongPlayback(it.toLong(), songResources) }
  }

  /**
   * Creates the voice temp directory, then starts the AAC encoder and the waveform writer that
   * recordingCallback feeds.
   */
  private fun startEncoder() {
    File(getTempPath(AUDIO_VOICE)).apply { parentFile?.mkdirs() }.also {
      encoder = AacEncoderThread(it, 44100)
      encoder?.start()
      waveFormGenerator = PcmFileWriter(File(getVoiceTempPath()))
      waveFormGenerator?.start()
    }

  }

  /**
   * Unlike postProcessFinishedCallback, the encoder thread is asked to stop but not joined.
   */
  private fun stopEncoder() {
    isRecordingStarted = false
    encoder?.requestStop()
    waveFormGenerator?.stop()
  }

  private fun getVoiceTempPath() = getTempPath(AUDIO_VOICE)
  private fun getMusicTempPath() = getTempPath(AUDIO_MUSIC)
  /**
   * A voice temp file rec.ext becomes rec_mixed.ext in the same directory, where ext is the
   * AUDIO_VOICE extension.
   */
  private fun getMixedFile() = with(File(getTempPath(AUDIO_VOICE))) {
    File(parent, "${nameWithoutExtension}_mixed.${AUDIO_VOICE.getExtension()}")
  }

  /**
   * These bodies are bound at run time through JNI.
   */
  external private fun initSuperpowered(sampleRate: Int, bufferSize: Int)
  external private fun initPresets(data: String)
  external private fun setPreset(preset: Int)
  external private fun openBackgroundTrack(path: String)
  external private fun stopRecordingSuperpowered()
  external private fun stopPlayBackSuperpowered()
  external private fun stopProcessingSuperpowered()
  external private fun releaseSuperpowered()
  external private fun onForegroundSuperpowered()
  external private fun onBackgroundSuperpowered()
  external private fun pauseProcessingSuperpowered()
  external private fun resumeProcessingSuperpowered()
  external private fun enablePlaybackSuperpowered(enable: Boolean)
  external private fun startProcessingSuperpowered(startPlayback: Boolean)
  external private fun startRecordingSuperpowered()
  external private fun startPlaybackSuperpowered()
  external private fun startReplaySuperpowered(tempFilePath: String, musicFilePath: String)
  external private fun startPostProcessing(voiceTunedPcmPath: String, musicPcmPath: String)
  external fun setCropStart(cropStart: Float)
  external fun setCropFinish(cropFinish: Float)
  external private fun setCustomTune(tune: Int)
  external private fun setVoiceVolume(volume: Int)
  external private fun setMusicVolumeLevel(volume: Int)
  external private fun setMusicPitchShiftAmount(pitchShift: Int)
  external private fun detectSuperpoweredLatency()
  external private fun adjustLatency(latency: Int)
  external private fun setMusicRecordingPath(musicRecordingPath: String)
  external private fun setTrackPositionMs(positionMs: Long)
  external private fun getTrackDurationMs(): Long
  external private fun getTrackPositionMs(): Long

  /**
   * Wraps the service's shared music track; its state lives in its own relay, play also starts the
   * service, and stop and pause change only that state.
   */
  inner class SongPlayback(
      override val duration: Long,
      override val resources: SongResources) : Player {

    override fun observePosition(): Observable<Long> = progressObs

    override val stateRelay: BehaviorRelay<PlayerState> = BehaviorRelay.createDefault<PlayerState>(PlayerState.NOT_STARTED)

    override fun observeState(): Observable<PlayerState> = stateRelay

    private val progressObs: Observable<Long> =
        trackProgressObs.map { it.toLong() }

    /**
     * The first END_OF_FILE on the music events sets the state to ENDED; the Single then
     * completes, so no later event changes the state.
     */
    init {
      musicTrackEventsObs
          .distinctUntilChanged()
          .filter { it == TrackEvent.END_OF_FILE }
          .firstOrError()
          .map { PlayerState.ENDED }
          .subscribe(stateRelay)
    }

    override fun play() {
      stateRelay.accept(PlayerState.PLAYING)
      start()
    }

    override fun stop() {
      stateRelay.accept(PlayerState.STOPPED)
    }

    override fun pause() {
      stateRelay.accept(PlayerState.PAUSED)
    }

  }
}
