/*
 * Android MediaPlayer that satisfies MediaPlayerWrapper through the methods it already has.
 */
package com.dradario.karaoke.dashboard.playback.player.impl

import android.media.MediaPlayer
import com.dradario.karaoke.dashboard.playback.player.MediaPlayerWrapper

class SimpleMediaPlayer : MediaPlayer(), MediaPlayerWrapper
