/*
 * Reports whether a carousel item's stored banner clicks have reached its positive click limit.
 */
package com.dradario.karaoke.dashboard.songbook.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService
import com.dradario.karaoke.feature.CarouselItem
import javax.inject.Inject

class CheckBannerClickLimitUseCase @Inject constructor(
    private val songbookPreferencesService: SongbookPreferencesService
) : UseCase<CarouselItem, Boolean> {

    /**
     * A limit of 3 with 3 clicks gives true; a limit of 0 always gives false.
     */
    override fun execute(param: CarouselItem): Boolean = param.clickLimit > 0 && param.clickLimit <= songbookPreferencesService.getCarouselBannerClicks(param.link)
}
