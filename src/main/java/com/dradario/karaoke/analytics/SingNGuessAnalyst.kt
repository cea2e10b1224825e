/*
 * Declares the logging calls for the SingNGuess game: the game tab, the intro start and its finish
 * with artist and song, sing rounds, answers with their step, level unlocks, and game start,
 * completion with stars, and exit.
 */
package com.dradario.karaoke.analytics

interface SingNGuessAnalyst {
    fun logGameTab()

    fun logIntroStart()

    fun logIntroFinished(
        artistName: String,
        songName: String
    )

    fun logSingRoundCompleted(
        level: Int,
        round: Int
    )

    fun logAnswer(
        level: Int,
        gameName: String,
        isRightAnswer: Boolean,
        step: Int
    )

    fun logLevelUnlocked(level: Int)

    fun logGameStart(
        level: Int,
        gameName: String
    )

    fun logGameCompleted(
        level: Int,
        stars: Int,
        name: String
    )

    fun logGameExit(
        level: Int,
        name: String
    )
}
