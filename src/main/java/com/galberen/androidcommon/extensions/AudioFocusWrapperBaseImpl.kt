/*
 * Uses the deprecated AudioManager calls to request permanent gain on the music stream and to
 * abandon focus by listener. Both calls do nothing when no AudioManager is returned.
 */
package com.galberen.androidcommon.extensions

import android.content.Context
import android.media.AudioManager

open class AudioFocusWrapperBaseImpl {
    open fun abandonAudioFocus(ctx: Context, focusChangeListener: AudioManager.OnAudioFocusChangeListener) {
        ctx.getAudioManager()?.abandonAudioFocus(focusChangeListener)
    }

    open fun requestAudioFocus(ctx: Context, focusChangeListener: AudioManager.OnAudioFocusChangeListener) {
        ctx.getAudioManager()?.run {
            @Suppress("DEPRECATION")
            requestAudioFocus(
                    focusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }
}
