/*
 * Holds the event names and parameter keys that KaraokeSingNGuessAnalyst sends, plus the fallback
 * values it uses, and maps an answer flag to its accuracy label. The JvmName fixes the name of the
 * generated Java class for this file.
 */
@file:JvmName("KaraokeSingNGuessAnalystKt")

package com.dradario.karaoke.game.analytics

internal const val SONG_ID_PARAM = "id"

internal const val DEFAULT_INTRO_SONG_ID = "c54d2efd-946f-4700-889c-f69ba2ae3039"

internal const val GAME_TAB_EVENT = "sing_and_guess_tab_view"
internal const val GAME_COMPLETED_EVENT = "game_completed"
internal const val GAME_START_EVENT = "game_start"
internal const val GAME_ANSWER_EVENT = "game_answer_selected"
internal const val GAME_SING_ROUND_EVENT = "game_sing_round_completed"
internal const val GAME_EXIT_EVENT = "game_exit"
internal const val GAME_LEVEL_UNLOCKED_EVENT = "level_unlocked"

internal const val GAME_LEVEL_PARAM = "level_number"
internal const val GAME_STARS_PARAM = "stars_number"
internal const val GAME_NAME_PARAM = "game_name"
internal const val GAME_ACCURACY_PARAM = "accuracy"
private const val GAME_ACCURACY_PARAM_CORRECT = "correct"
private const val GAME_ACCURACY_PARAM_INCORRECT = "incorrect"
internal const val GAME_STEP_PARAM = "step_number"
internal const val GAME_ROUND_PARAM = "round_number"

internal const val INTRO_SONG_STARTED = "intro_song_start"
/**
 * The intro-finished event goes out under this name, with song_name, id, config and transaction
 * parameters.
 */
internal const val INTRO_SONG_FINISHED = "song_tracked"
internal const val COMPAT_SONG_NAME_PARAM = "song_name"
internal const val CONFIG_PARAM = "config"
internal const val CONFIG_VALUE_PRODUCTION = "production"
private const val CONFIG_VALUE_STAGING = "staging"
internal const val SUBSCRIPTION_TRANSACTION_ID_PARAM = "transaction"
internal const val SUBSCRIPTION_TRANSACTION_ID_VALUE_FREE = ""

private const val COMPLETION_PARAM = "completion"

/**
 * true maps to "correct" and false maps to "incorrect"; the result fills the accuracy parameter of
 * answer events.
 */
internal fun Boolean.mapIsRightToAccuracy(): String = if (this) GAME_ACCURACY_PARAM_CORRECT else GAME_ACCURACY_PARAM_INCORRECT
