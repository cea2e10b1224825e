/*
 * Filters the configured carousel items per user: getItems keeps an item unless it is a
 * click-limited LINKED item, and only if its visibility suits the user's VIP status.
 */
package com.dradario.karaoke.feature

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.karaoke.dashboard.songbook.usecase.CheckBannerClickLimitUseCase

class CarouselItemsConfig {
    @FeatureField("items")
    private lateinit var items: Array<CarouselItem>

    /**
     * The use case is consulted only for LINKED items, since && short-circuits for the other
     * types.
     */
    private fun checkClickLimit(item: CarouselItem, clickLimitUseCase: CheckBannerClickLimitUseCase): Boolean =
        item.type == CarouselItemType.LINKED && clickLimitUseCase.execute(item)

    /**
     * A VIP item is kept when isVipUser is true and dropped when it is false.
     */
    private fun checkVisibility(item: CarouselItem, isVipUser: Boolean) =
        item.visibility == CarouselItemVisibility.ALWAYS
                || (isVipUser && item.visibility == CarouselItemVisibility.VIP)
                || (!isVipUser && item.visibility == CarouselItemVisibility.FREE)

    fun getItems(isVipUser: Boolean, clickLimitUseCase: CheckBannerClickLimitUseCase): List<CarouselItem> {
        val result = mutableListOf<CarouselItem>()
        items.forEach { item ->
            if (!checkClickLimit(item, clickLimitUseCase) && checkVisibility(item, isVipUser)) {
                result.add(item)
            }

        }
        return result
    }

    /**
     * Counts every configured item, before any visibility or click-limit filtering.
     */
    fun isNotEmpty() = items.isNotEmpty()
}
