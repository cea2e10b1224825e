/*
 * Supplies the dashboard's four pages to a Conductor pager, giving each page its own router with
 * the page controller as root. Controllers are cached by position and are rebuilt only when
 * missing or being destroyed, so a live instance is reused whenever a router is configured again.
 * The more-apps page is fed from moreAppsData, a relay that keeps its latest value.
 */
package com.dradario.karaoke.dashboard.pager

import android.util.SparseArray
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.dradario.karaoke.dashboard.mysongs.MySongsFragment
import com.dradario.karaoke.dashboard.songbook.SongbookController
import com.dradario.karaoke.extensions.subscribeWithLog
import com.dradario.karaoke.moreapps.MoreAppsController
import com.dradario.karaoke.premium.PremiumFragment
import com.dradario.moreapps.model.entity.MoreAppsFeature
import com.jakewharton.rxrelay2.BehaviorRelay

class DashboardPagerAdapter(host: Controller) : RouterPagerAdapter(host) {

    /**
     * BehaviorRelay replays its latest value, so a more-apps page created later still receives
     * data pushed earlier.
     */
    val moreAppsData: BehaviorRelay<MoreAppsFeature> = BehaviorRelay.create()

    private val fragmentCache = SparseArray<Controller>()

    override fun configureRouter(router: Router, position: Int) {
        // The page controller is pushed only when router.hasRootController() returns false, so a
        // router that is configured again is not given a second push.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(getFragment(position)))
        }
    }

    override fun getCount(): Int {
        // Must match the positions createFragment handles, 0 through 3; any other position throws.
        return 4
    }

    fun getFragment(position: Int): Controller {
        val cachedFragment = fragmentCache[position]

        // Recreate the page if it was never built or has been destroyed
        if (cachedFragment == null || cachedFragment.isBeingDestroyed) {
            val newFragment = createFragment(position)
            fragmentCache.put(position, newFragment)

            return newFragment

        } else {
            return cachedFragment
        }
    }

    private fun createFragment(position: Int): Controller {
        return when (position) {
            0 -> SongbookController()
            1 -> MySongsFragment()
            2 -> PremiumFragment()
            3 -> MoreAppsController().apply {
                // Only the first value is taken: initialize runs once it arrives, and later values
                // are ignored. Until then the page gets nothing.
                subscribeWithLog(moreAppsData.firstElement()) { initialize(it) }
            }
            else -> throw IllegalArgumentException("undefined position")
        }
    }
}
