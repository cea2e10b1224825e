package com.dradario.exit_dialog

/**
 * What the older exit dialog reports: onImpression once it is built, and one method for each
 * button and for the banner image.
 */
interface ExitDialogListener {

    fun onImpression()

    fun onBannerClick()

    fun onYesClick()

    fun onNoClick()

    fun onMoreAppsClick()
}
