package com.dradario.karaoke

import org.robolectric.internal.TestEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.inject.Injector

/**
 * The host's part that Android does when it starts the app's process, before Application.onCreate, and
 * Robolectric 4.18 leaves out: a default handler for uncaught exceptions (Crashlytics' handler hands each one
 * on to it; Android's logs it and ends the process, this one prints it as the JVM does when there is none),
 * and the manifest's content providers (FirebaseInitProvider, the id provider), which Robolectric installs
 * only when its test environment is told to.
 */
class AppProcessPlugin(private val injector: Injector) : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                error.printStackTrace()
            }
        }
        val environment = injector.getInstance(TestEnvironment::class.java)
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
    }
}
