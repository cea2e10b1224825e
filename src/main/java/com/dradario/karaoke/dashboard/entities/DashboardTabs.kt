/*
 * Links each dashboard tab to its menu item id and to a factory that builds a new Controller on
 * each call. The companion finds a tab from a menu id or from a stored ordinal.
 */
package com.dradario.karaoke.dashboard.entities

import androidx.annotation.IdRes
import com.bluelinelabs.conductor.Controller
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.songbook.SongbookScreen
import com.dradario.karaoke.game.SingNGuessScreen
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen
import com.dradario.karaoke.moreapps.MoreAppsScreen
import com.dradario.karaoke.profile.ProfileScreen

enum class DashboardTabs(
    @IdRes val menuItemId: Int,
    val factory: () -> Controller
) {
    /**
     * The declaration order sets the ordinals (GAME is 0, MORE_APPS is 4) that fromOrdinal
     * matches, so reordering these constants changes which tab a saved index restores.
     */
    GAME(R.id.dashboard_navigation_game, { SingNGuessScreen() }),
    VOICE_GAME(R.id.dashboard_navigation_voice_game, { VoiceGameStartScreen() }),
    SONGBOOK(R.id.dashboard_navigation_songbook, { SongbookScreen() }),
    PROFILE(R.id.dashboard_navigation_profile, { ProfileScreen() }),
    MORE_APPS(R.id.dashboard_navigation_moreapps, { MoreAppsScreen() });

    companion object {
        fun fromItemId(@IdRes itemId: Int): DashboardTabs {
            // Throws NoSuchElementException when no tab uses the id.
            return values().first { it.menuItemId == itemId }
        }

        fun fromOrdinal(index: Int): DashboardTabs {
            // An out-of-range index such as -1 or 5 falls back to SONGBOOK instead of throwing.
            return values().firstOrNull { it.ordinal == index } ?: SONGBOOK
        }
    }


}
