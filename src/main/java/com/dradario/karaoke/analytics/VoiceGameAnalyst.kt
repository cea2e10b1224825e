/*
 * Declares logging calls for voice game levels, covering their start, completion or failure and
 * exit, plus the button taps and song list around them.
 */
package com.dradario.karaoke.analytics

interface VoiceGameAnalyst {

    fun logGameStart(levelNumber: Int)
    fun logGameStartButton()
    fun logGameCompleted(levelNumber: Int, fail: Boolean)
    fun logGameCompleteCrossButton()
    fun logGameCompleteReplayButton()
    fun logGameExit(levelNumber: Int)
    fun logGameSongList()
}
