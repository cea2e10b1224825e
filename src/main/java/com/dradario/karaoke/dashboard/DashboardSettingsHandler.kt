/*
 * Declares one callback for opening the dashboard's settings dialog.
 */
package com.dradario.karaoke.dashboard

interface DashboardSettingsHandler {

    fun openSettingsDialog()
}
