/*
 * Keeps a Context and builds a new VideoShareHelper from it on every createShareService call.
 */
package com.dradario.karaoke.dashboard.di2

import android.content.Context
import com.dradario.karaoke.services.VideoShareHelper

class ShareServiceProvider(private val context: Context) {

    fun createShareService() = VideoShareHelper(context)
}
