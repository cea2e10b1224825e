/*
 * Opens the given URL in WebActivity using the injected context; nothing is returned to the
 * caller.
 */
package com.dradario.karaoke.dashboard.settings.usecases

import android.content.Context

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.web.WebActivity

import javax.inject.Inject

class OpenWebLinkUserCase @Inject constructor(private val context: Context): UseCase<String, Unit> {
    override fun execute(urlToOpen: String) {
        WebActivity.open(context, urlToOpen)
    }
}
