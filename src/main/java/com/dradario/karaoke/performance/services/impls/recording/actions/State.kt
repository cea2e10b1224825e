/*
 * Holds the immutable state that the actions pass along. Its defaults describe released DeepAR,
 * with no surface, camera disabled, no recording and no effect or filter; InitDeepArAction and
 * ReleaseDeepArAction both return this default.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

import android.view.SurfaceHolder
import com.dradario.karaoke.performance.effects.DeepArEffect
import com.dradario.karaoke.performance.effects.DeepArFilter

internal data class State(
    val deepArState: DeepArStatus = DeepArStatus.DeepArReleased,
    val hasSurface: Boolean = false,
    val isCameraEnabled: Boolean = false,
    val isRecordingStarted: Boolean = false,
    val isRecordingPaused: Boolean = false,
    val surfaceHolder: SurfaceHolder? = null,
    val surfaceWidth: Int = 0,
    val surfaceHeight: Int = 0,
    val currentEffect: DeepArEffect = DeepArEffect.NONE,
    val currentFilter: DeepArFilter = DeepArFilter.NONE
) {

    enum class DeepArStatus {
        DeepArReleased, DeepArInit, GrabberInit
    }

    /**
     * Returns true only when the grabber has been set up and a valid surface is attached; either
     * alone gives false.
     */
    fun isCameraReady(): Boolean {
        return deepArState == DeepArStatus.GrabberInit
                && hasSurface
    }
}
