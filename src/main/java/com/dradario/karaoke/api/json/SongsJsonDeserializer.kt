/*
 * Turns the songs JSON response into a SongResponse: each entry of the "data" array becomes a
 * Song, and "meta" supplies the server timestamp. parseSongs walks the list, parseSong splits tags
 * into song types and plain tags, and parseSongDesc checks the required fields. Invalid entries
 * are skipped rather than failing the whole response. A non-object root yields a SongResponse that
 * carries an error instead of a payload. Throughout, getNonNullElement treats missing keys and
 * JSON nulls alike.
 */
package com.dradario.karaoke.api.json

import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongResponse
import com.dradario.karaoke.entities.songs.SongType
import com.dradario.karaoke.entities.songs.sortTypes
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import timber.log.Timber
import java.lang.reflect.Type

class SongsJsonDeserializer : JsonDeserializer<SongResponse> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SongResponse {
        return parseSongs(json, typeOfT, context)
    }

    fun parseSongs(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): SongResponse {
        return if (json is JsonObject) {
            val data = json["data"]
            val songs = mutableListOf<Song>()
            // Each entry is parsed on its own. An exception, for instance from asString on an
            // unexpected value, is logged and that song is dropped. A null from parseSong is
            // dropped silently. Either way, one bad entry never loses the rest.
            for (element in data.asJsonArray) {
                val song: Song? = try {
                    parseSong(element)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }

                if (song != null) {
                    songs += song
                }
            }
            val meta = json["meta"]
            SongResponse(payload = songs, timeStamp = parseServerTimestamp(meta))
        } else {
            SongResponse(error = IllegalStateException("can't parse json"))
        }
    }

    /**
     * Returns null when the entry is not an object or lacks a usable description. The state may be
     * absent.
     */
    private fun parseSong(json: JsonElement): Song? {
        val jObject = json as? JsonObject ?: return null
        val desc = parseSongDesc(jObject) ?: return null

        val state = jObject.getNonNullElement("state")?.asString

        // Tags are upper-cased before matching, and both collections are sets, so ["rock", "Rock"]
        // ends up as a single "ROCK" in whichever set parseType selects.
        val tags = mutableSetOf<String>()
        val songTypes = mutableSetOf<SongType>()

        // Known tags become song types, the rest are kept as plain tags
        jObject.getNonNullElement("tags")?.asJsonArray
            ?.map { it.asString.toUpperCase() }
            ?.forEach { tag ->
                val songType = SongType.parseType(tag)
                if (songType != null) {
                    songTypes += songType
                } else {
                    tags += tag
                }
            }

        // The sets keep insertion order, so sortTypes is what fixes the order of the types handed
        // to Song.
        val sortedSongTypes = songTypes.sortTypes()

        return Song(desc, tags, sortedSongTypes, state)
    }

    /**
     * Every field except thumbnail is required, and a missing or JSON-null value makes the whole
     * song invalid. Thumbnail falls back to the cover URL.
     */
    private fun parseSongDesc(json: JsonObject): SongDescImpl? {
        val id = json.getNonNullElement("id")?.asString ?: return null
        val title = json.getNonNullElement("title")?.asString ?: return null
        val author = json.getNonNullElement("author")?.asString ?: return null
        val cover = json.getNonNullElement("cover")?.asString ?: return null
        val thumbnail = json.getNonNullElement("thumbnail")?.asString ?: cover
        val musicTrack = json.getNonNullElement("music_track")?.asString ?: return null
        val lyricsType = json.getNonNullElement("lyrics_type")?.asString ?: return null
        // Only LRC lyrics are accepted. Any other type is logged with the song's author and title,
        // and the song is rejected.
        if (lyricsType != "text/lrc") {
            Timber.e("Invalid lyrics type for song: $author - $title")
            return null
        }
        val lyricsUrl = json.getNonNullElement("url")?.asString ?: return null

        return SongDescImpl(
            id = id,
            title = title,
            author = author,
            thumbnail = thumbnail,
            cover = cover,
            musicUrl = musicTrack,
            lyricsUrl = lyricsUrl
        )
    }

    /**
     * The timestamp is kept as the raw string. A non-object meta, or a missing or null key, yields
     * null.
     */
    private fun parseServerTimestamp(json: JsonElement): String? {
        return if (json is JsonObject) {
            json.getNonNullElement("server_timestamp")?.asString
        } else {
            null
        }
    }

    /**
     * Absent keys and explicit JSON nulls both come back as Kotlin null, so callers can use ?: for
     * both required fields and fallbacks.
     */
    private fun JsonObject.getNonNullElement(name: String): JsonElement? {
        return if (has(name)) {
            get(name)?.let {
                if (it.isJsonNull) {
                    null
                } else {
                    it
                }
            }
        } else {
            null
        }
    }
}
