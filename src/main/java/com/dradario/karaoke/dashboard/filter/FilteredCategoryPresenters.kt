/*
 * Supplies the filtered-category song list presenter. SongListPresenter is built from the view's
 * click consumer, CheckVipSongUseCase and the content unlocker, and it serves as the
 * entries-to-adapter function.
 */
package com.dradario.karaoke.dashboard.filter

import com.dradario.karaoke.dashboard.filter.presenters.SongListPresenter
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase
import io.reactivex.functions.Consumer

class FilteredCategoryPresenters(
    checkVipSongUseCase: CheckVipSongUseCase,
    unlocker: BaseContentUnlockerService,
    clicksObs: Consumer<Int>
) : FilteredCategoryContract.Presenters {
    override val songList = SongListPresenter(clicksObs, checkVipSongUseCase, unlocker)
}
