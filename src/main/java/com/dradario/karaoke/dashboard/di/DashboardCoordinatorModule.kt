/*
 * Provides the dashboard's routers, each an activity-scoped object that turns a typed call into a
 * method on the held activity. Each router keeps a reference to that activity for as long as the
 * component holds the router.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.custompromos.PromoEvent
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.entities.DashboardTabs
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.feature.CarouselItem
import com.dradario.karaoke.feature.CarouselItemType
import com.dradario.karaoke.premium.PremiumSource

import dagger.Module
import dagger.Provides

@Module
class DashboardCoordinatorModule(private val activity: DashboardActivity) {

    @ActivityScope
    @Provides
    fun provideTabRouter(): TabRouter = object : TabRouter {
        override fun invoke(tabId: DashboardTabs) {
            // The promo event for the tab's enum name is sent before the tab opens.
            activity.configHelper.onEvent(PromoEvent.fromString(tabId.name))
            activity.openTab(tabId)
        }
    }

    @ActivityScope
    @Provides
    fun provideSongsRouting(): SongRouter = object : SongRouter {
        override fun invoke(args: Pair<Song, String>) {
            // The pair's first value is the song and its second the accompanying string, both
            // passed to the activity unchanged.
            activity.openPerformanceActivity(args.first, args.second)
        }
    }

    @ActivityScope
    @Provides
    fun provideOfflineRouter(): OfflineRouter = object : OfflineRouter {
        override fun invoke(action: OfflineRouterAction) {
            // Actions other than the two handled fall to else and do nothing.
            when (action) {
                OfflineRouterAction.HIDE_OFFLINE_SCREEN -> activity.hideOfflineScreen()
                OfflineRouterAction.SHOW_OFFLINE_SCREEN -> activity.showOfflineScreen()
                else -> Unit
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideFilterRouter(): CategoriesRouter = object : CategoriesRouter {
        override fun invoke(item: CarouselItem) {
            // Only FILTER items are routed; any other type throws IllegalArgumentException to the
            // caller instead of being ignored.
            if (item.type != CarouselItemType.FILTER) throw IllegalArgumentException("Invalid type of CarouselItem to route")
            // Tags are uppercased with the default locale, so "rock" becomes "ROCK" before the
            // filter screen opens.
            activity.openFilterScreen(item.imageUrl, item.tags.toUpperCase())
        }
    }

    @ActivityScope
    @Provides
    fun provideSearchRouter(): SearchRouter = object : SearchRouter {
        // The search and settings routers take Unit, so callers invoke them with Unit as the
        // argument.
        override fun invoke(unit: Unit) {
            activity.openSearchScreen()
        }
    }

    @ActivityScope
    @Provides
    fun providePremiumRouter(): PremiumRouter = object : PremiumRouter {
        override fun invoke(premiumSource: PremiumSource) {
            activity.openUpgradeStatusActivity(premiumSource)
        }
    }

    @ActivityScope
    @Provides
    fun provideSettingsRouter(): SettingsRouter = object : SettingsRouter {
        override fun invoke(unit: Unit) {
            activity.openSettingsDialog()
        }
    }

    @ActivityScope
    @Provides
    fun provideUrlRouter(): UrlRouter = object : UrlRouter {
        override fun invoke(link: String) {
            activity.openUrl(link)
        }
    }

}
