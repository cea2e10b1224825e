/*
 * Keeps a count of carousel banner clicks per link in a private SharedPreferences file that opens
 * on first use, under keys built from a prefix, a slash and the link.
 */
package com.dradario.karaoke.dashboard.songbook.services

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferencesService

private const val CAROUSEL_BANNER_CLICKS = "bannerClicks"

private const val SEPARATOR = "/"

private const val PREFERENCES_NAME = "SongbookPreferences"

class SongbookPreferencesService(
    context: Context
) : BasePreferencesService() {

    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(
            PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
    }

    /**
     * A null or blank link reads as 0 and is never stored; for link "promo", the key is
     * "bannerClicks/promo".
     */
    fun getCarouselBannerClicks(link: String?) = if (!link.isNullOrBlank()) getInt("$CAROUSEL_BANNER_CLICKS$SEPARATOR$link", 0) else 0

    fun incrementBannerClicks(link: String?) {
        if (!link.isNullOrBlank()) {
            val clicks = getCarouselBannerClicks(link)
            // An unseen link reads 0 and is stored as 1.
            putInt("$CAROUSEL_BANNER_CLICKS$SEPARATOR$link", clicks + 1)
        }
    }
}
