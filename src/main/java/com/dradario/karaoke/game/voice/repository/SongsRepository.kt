/*
 * Supplies the list of songs that the voice game offers.
 */
package com.dradario.karaoke.game.voice.repository

interface SongsRepository {

    fun provideSongs(): List<VoiceGameSong>
}
