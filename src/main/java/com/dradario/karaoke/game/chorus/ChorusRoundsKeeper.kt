/*
 * Keeps chorus game counters in memory. init must run first: it sets the round count and zeroes
 * everything else. nextRound adds one, and updateMaxScore accumulates the highest reachable score.
 */
package com.dradario.karaoke.game.chorus

class ChorusRoundsKeeper : RoundsKeeper {
    private var chorusTotalRounds: Int = 0
    private var chorusRound: Int = 0
    private var chorusTotalScore: Int = 0
    private var chorusScore: Int = 0
    private var chorusMaxScore: Int = 0
    override val totalRounds: Int get() = chorusTotalRounds
    override val round: Int get() = chorusRound
    override val totalScore: Int get() = chorusTotalScore
    override val roundScore: Int get() = chorusScore
    override val maxScore: Int get() = chorusMaxScore

    override fun init(maxRounds: Int) {
        chorusTotalRounds = maxRounds
        chorusRound = 0
        chorusTotalScore = 0
        chorusScore = 0
        chorusMaxScore = 0
    }

    override fun nextRound() {
        chorusRound += 1
    }

    override fun addScore(score: Int) {
        // roundScore holds only the latest score while the total accumulates, so addScore(5) then
        // addScore(3) leaves roundScore 3 and totalScore 8.
        chorusScore = score
        chorusTotalScore += score
    }

    override fun updateMaxScore(score: Int) {
        chorusMaxScore += score
    }
}
