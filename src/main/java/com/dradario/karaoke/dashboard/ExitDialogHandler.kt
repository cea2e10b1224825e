/*
 * Callback for asking that the exit dialog be shown.
 */
package com.dradario.karaoke.dashboard

interface ExitDialogHandler {
    fun showExitDialog()
}
