package com.dradario.exit_dialog

import java.util.Locale

/**
 * urlScheme takes %1$s = target package and %2$s = "%3D" + source slug.
 */
enum class Market(val developerUrl: String, private val urlScheme: String) {
    GOOGLE_PLAY("https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
            "https://play.google.com/store/apps/details?id=%1\$s&referrer=utm_source%2\$s_exit_popup"),
    AMAZON("https://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=ExampleBrand&node=2350149011",
            "amzn://apps/android?p=%1\$s&referrer=utm_source%2\$s_exit_popup");

    /**
     * GOOGLE_PLAY, GUITAR_FREE to DRUMS_PAID gives
     * ...details?id=com.dradario.realdrum2&referrer=utm_source%3Dguitar_free_exit_popup. "%3D" (an
     * encoded "=") is passed as an argument so String.format does not parse it.
     */
    fun buildAppUrl(from: PromoApp, to: PromoApp): String {
        return String.format(Locale.ENGLISH, urlScheme, to.getPackage(this), "%3D" + from.slug)
    }
}
