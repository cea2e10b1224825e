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
     * Builds a new free (active), single-round SING model flagged as intro on every call. The
     * asset paths are not checked here. A SING round names its song and artist in its start and
     * end texts.
     */
    override fun execute(param: Unit): GameItemModel {
        return GameItemModel(
            isActive = true,
            rounds = listOf(
                Round(
                    albumCover = "$INTRO_FOLDER/intro_song_cover.jpeg",
                    song = "$INTRO_FOLDER/intro_song_music.aac",
                    midiGuide = "$INTRO_FOLDER/intro_song_midi_guide.mid",
                    lyrics = "$INTRO_FOLDER/intro_song_lyrics.lrc",
                    startText = "House Of The Rising Sun",
                    endText = "Traditional"
                )
            ),
            type = GameType.SING,
            isIntro = true
        )
    }
}
