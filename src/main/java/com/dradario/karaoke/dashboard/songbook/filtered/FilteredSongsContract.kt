/*
 * Declares the filtered songbook contract: a model reusing the songbook list model, and a view
 * bound to SongbookListViewModel that exposes clicked item positions.
 */
package com.dradario.karaoke.dashboard.songbook.filtered

import android.os.Bundle

import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.dashboard.songbook.ISongbookListModel
import com.dradario.karaoke.dashboard.songbook.SongbookListViewModel
import com.jakewharton.rxrelay2.Relay

class FilteredSongsContract {

    interface Model : ISongbookListModel

    abstract class View(bundle: Bundle) : BaseView<SongbookListViewModel>(bundle) {
        abstract val itemsClicks: Relay<Int>
    }
}
