/*
 * Checks that WebActivity.open starts an intent which, once used to build the activity under
 * StoreApplication, makes the activity's WebView load the URL it was given, read back through
 * Robolectric's WebView shadow.
 */
package com.dradario.karaoke.web

import android.webkit.WebView
import com.dradario.karaoke.R
import com.dradario.karaoke.StoreApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** WebActivity as the app opens it: injected through the application, showing the page it is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StoreApplication::class)
class WebActivityTest {

    @Test
    fun openShowsTheGivenPage() {
        val context = RuntimeEnvironment.getApplication()
        WebActivity.open(context, "https://example.org/terms")

        val started = shadowOf(context).nextStartedActivity
        // The intent that open() started is handed to the activity as its launch intent.
        val activity = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()

        assertEquals("https://example.org/terms", shadowOf(activity.findViewById<WebView>(R.id.karaokeWebView)).lastLoadedUrl)
    }
}
