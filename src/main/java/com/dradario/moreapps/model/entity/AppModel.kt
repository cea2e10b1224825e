/*
 * Immutable, Java-serializable record of one app's texts, image URLs, package, store link and
 * badge flags.
 */
package com.dradario.moreapps.model.entity

import java.io.Serializable

data class AppModel(
        val name: String,
        val title: String,
        val description: String,
        val iconUrl: String,
        val bgPortraitUrl: String,
        val bgLandscapeUrl: String,
        val packageName: String,
        val hideFreeRibbon: Boolean,
        val hasFreeMark: Boolean,
        val isInstalled: Boolean,
        val hasNewMark: Boolean,
        val isDefault: Boolean,
        val productId: String,
        val linkToApp: String) : Serializable {
    /**
     * Derived once from name, so "chess" gives "sfx/more_apps_chess.mp3"; as a body property it is
     * left out of equals and copy.
     */
    val soundName = "sfx/more_apps_" + name + ".mp3"
}
