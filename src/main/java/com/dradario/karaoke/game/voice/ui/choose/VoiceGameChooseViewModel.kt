/*
 * Publishes the repository's voice-game songs through a relay each time updateSongs runs, logging
 * an analytics event first.
 */
package com.dradario.karaoke.game.voice.ui.choose

import com.dradario.karaoke.analytics.VoiceGameAnalyst
import com.dradario.karaoke.game.voice.repository.SongsRepository
import com.dradario.karaoke.game.voice.repository.VoiceGameSong
import com.jakewharton.rxrelay2.BehaviorRelay

class VoiceGameChooseViewModel(private val songsRepository: SongsRepository,
                               private val analyst: VoiceGameAnalyst) : VoiceGameChooseContract.ViewModel() {

    /**
     * Replays the latest list to each new subscriber; before the first updateSongs call it holds
     * nothing.
     */
    override val updateSongsObserver: BehaviorRelay<List<VoiceGameSong>> = BehaviorRelay.create()

    override fun updateSongs() {
        analyst.logGameSongList()
        updateSongsObserver.accept(songsRepository.provideSongs())
    }
}
