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
 * Runs block only when the receiver isn't -1, the default id in Round. Any other value, including
 * 0, still runs it.
 */
fun Int.checkIdRes(block: Int.() -> Unit) {
    takeUnless {
        it == -1
    }?.block()
}

/**
 * getIdentifier returns 0 when no drawable has this name.
 */
private fun Context.drawableResByIdName(idName: String): Drawable? = ContextCompat.getDrawable(
    this,
    resources.getIdentifier(idName, "drawable", packageName)
)

/**
 * Any source that is not a URL is looked up as a drawable resource name. A missing drawable throws
 * IllegalStateException.
 */
fun Context.getDrawableFromString(source: String): Drawable = when {
    source.isUrl() -> TODO(
        "implement loading image from url, BitmapDrawable(getResources(), bitmap)"
    )
    else -> checkNotNull(drawableResByIdName(source))
}

/**
 * matches() needs the whole text to be one web URL. Text that only contains a URL is not matched.
 */
fun CharSequence.isUrl() = PatternsCompat.WEB_URL.matcher(this).matches()

@RawRes
fun Context.rawResIdByName(idName: String): Int {
    // Returns 0, not -1, when no raw resource has this name.
    return resources.getIdentifier(idName, "raw", packageName)
}

/**
 * Null rounds become an empty list. Each round is given this game's id.
 */
fun GameItemModel.toChorusConfig() = ChorusConfig(
    id = id,
    gameType = type,
    levelId = levelId,
    gameNameResId = type.gameNameRes,
    backgroundTopResId = type.backgroundTopDrawableRes,
    backgroundBottomResId = type.backgroundBottomDrawableRes,
    rounds = rounds?.map { it.toChorusRoundConfig(this) }.orEmpty(),
    isIntro = isIntro
)

private fun Round.toChorusRoundConfig(gameItemModel: GameItemModel) = ChorusRoundConfig(
    gameId = gameItemModel.id,
    levelId = levelId,
    startTextGuide = startText,
    finishTextGuide = endText,
    songName = song,
    lyrics = lyrics,
    albumCover = albumCover,
    midiGuideResName = midiGuide
)

fun GameItemModel.toGameCompleteConfig() = GameCompleteConfig(
    id = id,
    gameType = type,
    levelId = levelId,
    backgroundDrawableResId = type.gameCompleteBackgroundColorRes,
    decorBottomDrawableResId = type.gameCompleteBackgroundDrawableRes,
    animationJsonFilePath = type.gameCompleteAnimationJsonFilePath,
    animationImagesFolderPath = type.gameCompleteAnimationImagesPath,
    isIntro = isIntro
)

fun GameItemModel.toGameStartConfig() = GameStartConfig(
    id = id,
    gameType = type,
    levelId = levelId,
    backgroundColorResId = type.gameStartBackgroundColorRes,
    decorBottomDrawableResId = type.gameStartBackgroundDrawableRes,
    gameNameResId = type.gameNameRes,
    descriptionResId = type.gameStartDescriptionRes,
    tutorialMelodyFileName = type.gameStartBackgroundMusicRes,
    isIntro = isIntro
)

private fun Answer.toQuizAnswer() = QuizAnswersView.QuizAnswer(
    text = text,
    isRight = isRightAnswer,
    isBold = firstLineBold
)

fun GameItemModel.toQuizConfig() = QuizConfig(
    id = id,
    gameType = type,
    levelId = levelId,
    gameNameResId = type.gameNameRes,
    backgroundTopResId = type.backgroundTopDrawableRes,
    backgroundBottomResId = type.backgroundBottomDrawableRes,
    backgroundColorId = type.backgroundColorRes,
    imageBackgroundDrawableResId = type.imageBackgroundDrawableRes,
    buttonTitleResId = type.buttonTitleRes,
    buttonTitleColorResId = type.buttonTitleColorRes,
    buttonBackgroundResId = type.buttonBackgroundDrawableRes,
    rounds = rounds?.map { it.toQuizRoundConfig(this) }.orEmpty()
)

/**
 * LYRICS games keep the text guides and use startSong and endSong. Other types drop the guides and
 * use song and music. An emoji is used in place of albumCover when present.
 */
private fun Round.toQuizRoundConfig(gameItemModel: GameItemModel) = QuizRoundConfig(
    gameId = gameItemModel.id,
    levelId = levelId,
    startTextGuide = startText.takeIf { gameItemModel.type == LYRICS },
    finishTextGuide = endText.takeIf { gameItemModel.type == LYRICS },
    albumCover = emoji ?: albumCover,
    startSongName = if (gameItemModel.type == LYRICS) startSong else song,
    finishSOngName = if (gameItemModel.type == LYRICS) endSong else music,
    quizAnswersConfig = QuizAnswersView.QuizAnswersConfig(answers?.map { it.toQuizAnswer() }?.shuffled().orEmpty())
)
