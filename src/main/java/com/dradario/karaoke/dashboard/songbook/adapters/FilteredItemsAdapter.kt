/*
 * Pager adapter that gives each category string its own page. Each page is hosted by a Conductor
 * router whose root is a FilteredSongsScreen for that category, and the page titles are the same
 * strings.
 */
package com.dradario.karaoke.dashboard.songbook.adapters

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsScreen
import com.dradario.karaoke.presenters.DataContainer

class FilteredItemsAdapter(root: Controller) : RouterPagerAdapter(root), DataContainer<String> {

    override var items: List<String> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun configureRouter(router: Router, position: Int) {
        val category = items[position]
        // A root is set only once per router, so a page that already has a screen keeps it on
        // reconfiguration, even if the category at that position has changed.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(FilteredSongsScreen(category)))
        }
    }

    override fun getCount() = items.size

    override fun getPageTitle(position: Int): String {
        return items[position]
    }
}
