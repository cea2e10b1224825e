/*
 * Records tracking events: a view, an opened URL, an installed package, a close and error text.
 */
package com.dradario.moreapps.player

interface MoreAppsTracker {

    fun trackView(): Unit

    fun trackOpen(url: String): Unit

    fun trackInstall(packageName: String): Unit

    fun trackClose(): Unit

    fun trackError(text: String): Unit

}
