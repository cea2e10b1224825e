/*
 * Lets a screen show or hide the host's tab bar.
 */
package com.dradario.karaoke.dashboard

interface TabBarHandler {

    fun showTabBar()

    fun hideTabBar()
}
