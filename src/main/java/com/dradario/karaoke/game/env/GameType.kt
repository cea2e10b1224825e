/*
 * Enumerates the game modes and bundles, for each, the resource ids and asset paths its screens
 * need: name strings, map preview, quiz backgrounds and button styling, the start screen's color,
 * image, description and jingle, and the completion screen's background, color and animation
 * files. The playable constants fill these in, while SOON and IDLE set nearly every resource to -1
 * and every string to String.EMPTY. Code that reads a field from a constant that might be SOON or
 * IDLE must therefore check for -1 or an empty string before passing the value to a resource or
 * asset lookup.
 */
package com.dradario.karaoke.game.env

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.game.R

@Keep
enum class GameType(
    @param:StringRes
    val gameMapItemNameRes: Int,
    @param:StringRes
    val gameNameRes: Int = -1,
    @DrawableRes
    val previewDrawableRes: Int,
    @DrawableRes
    val backgroundTopDrawableRes: Int,
    @DrawableRes
    val backgroundBottomDrawableRes: Int = -1,
    @ColorRes
    val backgroundColorRes: Int,
    @DrawableRes
    val imageBackgroundDrawableRes: Int = -1,
    @StringRes
    val buttonTitleRes: Int = R.string.quiz_continue,
    @ColorRes
    val buttonTitleColorRes: Int = R.color.quiz_button_color,
    @DrawableRes
    val buttonBackgroundDrawableRes: Int = R.drawable.bg_btn_quiz_next,
    @ColorRes
     val gameStartBackgroundColorRes: Int,
    @DrawableRes
     val gameStartBackgroundDrawableRes: Int,
    @StringRes
     val gameStartDescriptionRes: Int,
    @RawRes
     val gameStartBackgroundMusicRes: Int,
    @DrawableRes
     val gameCompleteBackgroundDrawableRes: Int,
    @ColorRes
     val gameCompleteBackgroundColorRes: Int,
    val gameCompleteAnimationJsonFilePath: String,
    val gameCompleteAnimationImagesPath: String,
    val analystName: String
) {
    /**
     * SONGS sets only the required fields plus gameNameRes, so its bottom and image backgrounds
     * stay -1 and it uses the default quiz button. Its analystName is the lowercase constant name,
     * as it is for every playable game.
     */
    SONGS(
        gameMapItemNameRes = R.string.game_item_songs,
        gameNameRes = R.string.game_name_song,
        previewDrawableRes = R.drawable.songs_item_selector,
        backgroundTopDrawableRes = R.drawable.bg_top_quiz_song_game,
        backgroundColorRes = R.color.quiz_song_bgd_color,
        gameStartBackgroundColorRes = R.color.game_start_song_bgd_color,
        gameStartBackgroundDrawableRes = R.drawable.bg_game_start_song,
        gameStartDescriptionRes = R.string.game_start_song_description,
        gameStartBackgroundMusicRes = R.raw.song_game_start_jingle,
        gameCompleteBackgroundDrawableRes = R.drawable.bg_game_complete_song,
        gameCompleteBackgroundColorRes = R.color.game_complete_song_bgd_color,
        gameCompleteAnimationJsonFilePath = "game_complete/song/complete_pink_stars.json",
        gameCompleteAnimationImagesPath = "game_complete/song/images",
        analystName = "songs"
    ),
    /**
     * ARTISTS shares SONGS's top quiz background and its whole completion screen: the background,
     * the color, the pink-stars animation and its images. Only the names, preview, quiz color,
     * start screen and jingle differ.
     */
    ARTISTS(
        gameMapItemNameRes = R.string.game_item_artists,
        gameNameRes = R.string.game_name_artists,
        previewDrawableRes = R.drawable.artist_item_selector,
        backgroundTopDrawableRes = R.drawable.bg_top_quiz_song_game,
        backgroundColorRes = R.color.quiz_artist_bgd_color,
        gameStartBackgroundColorRes = R.color.game_start_artist_bgd_color,
        gameStartBackgroundDrawableRes = R.drawable.bg_game_start_artist,
        gameStartDescriptionRes = R.string.game_start_artist_description,
        gameStartBackgroundMusicRes = R.raw.artist_game_start_jingle,
        gameCompleteBackgroundDrawableRes = R.drawable.bg_game_complete_song,
        gameCompleteBackgroundColorRes = R.color.game_complete_song_bgd_color,
        gameCompleteAnimationJsonFilePath = "game_complete/song/complete_pink_stars.json",
        gameCompleteAnimationImagesPath = "game_complete/song/images",
        analystName = "artists"
    ),
    /**
     * LYRICS has its own top background, start screen and completion assets under
     * game_complete/lyrics, but like SONGS it has no bottom or image background.
     */
    LYRICS(
        gameMapItemNameRes = R.string.game_item_lyrics,
        gameNameRes = R.string.game_name_lyrics,
        previewDrawableRes = R.drawable.lyrics_item_selector,
        backgroundTopDrawableRes = R.drawable.bg_top_quiz_lyrics_game,
        backgroundColorRes = R.color.quiz_lyrics_bgd_color,
        gameStartBackgroundColorRes = R.color.game_start_lyrics_bgd_color,
        gameStartBackgroundDrawableRes = R.drawable.bg_game_start_lyrics,
        gameStartDescriptionRes = R.string.game_start_lyrics_description,
        gameStartBackgroundMusicRes = R.raw.lyrics_game_start_jingle,
        gameCompleteBackgroundDrawableRes = R.drawable.bg_game_complete_lyrics,
        gameCompleteBackgroundColorRes = R.color.game_complete_lyrics_bgd_color,
        gameCompleteAnimationJsonFilePath = "game_complete/lyrics/complete_orange_stars.json",
        gameCompleteAnimationImagesPath = "game_complete/lyrics/images",
        analystName = "lyrics"
    ),
    /**
     * EMOJI is the only constant that sets backgroundBottomDrawableRes and
     * imageBackgroundDrawableRes, so it is the only one where those two fields are not -1.
     */
    EMOJI(
        gameMapItemNameRes = R.string.game_item_emoji,
        gameNameRes = R.string.game_name_emoji,
        previewDrawableRes = R.drawable.emoji_item_selector,
        backgroundTopDrawableRes = R.drawable.bg_top_quiz_emoji_game,
        backgroundBottomDrawableRes = R.drawable.bg_bottom_quiz_emoji_game,
        imageBackgroundDrawableRes = R.drawable.bgd_quiz_image_emoji,
        backgroundColorRes = R.color.quiz_emoji_bgd_color,
        gameStartBackgroundColorRes = R.color.game_start_emoji_bgd_color,
        gameStartBackgroundDrawableRes = R.drawable.bg_game_start_emoji,
        gameStartDescriptionRes = R.string.game_start_emoji_description,
        gameStartBackgroundMusicRes = R.raw.emoji_game_start_jingle,
        gameCompleteBackgroundDrawableRes = R.drawable.bg_game_complete_emoji,
        gameCompleteBackgroundColorRes = R.color.game_complete_emoji_bgd_color,
        gameCompleteAnimationJsonFilePath = "game_complete/emoji/complete_blue_stars.json",
        gameCompleteAnimationImagesPath = "game_complete/emoji/images",
        analystName = "emoji"
    ),
    /**
     * SING uses bg_game_start_chorus both as the quiz top background and as the start background.
     * It reuses chorus_game_bg_color for the completion screen and borrows the SONGS completion
     * animation and images.
     */
    SING(
        gameMapItemNameRes = R.string.game_item_sing,
        gameNameRes = R.string.game_name_chorus,
        previewDrawableRes = R.drawable.sing_item_selector,
        backgroundTopDrawableRes = R.drawable.bg_game_start_chorus,
        backgroundColorRes = R.color.chorus_game_bg_color,
        gameStartBackgroundColorRes = R.color.game_start_chorus_bg_color,
        gameStartBackgroundDrawableRes = R.drawable.bg_game_start_chorus,
        gameStartDescriptionRes = R.string.game_start_chorus_description,
        gameStartBackgroundMusicRes = R.raw.chorus_game_start_jingle,
        gameCompleteBackgroundDrawableRes = R.drawable.bg_top_chorus_drum,
        gameCompleteBackgroundColorRes = R.color.chorus_game_bg_color,
        gameCompleteAnimationJsonFilePath = "game_complete/song/complete_pink_stars.json",
        gameCompleteAnimationImagesPath = "game_complete/song/images",
        analystName = "sing"
    ),
    /**
     * SOON keeps a map item name and a preview image so it can appear on the map. It has no
     * gameNameRes and sets every other resource, including the button defaults, to -1 and every
     * string to empty, so nothing beyond its map entry has resources.
     */
    SOON(
        gameMapItemNameRes = R.string.game_item_comming_soon,
        previewDrawableRes = R.drawable.ic_game_item_comming_soon,
        backgroundTopDrawableRes = -1,
        backgroundColorRes = -1,
        buttonTitleRes = -1,
        buttonTitleColorRes = -1,
        buttonBackgroundDrawableRes = -1,
        gameStartBackgroundColorRes = -1,
        gameStartBackgroundDrawableRes = -1,
        gameStartDescriptionRes = -1,
        gameStartBackgroundMusicRes = -1,
        gameCompleteBackgroundDrawableRes = -1,
        gameCompleteBackgroundColorRes = -1,
        gameCompleteAnimationJsonFilePath = String.EMPTY,
        gameCompleteAnimationImagesPath = String.EMPTY,
        analystName = String.EMPTY
    ),
    /**
     * IDLE sets every resource id to -1 and every string to empty, which leaves it with no usable
     * data. It differs from SOON only in also lacking a map item name and preview.
     */
    IDLE(
        gameMapItemNameRes = -1,
        previewDrawableRes = -1,
        backgroundTopDrawableRes = -1,
        backgroundColorRes = -1,
        buttonTitleRes = -1,
        buttonTitleColorRes = -1,
        buttonBackgroundDrawableRes = -1,
        gameStartBackgroundColorRes = -1,
        gameStartBackgroundDrawableRes = -1,
        gameStartDescriptionRes = -1,
        gameStartBackgroundMusicRes = -1,
        gameCompleteBackgroundDrawableRes = -1,
        gameCompleteBackgroundColorRes = -1,
        gameCompleteAnimationJsonFilePath = String.EMPTY,
        gameCompleteAnimationImagesPath = String.EMPTY,
        analystName = String.EMPTY
    )
}
