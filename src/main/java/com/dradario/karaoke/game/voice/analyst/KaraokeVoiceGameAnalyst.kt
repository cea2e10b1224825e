/*
 * Turns voice game UI actions into analytics events sent through the injected IAnalyst. Button and
 * song-list events carry no parameters. Start, exit and completion events carry the game name
 * "flying_ball" and the level number, and completion also records whether the game failed.
 */
package com.dradario.karaoke.game.voice.analyst

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.VoiceGameAnalyst

class KaraokeVoiceGameAnalyst(private val analyst: IAnalyst) : VoiceGameAnalyst {

    companion object {
        private const val GAME_COMPLETE_CROSS_EVENT = "flying_ball_complete_cross"
        private const val GAME_COMPLETE_REPLAY_EVENT = "flying_ball_complete_play_again"
        private const val GAME_COMPLETED_EVENT = "flying_ball_game_completed"
        /**
         * Unlike the other events, this name has no game prefix, so the game is identified only by
         * the game_name parameter sent with it.
         */
        private const val GAME_START_EVENT = "game_start"
        private const val GAME_SONG_LIST_EVENT = "flying_ball_song_list"
        private const val GAME_START_BUTTON_EVENT = "flying_ball_start_button"
        private const val GAME_EXIT_EVENT = "flying_ball_game_exit"
        private const val GAME_LEVEL_PARAM = "level_number"
        private const val GAME_NAME_PARAM = "game_name"
        private const val GAME_NAME_PARAM_VALUE = "flying_ball"
        private const val GAME_FAILED_PARAM = "fail"
        private const val ANSWER_YES = "yes"
        private const val ANSWER_NO = "no"
    }

    override fun logGameCompleteCrossButton() {
        analyst.logEvent(GAME_COMPLETE_CROSS_EVENT)
    }

    override fun logGameCompleteReplayButton() {
        analyst.logEvent(GAME_COMPLETE_REPLAY_EVENT)
    }

    override fun logGameCompleted(levelNumber: Int, fail: Boolean) {
        analyst.logEvent(GAME_COMPLETED_EVENT, mapOf(
            GAME_NAME_PARAM to GAME_NAME_PARAM_VALUE,
            GAME_LEVEL_PARAM to levelNumber.toString(),
            GAME_FAILED_PARAM to fail.toEventAnswer()
        ))
    }

    override fun logGameStart(levelNumber: Int) {
        analyst.logEvent(GAME_START_EVENT, mapOf(
            GAME_NAME_PARAM to GAME_NAME_PARAM_VALUE,
            GAME_LEVEL_PARAM to levelNumber.toString()
        ))
    }

    override fun logGameSongList() {
        analyst.logEvent(GAME_SONG_LIST_EVENT)
    }

    override fun logGameStartButton() {
        analyst.logEvent(GAME_START_BUTTON_EVENT)
    }

    /**
     * Sends the same parameters as logGameStart, so start and exit events for one level can be
     * matched by level_number.
     */
    override fun logGameExit(levelNumber: Int) {
        analyst.logEvent(GAME_EXIT_EVENT, mapOf(
            GAME_NAME_PARAM to GAME_NAME_PARAM_VALUE,
            GAME_LEVEL_PARAM to levelNumber.toString()
        ))
    }

    /**
     * Maps the fail flag to "yes" or "no". For example, logGameCompleted(2, true) sends fail=yes
     * with level_number=2.
     */
    private fun Boolean.toEventAnswer(): String = if (this) ANSWER_YES else ANSWER_NO
}
