/*
 * Supplies one Conductor controller per dashboard tab, in DashboardTabs declaration order. Each
 * controller is cached by position, so a page's router reuses it until it is destroyed.
 */
package com.dradario.karaoke.dashboard.adapters

import android.util.SparseArray
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.dradario.karaoke.dashboard.entities.DashboardTabs

class DashboardPagerAdapter(host: Controller) : RouterPagerAdapter(host) {

    private val savedScreens = SparseArray<Controller>()

    private fun createScreenFor(pos: Int): Controller {
        // pos must lie in 0 until getCount(), otherwise indexing values() throws.
        return DashboardTabs.values()[pos].factory.invoke()
    }

    override fun configureRouter(router: Router, position: Int) {
        // Routers restored with a root keep it, and only empty routers get the cached or fresh
        // page.
        if (!router.hasRootController()) {
            val page = getScreenFor(position)
            router.setRoot(RouterTransaction.with(page))
        }
    }

    override fun getCount() = DashboardTabs.values().size

    fun getScreenFor(pos: Int): Controller {
        val item = savedScreens[pos]
        if (item == null || item.isDestroyed) {
            val newScreen = createScreenFor(pos)
            savedScreens.put(pos, newScreen)
            return newScreen

        }
        return item
    }
}
