/*
 * Resolves drawables and raw resources by resource name, and turns a GameItemModel and its Rounds
 * into the configs for the game start, chorus, quiz and game-complete screens. Each converter
 * copies the id, levelId and, where present, the intro flag from the model, and takes per-screen
 * resources from the game's type. Rounds are converted with the parent model passed in, so each
 * round gets the game id and quiz rounds can branch on the type. A null rounds list gives an empty
 * list.
 */
package com.dradario.karaoke.game.env

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import com.dradario.karaoke.game.config.ChorusConfig
import com.dradario.karaoke.game.config.ChorusRoundConfig
import com.dradario.karaoke.game.config.GameCompleteConfig
import com.dradario.karaoke.game.config.GameStartConfig
import com.dradario.karaoke.game.config.QuizConfig
import com.dradario.karaoke.game.config.QuizRoundConfig
import com.dradario.karaoke.game.env.GameType.LYRICS
import com.dradario.karaoke.game.views.QuizAnswersView

/**
 * Runs block on the receiver only when it is not -1, the default for unset ids in Round; for
 * example, 5.checkIdRes { } runs the block and -1.checkIdRes { } does nothing.
 */
fun Int.checkIdRes(block: Int.() -> Unit) {
    takeUnless {
        it == -1
    }?.block()
}

/**
 * Looks up the drawable id by name in the app's own package, then loads it through ContextCompat.
 */
private fun Context.drawableResByIdName(idName: String): Drawable? = ContextCompat.getDrawable(
    this,
    resources.getIdentifier(idName, "drawable", packageName)
)

/**
 * Any string that does not match a web URL is treated as a drawable resource name, and
 * checkNotNull throws IllegalStateException if that lookup gives null.
 */
fun Context.getDrawableFromString(source: String): Drawable = when {
    source.isUrl() -> TODO(
        "implement loading image from url, BitmapDrawable(getResources(), bitmap)"
    )
    else -> checkNotNull(drawableResByIdName(source))
}

/**
 * True only when the whole sequence is a web URL, because matches() must consume all of it.
 */
fun CharSequence.isUrl() = PatternsCompat.WEB_URL.matcher(this).matches()

@RawRes
fun Context.rawResIdByName(idName: String): Int {
    return resources.getIdentifier(idName, "raw", packageName)
}

fun GameItemModel.toChorusConfig() = ChorusConfig(
    gameId = id,
    gameType = type,
    levelId = levelId,
    titleRes = type.gameNameRes,
    backgroundTopDrawableRes = type.backgroundTopDrawableRes,
    backgroundBottomDrawableRes = type.backgroundBottomDrawableRes,
    rounds = rounds?.map { it.toChorusRoundConfig(this) }.orEmpty(),
    isIntro = isIntro
)

/**
 * For chorus rounds, startText is used as the song name and endText as the artist name.
 */
private fun Round.toChorusRoundConfig(gameItemModel: GameItemModel) = ChorusRoundConfig(
    gameId = gameItemModel.id,
    levelId = levelId,
    songName = startText,
    artistName = endText,
    song = song,
    lyrics = lyrics,
    albumCover = albumCover,
    midiGuide = midiGuide
)

fun GameItemModel.toGameCompleteConfig() = GameCompleteConfig(
    gameId = id,
    gameType = type,
    levelId = levelId,
    backgroundColorRes = type.gameCompleteBackgroundColorRes,
    backgroundDrawableRes = type.gameCompleteBackgroundDrawableRes,
    animationJsonFilePath = type.gameCompleteAnimationJsonFilePath,
    animationImagesPath = type.gameCompleteAnimationImagesPath,
    isIntro = isIntro
)

fun GameItemModel.toGameStartConfig() = GameStartConfig(
    gameId = id,
    gameType = type,
    levelId = levelId,
    backgroundColorRes = type.gameStartBackgroundColorRes,
    backgroundDrawableRes = type.gameStartBackgroundDrawableRes,
    titleRes = type.gameNameRes,
    descriptionRes = type.gameStartDescriptionRes,
    backgroundMusicRes = type.gameStartBackgroundMusicRes,
    isIntro = isIntro
)

private fun Answer.toQuizAnswer() = QuizAnswersView.QuizAnswer(
    text = text,
    isRightAnswer = isRightAnswer,
    firstLineMediumFontStyle = firstLineBold
)

fun GameItemModel.toQuizConfig() = QuizConfig(
    gameId = id,
    gameType = type,
    levelId = levelId,
    titleRes = type.gameNameRes,
    backgroundTopDrawableRes = type.backgroundTopDrawableRes,
    backgroundBottomDrawableRes = type.backgroundBottomDrawableRes,
    backgroundColorRes = type.backgroundColorRes,
    imageBackgroundDrawableRes = type.imageBackgroundDrawableRes,
    buttonTitleRes = type.buttonTitleRes,
    buttonTitleColorRes = type.buttonTitleColorRes,
    buttonBackgroundDrawableRes = type.buttonBackgroundDrawableRes,
    rounds = rounds?.map { it.toQuizRoundConfig(this) }.orEmpty()
)

/**
 * For LYRICS games, the round shows startText and endText and plays startSong then endSong; other
 * types show no messages and play song then music. The image prefers emoji over albumCover, and
 * answers are reshuffled on each call, so order differs between conversions.
 */
private fun Round.toQuizRoundConfig(gameItemModel: GameItemModel) = QuizRoundConfig(
    gameId = gameItemModel.id,
    levelId = levelId,
    messageFirst = startText.takeIf { gameItemModel.type == LYRICS },
    messageSecond = endText.takeIf { gameItemModel.type == LYRICS },
    image = emoji ?: albumCover,
    mainSound = if (gameItemModel.type == LYRICS) startSong else song,
    additionalSound = if (gameItemModel.type == LYRICS) endSong else music,
    quizAnswersConfig = QuizAnswersView.QuizAnswersConfig(answers?.map { it.toQuizAnswer() }?.shuffled().orEmpty())
)
