package com.dradario.exitdialog

import java.util.Locale

enum class ExitAppMarket(val developerUrl: String, private val appUrlScheme: String) {

    GOOGLE_PLAY(
        developerUrl = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
        appUrlScheme = "https://play.google.com/store/apps/details?id=%1\$s&referrer=utm_source%2\$s"
    );

    /**
     * The "%3D" is passed as an argument, so format does not parse it. Example: to=TUNER,
     * from=PIANO gives "...details?id=com.dradario.guitar.tuner&referrer=utm_sourcepiano_popups"
     * with "%3D" before "piano".
     */
    fun getAppUrl(from: ExitAppModel?, to: ExitAppModel): String = String.format(
        Locale.ENGLISH, appUrlScheme, to.pkgName, "%3D${from?.utm}_popups"
    )
}
