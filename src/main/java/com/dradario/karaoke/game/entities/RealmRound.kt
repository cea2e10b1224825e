/*
 * Stores a Round in a Realm database and turns it back into a Round. The secondary constructor
 * copies each field of a Round and wraps each answer in a RealmAnswer. fromRealm rebuilds a Round
 * and calls fromRealm on each stored answer. The companion constants hold the property names as
 * text for places where Realm fields are named by string.
 */
package com.dradario.karaoke.game.entities

import com.dradario.karaoke.game.env.Round

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs to create
 * instances; id and levelId stay at -1 until they are set.
 */
@Suppress("PropertyName")
open class RealmRound(
    @PrimaryKey var id: Int = -1,
    var levelId: Int = -1,
    var albumCover: String? = null,
    var emoji: String? = null,
    var music: String? = null,
    var song: String? = null,
    var answers: RealmList<RealmAnswer>? = null,
    var startText: String? = null,
    var endText: String? = null,
    var startSong: String? = null,
    var endSong: String? = null,
    var lyrics: String? = null,
    var midiGuide: String? = null
    ) : RealmObject() {

    /**
     * A null answers list on the Round becomes an empty RealmList, so such a round comes back from
     * fromRealm with an empty list rather than null; the spread operator unpacks the array into
     * RealmList's vararg constructor.
     */
    constructor(round: Round) : this(
        id = round.id,
        levelId = round.levelId,
        albumCover = round.albumCover,
        emoji = round.emoji,
        music = round.music,
        song = round.song,
        answers = round.answers?.map { RealmAnswer(it) }?.toTypedArray().run { RealmList(*this ?: emptyArray()) },
        startText = round.startText,
        endText = round.endText,
        startSong = round.startSong,
        endSong = round.endSong,
        lyrics = round.lyrics,
        midiGuide = round.midiGuide
    )

    fun fromRealm() =
        Round(
            id = id,
            levelId = levelId,
            albumCover = albumCover,
            emoji = emoji,
            music = music,
            song = song,
            answers = answers?.map { it.fromRealm() },
            startText = startText,
            endText = endText,
            startSong = startSong,
            endSong = endSong,
            lyrics = lyrics,
            midiGuide = midiGuide
        )

    companion object {

        // Each string equals a property name above, so renaming a property means changing its
        // constant too.
        const val FIELD_ID = "id"
        const val FIELD_LEVEL_ID = "levelId"
        const val FIELD_ALBUM_COVER = "albumCover"
        const val FIELD_EMOJI = "emoji"
        const val FIELD_MUSIC = "music"
        const val FIELD_SONG = "song"
        const val FIELD_ANSWERS = "answers"
        const val FIELD_START_TEXT = "startText"
        const val FIELD_END_TEXT = "endText"
        const val FIELD_START_SONG = "startSong"
        const val FIELD_END_SONG = "endSong"
        const val FIELD_LYRICS = "lyrics"
        const val FIELD_MIDI_GUIDE = "midiGuide"
    }
}
