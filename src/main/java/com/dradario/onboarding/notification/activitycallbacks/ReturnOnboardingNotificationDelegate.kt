/*
 * Handles a tap on the return notification. It reports the tap to analytics, sets the clicked flag
 * in OnboardingNotificationInfoProvider, and then brings the app back to the foreground,
 * preferring the app's existing task over a fresh launcher intent.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build

import com.dradario.onboarding.notification.core.AnalystData
import com.dradario.onboarding.notification.core.ReturnOnboardingAnalytics

const val NOTIFICATION_ID_EXTRA = "idExtra"
const val NOTIFICATION_MSG_EXTRA = "msgExtra"
const val NOTIFICATION_PICTURE_EXTRA = "pictureExtra"
const val NOTIFICATION_SOUND_EXTRA = "soundExtra"

internal object ReturnOnboardingNotificationDelegate {

    fun onReturnNotificationOpened(intent: Intent, context: Context) {
        // Analytics and the flag are touched only when the id extra is present; a missing message
        // or picture is reported as an empty string.
        if (intent.hasExtra(NOTIFICATION_ID_EXTRA)) {
            intent.extras?.let { bundle ->
                val data = AnalystData(
                    text = bundle.getString(NOTIFICATION_MSG_EXTRA, ""),
                    picture = bundle.getString(NOTIFICATION_PICTURE_EXTRA, ""),
                    pushId = bundle.getString(NOTIFICATION_ID_EXTRA, "")
                )
                ReturnOnboardingAnalytics.notificationPressed(data)
                OnboardingNotificationInfoProvider.wasReturnNotificationClicked = true
            }
        }
        // Runs whether or not the tap was recorded, so the app is always resumed.
        val resumeAppIntent = buildResumeAppIntent(context)
        context.startActivity(resumeAppIntent)
    }

    private fun buildResumeAppIntent(context: Context): Intent {
        // On Lollipop and later, the first app task's base intent is reused with
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT; if there is no task or no base intent, the launcher
        // intent is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.firstOrNull()
                ?.taskInfo?.baseIntent?.run {
                    addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    return@run this
                } ?: buildLauncherIntent(context)
        } else buildLauncherIntent(context)
    }

    /**
     * Copies only the component of the package's launch intent, which stays null if the package
     * has none. NEW_TASK is added because the caller passes an application context.
     */
    private fun buildLauncherIntent(context: Context): Intent {
        return context
            .packageManager
            .getLaunchIntentForPackage(context.packageName)
            .let { intent ->
                Intent().apply {
                    component = intent?.component
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
    }
}
