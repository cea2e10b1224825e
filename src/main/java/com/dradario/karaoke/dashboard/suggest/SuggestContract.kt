/*
 * Defines the suggest screen's contract. The view extends BaseView, bound to this ViewModel. The
 * ViewModel supplies a stream of suggested song lists and consumers that receive back presses,
 * song clicks and the song the screen was opened with.
 */
package com.dradario.karaoke.dashboard.suggest

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.entities.songs.Song
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface SuggestContract {

    interface Presenters {
        val bluredImageLoader: Function1<String, Observable<Drawable>>
    }

    abstract class View(bundle: Bundle?) : BaseView<ViewModel>(bundle)

    abstract class ViewModel : BaseViewModel() {
        abstract val suggestedSongsObserver: Observable<List<Song>>
        abstract val onBackPressed: Consumer<Unit>
        abstract val onSongClicked: Consumer<Song>
        abstract val onSongReadyConsumer: Consumer<Song>
    }
}
