/*
 * Adapts SongbookMapper to AdapterProvider by building it once from the click Observer and the two
 * collaborators and returning that instance as the adapter mapper.
 */
package com.dradario.karaoke.dashboard.injection

import com.dradario.karaoke.dashboard.e.songbook.SongbookMapper
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker
import com.dradario.karaoke.premium.state.TrialSongChecker
import io.reactivex.Observer

class PresenterImpl(
    checkVipSongUseCase: TrialSongChecker,

    unlocker: PremiumUnlocker,

    clicksObs: Observer<Int>
) : FilteredCategoriesContract.AdapterProvider {

    val presenter = SongbookMapper(
        clicksObs,
        checkVipSongUseCase,

        unlocker)

    /**
     * The same mapper instance is returned on every call.
     */
    override fun adapterMapper() = presenter

}
