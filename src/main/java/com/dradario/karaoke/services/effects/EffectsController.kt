/*
 * Declares audio-effect controls: choosing a preset and its custom tune, setting or detecting
 * latency, and shifting music pitch.
 */
package com.dradario.karaoke.services.effects

import com.dradario.karaoke.performance.services.AudioPreset
import io.reactivex.Observable

interface EffectsController {
    fun setAudioPreset(preset: AudioPreset)
    fun setPresetCustomTune(percent: Int)
    fun setLatency(value: Int)
    fun detectLatency(): Observable<Int>
    fun setMusicPitchShift(value: Int)
}
