/*
 * Pages through a list of category names, one page per name, each hosted in its own Conductor
 * router whose root screen is a FilteredSongsScreen built from that name. The page title is the
 * same string.
 */
package com.dradario.karaoke.dashboard.songbook.adapter

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.dradario.karaoke.adapter.ListAdapter
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsScreen

class CategoryPagerAdapter(root: Controller) : RouterPagerAdapter(root), ListAdapter<String> {

    override var items: List<String> = emptyList()
        set(value) {
            // An equal list is ignored so the pager is not refreshed for nothing.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getPageTitle(position: Int): CharSequence = getTitle(position)

    override fun getCount(): Int = items.size

    fun getTitle(position: Int) = items[position]

    override fun configureRouter(router: Router, position: Int) {
        val item = items[position]
        // Routers are kept across rebinds, so the root is set only once and a router that already
        // holds a screen keeps it.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(FilteredSongsScreen(item)))
        }
    }
}
