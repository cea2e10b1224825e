/*
 * Turns Sing'n'Guess game events into analytics events. Each method builds a map of string
 * parameters, with numbers converted by toString, and passes it to the injected IAnalyst under an
 * event name from the constants file. Most methods log at once. logIntroFinished is different: it
 * first reads the purchase order id from BillingService and looks the song up in SongsDbService,
 * so its event is sent later, from the subscription callback.
 */
package com.dradario.karaoke.game.analytics

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.services.db.SongsDbService
import java.util.Locale

class KaraokeSingNGuessAnalyst(
    private val analyst: IAnalyst,
    private val billingService: BillingService,
    private val dbService: SongsDbService
) : SingNGuessAnalyst {

    override fun logGameTab() = analyst.logEvent(GAME_TAB_EVENT)

    override fun logGameCompleted(level: Int, stars: Int, name: String) {
        analyst.logEvent(GAME_COMPLETED_EVENT, mapOf(
            GAME_LEVEL_PARAM to level.toString(),
            GAME_STARS_PARAM to stars.toString(),
            GAME_NAME_PARAM to name
        ))
    }

    override fun logGameStart(level: Int, gameName: String) {
        analyst.logEvent(GAME_START_EVENT, mapOf(
            GAME_LEVEL_PARAM to level.toString(),
            GAME_NAME_PARAM to gameName
        ))
    }

    /**
     * Accuracy comes from mapIsRightToAccuracy, so logAnswer(3, "quiz", false, 2) sends
     * level_number "3", game_name "quiz", accuracy "incorrect" and step_number "2".
     */
    override fun logAnswer(level: Int, gameName: String, isRightAnswer: Boolean, step: Int) {
        analyst.logEvent(GAME_ANSWER_EVENT, mapOf(
            GAME_LEVEL_PARAM to level.toString(),
            GAME_NAME_PARAM to gameName,
            GAME_ACCURACY_PARAM to isRightAnswer.mapIsRightToAccuracy(),
            GAME_STEP_PARAM to step.toString()
        ))
    }

    override fun logSingRoundCompleted(level: Int, round: Int) {
        analyst.logEvent(GAME_SING_ROUND_EVENT, mapOf(
            GAME_LEVEL_PARAM to level.toString(),
            GAME_ROUND_PARAM to round.toString()
        ))
    }

    override fun logGameExit(level: Int, name: String) {
        analyst.logEvent(GAME_EXIT_EVENT, mapOf(
            GAME_LEVEL_PARAM to level.toString(),
            GAME_NAME_PARAM to name
        ))
    }

    override fun logIntroStart() {
        analyst.logEvent(INTRO_SONG_STARTED)
    }

    override fun logIntroFinished(artistName: String, songName: String) {
        // The order id is read once, before the query starts; when there are no bought details or
        // no order id, the fallback constant is sent instead.
        val transactionId = billingService.getBoughtDetails()?.orderId ?: SUBSCRIPTION_TRANSACTION_ID_VALUE_FREE
        // Only the song name is searched, never the artist. It is lower-cased with Locale.ROOT and
        // trimmed, so " My Song " is searched as "my song". firstOrError takes just the first
        // emission of the query.
        dbService.findSongsByPartTitleOrAuthor(songName.toLowerCase(Locale.ROOT).trim())
            .firstOrError()
            .map { foundSongs ->
                // Falls back to the default intro song when nothing matches
                foundSongs.firstOrNull()?.id ?: DEFAULT_INTRO_SONG_ID
            }
            .safetySubscribe { songId ->
                analyst.logEvent(INTRO_SONG_FINISHED, mapOf(
                    COMPAT_SONG_NAME_PARAM to "$artistName - $songName",
                    SONG_ID_PARAM to songId,
                    CONFIG_PARAM to CONFIG_VALUE_PRODUCTION,
                    SUBSCRIPTION_TRANSACTION_ID_PARAM to transactionId
                ))
            }

    }

    override fun logLevelUnlocked(level: Int) = analyst.logEvent(GAME_LEVEL_UNLOCKED_EVENT, mapOf(
        GAME_LEVEL_PARAM to level.toString()
    ))

}
