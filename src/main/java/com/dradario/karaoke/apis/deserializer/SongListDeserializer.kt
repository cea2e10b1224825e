/*
 * Turns a JSON song list response into a SongResponse. deserialize walks the data array and builds
 * each entry through optSongItem and optSongDesc, skipping any entry that is missing fields or
 * fails to parse. It reads the server timestamp from meta. A root that is not a JSON object yields
 * a response carrying an error instead of a payload.
 */
package com.dradario.karaoke.apis.deserializer

import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongResponse
import com.dradario.karaoke.entities.songs.SongType
import com.dradario.karaoke.entities.songs.trim
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import timber.log.Timber

private const val TEXT_LYRICS_TYPE = "text/lrc"

class SongListDeserializer : JsonDeserializer<SongResponse> {
    /**
     * Treats an absent key and an explicit JSON null the same way, returning null, so callers can
     * use one elvis fallback for both.
     */
    private fun opt(obj: JsonObject, key: String): JsonElement? {
        return obj.run {
            when {
                has(key).not() -> null
                get(key).isJsonNull -> null
                else -> get(key)
            }
        }
    }

    /**
     * Returns null as soon as a required field is missing: id, title, author, cover, music_track
     * or lyrics_type. thumbnail falls back to cover and midi_guide falls back to an empty string.
     * Only the text/lrc lyrics type is accepted, with its lyrics taken from url.
     */
    private fun optSongDesc(dataItem: JsonObject): SongDescImpl? {

        val songId = opt(dataItem, "id")?.asString ?: return null
        val songTitle = opt(dataItem, "title")?.asString ?: return null
        val songArtist = opt(dataItem, "author")?.asString ?: return null
        val cover = opt(dataItem, "cover")?.asString ?: return null
        val background = opt(dataItem, "thumbnail")?.asString ?: cover
        val musicTrack = opt(dataItem, "music_track")?.asString ?: return null
        val lyricsType = opt(dataItem, "lyrics_type")?.asString ?: return null
        val dspLyrics = opt(dataItem, "midi_guide")?.asString ?: ""

        if (lyricsType == TEXT_LYRICS_TYPE) {
            // only text lyrics
            val lyrics = opt(dataItem, "url")?.asString ?: return null
            return SongDescImpl(songId, songTitle, songArtist, background, cover, musicTrack, lyrics, dspLyrics)

        } else {
            Timber.e("Invalid lyrics type for song: $songArtist - $songTitle")
            return null
        }
    }

    /**
     * Anything that is not a JSON object, or has no valid description, is skipped. Each tag is
     * uppercased and matched against SongType. A match goes to types and an unmatched tag stays in
     * the raw tags set. For example, a tag "pop" is checked as "POP".
     */
    private fun optSongItem(dataItem: JsonElement): Song? {
        val dataItemObj: JsonObject = dataItem as? JsonObject ?: return null
        val songDesc = optSongDesc(dataItemObj) ?: return null

        val state = opt(dataItemObj, "state")?.asString
        val rawTags = mutableSetOf<String>()
        val songTypeTags = mutableSetOf<SongType>()
        opt(dataItemObj, "tags")?.asJsonArray
                ?.map { it.asString.toUpperCase() }
                ?.forEach {
                    when (val songType = SongType.parseType(it)) {
                        null -> rawTags.add(it)
                        else -> songTypeTags.add(songType)
                    }
                }

        return Song(
                info = songDesc,
                tags = rawTags,
                types = songTypeTags.trim(),
                state = state
        )
    }

    private fun parseTimeStamp(dataItem: JsonElement): String? {
        // meta may be absent or non-object, in which case the timestamp is simply null rather than
        // an error.
        return when (dataItem) {
            is JsonObject -> opt(dataItem, "server_timestamp")?.asString
            else -> null
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SongResponse {
        return when (json) {
            is JsonObject -> {
                val data = json["data"].asJsonArray
                // Any exception while reading one entry, such as asString on a nested object, is
                // logged and only that entry is dropped, so the rest of the list still parses.
                val songList = data.mapNotNull { dataItem ->
                    try {
                        optSongItem(dataItem)
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                }
                val meta = json["meta"]
                val timeStamp = parseTimeStamp(meta)
                SongResponse(payload = songList, timeStamp = timeStamp)
            }
            else -> SongResponse(error = IllegalStateException("can't parse json"))
        }
    }
}
