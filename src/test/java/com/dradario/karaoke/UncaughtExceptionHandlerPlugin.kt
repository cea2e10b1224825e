package com.dradario.karaoke

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The host's part that Android's runtime does in every app process: a default handler for uncaught
 * exceptions, which Crashlytics' handler hands each one on to (it fails without one). Android's logs it and
 * ends the process; this one prints it, as the JVM does when there is none.
 */
class UncaughtExceptionHandlerPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                error.printStackTrace()
            }
        }
    }
}
