package com.dradario.karaoke.dashboard.di

import com.dradario.custompromos.PromoEvent
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.navigation.NavigationItem
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.features.CarouselItem
import com.dradario.karaoke.features.CarouselItemType
import com.dradario.karaoke.premium.ScreenType

/**
 * Turns each dashboard action into a call on DashboardActivity by exposing one handler per kind of
 * target. Every getter builds a new anonymous handler on each read. So two reads return different
 * objects, and each of them holds the activity.
 */
class DashboardRouting(private val activity: DashboardActivity) {
    val songHandler: SongHandler
        get() = object : SongHandler {
            override fun invoke(song: Song) {
                activity.openPerformanceActivity(song)
            }
        }

    val recordHandler: RecordHandler
        get() = object : RecordHandler {
            override fun invoke(record: Record) {
                activity.openPlaybackScreen(record)
            }
        }

    val searchHandler: SearchRequestHandler
        get() = object : SearchRequestHandler {
            // The Unit argument carries nothing; invoking with Unit only opens the search screen.
            override fun invoke(unit: Unit) {
                activity.openSearchScreen()
            }
        }

    val carouselHandler: CarouselItemHandler
        get() = object : CarouselItemHandler {
            override fun invoke(item: CarouselItem) {
                // Only FILTER items are routed, and their tags must be non-null or !! throws. The
                // tags are upper-cased before the filter screen opens. Any other type throws
                // IllegalArgumentException.
                when (item.type) {
                    CarouselItemType.FILTER ->
                        activity.openFilterScreen(item.imageUrl, item.tags!!.toUpperCase())
                    else -> throw IllegalArgumentException("Invalid type of CarouselItem to route")
                }
            }
        }

    val urlHandler: UrlHandler
        get() = object : UrlHandler {
            override fun invoke(url: String) {
                activity.openUrl(url)
            }
        }

    val tabHandler: TabHandler
        get() = object : TabHandler {
            override fun invoke(tab: NavigationItem) {
                // The promo event built from the tab's name is sent before the tab opens.
                activity.configHelper.onEvent(PromoEvent.fromString(tab.name))
                activity.openTab(tab)
            }
        }

    val upgradeHandler: UpgradeStatusHandler
        get() = object : UpgradeStatusHandler {
            override fun invoke(screenType: ScreenType) {
                activity.openUpgradeStatusActivity(screenType)
            }
        }
}
