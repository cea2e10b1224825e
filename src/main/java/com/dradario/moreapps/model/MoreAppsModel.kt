/*
 * Supplies the screen title and app list to the MoreApps screen. The list is built lazily through
 * AppListBuilder and cached until refresh clears it.
 */
package com.dradario.moreapps.model

import com.dradario.moreapps.MoreApps
import com.dradario.moreapps.MoreAppsRouter
import com.dradario.moreapps.model.entity.AppMarket
import com.dradario.moreapps.model.entity.MarketAppItem

internal class MoreAppsModel(
    private val resolver: MoreAppsRouter,
    private val appMarket: AppMarket
) : MoreApps.Data {

    private var cachedItems: MutableList<MarketAppItem> = mutableListOf()

    override val url: String
        get() = resolver.feature?.screenTitle ?: "More Apps"

    override val items: MutableList<MarketAppItem>
        get() {
            // Any empty cache triggers a rebuild, so a build that yields no items is repeated on
            // every read.
            if (cachedItems.isEmpty()) {
                cachedItems.addAll(AppListBuilder.buildAppList(resolver, appMarket))
            }
            return cachedItems
        }

    override fun getItem(position: Int): MarketAppItem = items[position]

    /**
     * Clearing the cache makes the next read of items rebuild the list.
     */
    override fun refresh() {
        cachedItems.clear()
    }

    companion object {
        /**
         * AppListBuilder checks each app's appName against these to set isAceApp.
         */
        val defaultAppIds: Array<String> =
            arrayOf(
                "drums", "guitar", "metronome", "piano", "toy_guitar",
                "tuner", "ukulele", "xylophone", "piano_tales", "beat_maker"
            )
    }
}
