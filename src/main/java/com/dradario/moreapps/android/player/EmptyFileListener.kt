/*
 * Implements every MoreAppsTracker method with an empty body, so view, open, install, error and
 * close events passed here have no effect.
 */
package com.dradario.moreapps.android.player

import com.dradario.moreapps.player.MoreAppsTracker

/**
 * Implementation that ignores every callback.
 */
internal class EmptyFileListener : MoreAppsTracker {
    override fun trackView() {
    }

    override fun trackOpen(file: String) {
    }

    override fun trackInstall(file: String) {
    }

    override fun trackError(name: String) {
    }

    override fun trackClose() {
    }
}
