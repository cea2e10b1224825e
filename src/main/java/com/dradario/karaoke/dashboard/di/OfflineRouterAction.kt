/*
 * The two values an OfflineRouter receives, one to show the offline screen and one to hide it.
 */
package com.dradario.karaoke.dashboard.di

enum class OfflineRouterAction {
    SHOW_OFFLINE_SCREEN,
    HIDE_OFFLINE_SCREEN
}
