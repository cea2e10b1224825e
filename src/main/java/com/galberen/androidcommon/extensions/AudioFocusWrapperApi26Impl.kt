/*
 * Requests and releases audio focus through the API 26 AudioFocusRequest path in place of the base
 * class's stream-based calls. requestAudioFocus keeps the request it builds, so abandonAudioFocus
 * can release that same object. The listener argument to abandonAudioFocus goes unused here.
 */
package com.galberen.androidcommon.extensions

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
class AudioFocusWrapperApi26Impl: AudioFocusWrapperBaseImpl() {

    private val audioAttrs by lazy {
        createAudioAttributes()
    }
    private var focusRequest: AudioFocusRequest? = null

    override fun abandonAudioFocus(ctx: Context, focusChangeListener: AudioManager.OnAudioFocusChangeListener) {
        val audioManager = ctx.getAudioManager()
        val request = focusRequest
        if (audioManager != null && request != null) {
            audioManager.abandonAudioFocusRequest(request)
            // Cleared so that a repeat abandon does nothing until the next request.
            focusRequest = null
        }
    }

    override fun requestAudioFocus(ctx: Context, focusChangeListener: AudioManager.OnAudioFocusChangeListener) {
        val audioManager = ctx.getAudioManager()
        if (audioManager != null) {
            // Each call builds a new request and replaces any earlier one. It accepts delayed gain
            // and does not pause when ducked.
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttrs)
                    .setAcceptsDelayedFocusGain(true)
                    .setWillPauseWhenDucked(false)
                    .setOnAudioFocusChangeListener(focusChangeListener)
                    .build()

            focusRequest?.let { audioManager.requestAudioFocus(it) }
        }
    }

}
