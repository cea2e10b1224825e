package com.dradario.karaoke.dashboard.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.env.Round
import javax.inject.Inject

/**
 * All four intro asset paths are relative to this folder.
 */
private const val INTRO_FOLDER = "intro_song"

class GetIntroSongUseCase @Inject constructor() : UseCase<Unit, GameItemModel> {

    /**
     * Builds a new free (isVip = false), single-round SING model flagged as intro on every call.
     * The asset paths are not checked here.
     */
    override fun execute(param: Unit): GameItemModel {
        return GameItemModel(
            isVip = false,
            rounds = listOf(
                Round(
                    imagePath = "$INTRO_FOLDER/intro_song_cover.jpeg",
                    audioPath = "$INTRO_FOLDER/intro_song_music.aac",
                    midiPath = "$INTRO_FOLDER/intro_song_midi_guide.mid",
                    lyricsPath = "$INTRO_FOLDER/intro_song_lyrics.lrc",
                    title = "House Of The Rising Sun",
                    singer = "Traditional"
                )
            ),
            type = GameType.SING,
            isIntro = true
        )
    }
}
