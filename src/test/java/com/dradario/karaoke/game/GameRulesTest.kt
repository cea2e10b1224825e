/*
 * Tests the star ranges and points shown on the game-complete screens, and the quiz configs that
 * games start with. GetGameValueConfigUseCase combines the gameComplete feature of a config loaded
 * by PromoTestHost with the scores held in a ChorusRoundsKeeper. GetGameStarsRangeUseCase reads
 * the same config for the voice game. A feature with no values gives the default ranges.
 * toQuizConfig turns a GameItemModel's rounds into QuizConfig rounds, picking texts and sounds by
 * game type, and the result is written to a Parcel and read back.
 */
package com.dradario.karaoke.game

import android.os.Parcel
import com.dradario.custompromos.PromoTestHost
import com.dradario.karaoke.features.GameCompleteScreenFeature
import com.dradario.karaoke.features.gameComplete
import com.dradario.karaoke.game.chorus.ChorusRoundsKeeper
import com.dradario.karaoke.game.config.QuizConfig
import com.dradario.karaoke.game.env.Answer
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.env.Round
import com.dradario.karaoke.game.env.toQuizConfig
import com.dradario.karaoke.game.usecase.GetGameValueConfigUseCase
import com.dradario.karaoke.game.voice.usecase.GetGameStarsRangeUseCase
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Star ranges and points of the complete screens; the quiz configs the games are started with. */
// The rules under a plain Application: the app's own config manager would compete with the test host's.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameRulesTest {

    /**
     * Star ranges and points come from the loaded config, while the chorus figures come from the
     * rounds recorded in the keeper.
     */
    @Test
    fun starsAndPointsComeFromTheGameCompleteConfigAndTheChorusRounds() {
        val host = PromoTestHost()
        val configHelper = host.configHelper("http://127.0.0.1:9/config")
        assertTrue(host.loadResult(configHelper))
        // Two chorus rounds: guides worth 80 and 60 points, sung for 50 and 30.
        val keeper = ChorusRoundsKeeper().apply {
            // init(2) sets two rounds. Each round is opened with nextRound before its maximum and
            // its sung score are set.
            init(2)
            nextRound(); updateMaxScore(80); addScore(50)
            nextRound(); updateMaxScore(60); addScore(30)
        }

        // blockingFirst takes the first emitted value and ignores any later one.
        val game = GetGameValueConfigUseCase(configHelper.gameComplete, keeper).execute(Unit).blockingFirst()
        // 100 points per round is the value in the loaded config, not the default of 300 checked
        // in the next test.
        assertEquals(100, game.pointsPerRound)
        // The chorus maximum is the sum of the round maxima: 80 + 60 = 140.
        assertEquals(140, game.chorusMaxPoints)
        assertEquals(50 to 80, game.chorusPoints)
        // The first two ranges are half-open and the third is closed, so a score of 100 falls in
        // the third range and 50 falls in the second.
        assertEquals(listOf(0 until 50, 50 until 80, 80..100), listOf(game.firstStartRange, game.secondStarRange, game.thirdStartRange))

        // The voice game reads the same intervals, a round bracket leaving its bound out.
        val voice = GetGameStarsRangeUseCase(configHelper).execute(Unit).blockingFirst()
        // The same bounds appear as closed ranges: 0 until 50 and 0..49 hold the same integers.
        assertEquals(listOf(0..49, 50..79, 80..100), listOf(voice.firstStarRange, voice.secondStarRange, voice.thirdStarRange))
    }

    @Test
    fun withoutStarsInTheConfigTheDefaultRangesAndPointsApply() {
        // An empty GameCompleteScreenFeature and a keeper with no rounds leave every value at its
        // default.
        val game = GetGameValueConfigUseCase(Observable.just(GameCompleteScreenFeature()), ChorusRoundsKeeper())
            .execute(Unit).blockingFirst()
        assertEquals(300, game.pointsPerRound)
        assertEquals(listOf(0 until 20, 20 until 60, 60..100), listOf(game.firstStartRange, game.secondStarRange, game.thirdStartRange))
    }

    /**
     * Each round has one right answer and one wrong one. Its emoji is null unless a test passes
     * one.
     */
    private fun round(emoji: String? = null) = Round(
        id = 7, levelId = 2, albumCover = "cover", emoji = emoji, music = "music", song = "song",
        answers = listOf(Answer(1, true, "right", false), Answer(2, false, "wrong", false)),
        startText = "first line", endText = "second line", startSong = "start_song", endSong = "end_song"
    )

    @Test
    fun quizRoundsTakeTheirTextsAndSoundsByGameTypeAndSurviveAParcel() {
        // A lyrics round takes its messages from startText and endText and its sounds from
        // startSong and endSong.
        val lyrics = GameItemModel(id = 5, levelId = 2, isActive = true, type = GameType.LYRICS, rounds = listOf(round())).toQuizConfig()
        with(lyrics.rounds.single()) {
            assertEquals("first line" to "second line", messageFirst to messageSecond)
            assertEquals("start_song" to "end_song", mainSound to additionalSound)
        }
        // An emoji round has no message. Its main sound is the song, its second sound is the
        // music, and its image is the emoji.
        val emoji = GameItemModel(id = 6, levelId = 2, isActive = true, type = GameType.EMOJI, rounds = listOf(round("rain"))).toQuizConfig()
        with(emoji.rounds.single()) {
            assertNull(messageFirst)
            assertEquals("song" to "music", mainSound to additionalSound)
            assertEquals("rain", image)
        }

        // Screens hand the config on in their arguments, which are parcelled when the state is saved.
        val parcel = Parcel.obtain()
        // The lyrics config is written with flags 0, then the position is reset to 0 so that
        // CREATOR reads from the start of the parcel rather than from the end.
        lyrics.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = QuizConfig.CREATOR.createFromParcel(parcel)
        // Game type and level, as well as each round's ids, texts, sounds and answers, must
        // survive the parcel. Answers are compared as a set, so their order does not matter.
        assertEquals(GameType.LYRICS to 2, restored.gameType to restored.levelId)
        with(restored.rounds.single()) {
            assertEquals(5 to 2, gameId to levelId)
            assertEquals("first line" to "end_song", messageFirst to additionalSound)
            assertEquals(setOf("right", "wrong"), quizAnswersConfig.answers.map { it.text }.toSet())
        }
    }
}
