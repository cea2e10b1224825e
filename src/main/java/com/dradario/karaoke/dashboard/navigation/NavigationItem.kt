/*
 * Maps each dashboard navigation entry to the view id of its menu item.
 */
package com.dradario.karaoke.dashboard.navigation

import com.dradario.karaoke.R

enum class NavigationItem(val viewId: Int) {
    SONGBOOK(R.id.dashboard_navigation_songbook),
    MY_SONGS(R.id.dashboard_navigation_my_songs),
    PREMIUM(R.id.dashboard_navigation_premium),
    PROFILE(R.id.dashboard_navigation_profile);

    companion object {

        /**
         * Uses first, so an id that matches no entry throws NoSuchElementException instead of
         * returning null.
         */
        fun fromViewId(viewId: Int): NavigationItem = NavigationItem.values().first { it.viewId == viewId }

    }

}
