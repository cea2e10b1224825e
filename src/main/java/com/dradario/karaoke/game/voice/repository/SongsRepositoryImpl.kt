/*
 * Loads songs.json from the app assets as text, then has Gson map its top-level JSON array onto
 * VoiceGameSong objects and returns them as a list.
 */
package com.dradario.karaoke.game.voice.repository

import android.content.Context
import com.google.gson.GsonBuilder

class SongsRepositoryImpl(private val context: Context) : SongsRepository {

    override fun provideSongs(): List<VoiceGameSong> {
        val songsFileContent: String = context.assets.open("songs.json").use {
            // The buffer is sized from available() and filled with one read; the Kotlin String
            // constructor decodes the bytes as UTF-8.
            val buffer = ByteArray(it.available())
            it.read(buffer)
            String(buffer)
        }


        val gson = GsonBuilder().create()
        return gson.fromJson(songsFileContent, Array<VoiceGameSong>::class.java).toList()
    }
}
