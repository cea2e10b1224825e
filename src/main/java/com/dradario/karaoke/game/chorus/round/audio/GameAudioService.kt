/*
 * Bridges a native audio engine to Rx streams. Lifecycle calls go straight to the matching native
 * functions. The engine reports pitch, player state and position back through the public callback
 * methods, which push the values into relays that subscribers observe. MIDI guide data is parsed
 * here in Kotlin, not by the engine, and published once per opened file.
 */
package com.dradario.karaoke.game.chorus.round.audio

import android.content.Context
import com.dradario.karaoke.services.audio.NativeAssetFile
import com.dradario.karaoke.services.audio.NoteDetectService
import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.dradario.karaoke.services.midi.util.MidiParser
import com.dradario.karaoke.services.replay.NativePlayerState
import com.dradario.midi.MidiFile
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class GameAudioService(private val context: Context) : NoteDetectService {

    override var isStarted = false
    override var isPaused = false

    /**
     * Starts at 0, so a new subscriber gets 0 before any pitch arrives and after that the latest
     * note.
     */
    override val singingNoteObs: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    /**
     * Has no default, so subscribers get nothing until a track load succeeds; after that it
     * replays the latest duration.
     */
    override val trackDurationObs: BehaviorRelay<Int> = BehaviorRelay.create()
    override val trackPositionObs: BehaviorRelay<Int> = BehaviorRelay.create()
    /**
     * A PublishRelay does not replay, so a subscriber that joins late misses earlier state events.
     */
    override val musicTrackEventsObs: PublishRelay<NativePlayerState> = PublishRelay.create()
    override val midiGuideReadyObs: PublishRelay<List<MidiGuideEvent>> = PublishRelay.create()

    private external fun initNative(samplerate: Int, buffersize: Int)
    private external fun startNative()
    private external fun stopNative()
    private external fun pauseNative()
    private external fun resumeNative()
    private external fun releaseNative()
    private external fun openMusicTrack(path: String, offset: Long, length: Long)

    //region NoteDetectService implementation

    override fun prepare() {
        // Passes a sample rate of 44100 and a buffer size of 512 to the native engine.
        initNative(44100, 512)
    }

    override fun start() {
        startNative()
    }

    override fun resume() {
        resumeNative()
    }

    override fun pause() {
        pauseNative()
    }

    override fun stop() {
        stopNative()
    }

    override fun release() {
        releaseNative()
    }


    override fun openTrack(path: String) { }

    override fun openTrack(file: NativeAssetFile) {
        // Offset and length mark where the asset's bytes sit inside the APK file, so the track is
        // opened from the package without being extracted.
        openMusicTrack(file.apkPath, file.fileOffset, file.fileLength)
    }

    override fun openMidiFile(path: String, isAsset: Boolean) {
        // Asset paths are resolved through the AssetManager; any other path is opened from the
        // file system.
        val stream: InputStream = if (isAsset)
            context.assets.open(path)
        else
            FileInputStream(File(path))

        // When the parser returns null, nothing is emitted and subscribers waiting for the guide
        // get no event.
        MidiParser.getMidiGuideEvents(MidiFile(stream))?.let { midiGuideReadyObs.accept(it) }
    }

    //endregion

    //region Native callbacks

    fun pitchDetectedCallback(note: Int) {
        singingNoteObs.accept(note)
    }

    fun trackCallback(event: Int, trackDuration: Int) {
        // The event code is used as an index into NativePlayerState's values. If there are 5
        // states, code 5 or above is dropped here.
        if (event >= NativePlayerState.values().size) return

        val state = NativePlayerState.values()[event]

        musicTrackEventsObs.accept(state)

        // Only a successful load publishes a duration; every other event ignores trackDuration.
        if (state == NativePlayerState.LOAD_SUCCESS) {
            trackDurationObs.accept(trackDuration)
        }
    }

    fun trackPositionCallback(trackPosition: Int) {
        trackPositionObs.accept(trackPosition)
    }

    //endregion

}
