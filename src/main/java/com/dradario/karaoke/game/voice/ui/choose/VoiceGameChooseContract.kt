/*
 * Defines the contract for the song-choosing screen: the view calls updateSongs, and the resulting
 * list arrives through updateSongsObserver.
 */
package com.dradario.karaoke.game.voice.ui.choose

import android.os.Bundle
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.game.voice.repository.VoiceGameSong
import io.reactivex.Observable

interface VoiceGameChooseContract {

    abstract class ViewModel : BaseViewModel() {
        /**
         * Triggers a load, and its result is delivered through the observable below.
         */
        abstract fun updateSongs()
        abstract val updateSongsObserver: Observable<List<VoiceGameSong>>
    }

    /**
     * Only forwards both constructors to BaseView.
     */
    abstract class View : BaseView<ViewModel> {

        constructor(bundle: Bundle) : super(bundle)

        constructor() : super()
    }
}
