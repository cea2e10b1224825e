package com.dradario.exitdialog

/**
 * What the exit dialog reports: showDialog calls onShow once it is shown, and one method for each
 * button and for the header image.
 */
interface ExitDialogListener {

    fun onShow()

    fun onHeaderClick()

    fun onPositiveClick()

    fun onNegativeClick()

    fun onMoreAppsClick()
}
