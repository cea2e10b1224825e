/*
 * Contract for tracking the round number, per-round and total score, and reachable maximum across
 * a multi-round game.
 */
package com.dradario.karaoke.game.chorus

interface RoundsKeeper {
    val totalRounds: Int
    val round: Int
    val totalScore: Int
    val roundScore: Int
    val maxScore: Int

    fun init(maxRounds: Int)
    fun nextRound()
    fun addScore(score: Int)
    fun updateMaxScore(score: Int)
}
