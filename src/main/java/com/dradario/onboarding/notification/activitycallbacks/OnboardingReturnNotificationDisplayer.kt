/*
 * Posts the onboarding return notification and returns analytics data about it. showNotification
 * builds the notification through createNotificationBuilder, which first makes sure the channel
 * exists on Android 8 and above, then attaches a tap intent carrying message, sound URI, icon name
 * and id as extras, and posts it under a fixed id. On Android 12 and above a tap opens
 * ReturnOnboardingNotificationActivity directly, while older versions route through
 * ReturnOnBoardingNotificationReceiver. The same title-plus-text string and icon resource name go
 * into both the intent extras and the returned AnalystData.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.AudioAttributes
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import com.dradario.onboarding.notification.activitycallbacks.util.getRawUri
import com.dradario.onboarding.notification.core.AnalystData
import com.dradario.onboarding.notification.core.NotificationDisplayer

/**
 * One fixed id serves as both the notify id and the PendingIntent request code, so a new post
 * replaces an earlier one.
 */
const val RETURN_OB_NOTIFICATION_ID = 764255812

@Suppress("SameParameterValue")
internal open class OnboardingReturnNotificationDisplayer(
    protected val context: Context,
    protected val notificationInfo: OnBoardingReturnNotificationInfo,
    protected val notificationChannelInfo: OnBoardingReturnNotificationChannelInfo
) : NotificationDisplayer {

    /**
     * Extras mirror the notification: message is title and text joined by a space, sound is the
     * raw resource URI string or empty when no sound is set, and picture is the icon's entry name.
     */
    private fun buildNotificationClickIntent(pendingIntentClass: Class<*>): Intent {
        return Intent(context, pendingIntentClass).apply {
            this.putExtra(
                EXTRA_MESSAGE,
                "${notificationInfo.title} ${notificationInfo.text}"
            )
            this.putExtra(
                EXTRA_SOUND,
                notificationChannelInfo.soundRawRes
                    ?.let { context.getRawUri(it) }
                    ?.toString()
                    ?: ""
            )
            this.putExtra(EXTRA_PICTURE, getIconFileName())
            this.putExtra(EXTRA_NOTIFICATION_ID, NOTIFICATION_ID.toString())
        }
    }

    private fun buildPendingIntent(): PendingIntent {
        // FLAG_CANCEL_CURRENT drops any earlier intent with the same request code so the extras
        // reflect the current info; the immutable flag comes from the helper.
        val flags = DEFAULT_PENDING_INTENT_FLAGS or OnboardingReturnNotificationHelper.PENDING_INTENT_FLAG_IMMUTABLE
        // Android 12+ opens the activity directly, older versions go through the receiver
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                NOTIFICATION_ID,
                buildNotificationClickIntent(ReturnOnboardingNotificationActivity::class.java),
                flags
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                NOTIFICATION_ID,
                buildNotificationClickIntent(ReturnOnBoardingNotificationReceiver::class.java),
                flags
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelInfo: OnBoardingReturnNotificationChannelInfo) {
        val channel =
            NotificationChannel(
                channelInfo.id, channelInfo.name, NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                this.description = channelInfo.description
                channelInfo.soundRawRes?.let {
                    this.setSound(
                        context.getRawUri(it),
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    )
                }
            }
        getNotificationManager().createNotificationChannel(channel)
    }

    private fun createOrUpdateNotificationChannelIfNeeded(channelInfo: OnBoardingReturnNotificationChannelInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are matched by name, not id: a same-named channel with a different id is
            // deleted and recreated under the new id, while a matching id leaves the existing
            // channel untouched, so its sound and description are not updated.
            getNotificationManager().notificationChannels.find {
                it.name == channelInfo.name
            }?.also {
                if (it.id != channelInfo.id) {
                    getNotificationManager().deleteNotificationChannel(it.id)
                    createNotificationChannel(channelInfo)
                }
            } ?: createNotificationChannel(channelInfo)
        }
    }

    /**
     * Returns the resource entry name of the small icon, or an empty string when the id does not
     * resolve to a resource.
     */
    private fun getIconFileName(): String {
        return try {
            context.resources.getResourceEntryName(notificationInfo.smallIconResId)
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }

    fun createNotificationBuilder(): NotificationCompat.Builder {
        createOrUpdateNotificationChannelIfNeeded(notificationChannelInfo)
        // With a custom sound, defaults keep only lights and vibration so the default sound does
        // not also play; without one, -1 turns on all defaults.
        val defaults =
            if (notificationChannelInfo.soundRawRes != null) Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE else -1
        return NotificationCompat.Builder(context, notificationChannelInfo.id)
            .setDefaults(defaults)
            .setSmallIcon(notificationInfo.smallIconResId)
            .setContentTitle(notificationInfo.title)
            .setContentText(notificationInfo.text)
            .setContentIntent(buildPendingIntent())
            .setAutoCancel(true)
            .apply {
                notificationInfo.color?.let {
                    this.color = it
                }
                // Setting the sound on the builder covers devices below Android 8, where channel
                // sound settings do not apply.
                notificationChannelInfo.soundRawRes?.let {
                    setSound(context.getRawUri(it))
                }
            }
    }

    protected fun getNotificationManager(): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun showNotification(): AnalystData {
        // createNotificationBuilder runs the channel setup as a side effect, so that check repeats
        // on every show.
        getNotificationManager().notify(NOTIFICATION_ID, createNotificationBuilder().build())

        return AnalystData(
            text = "${notificationInfo.title} ${notificationInfo.text}",
            picture = getIconFileName(),
            pushId = "$NOTIFICATION_ID"
        )
    }

    companion object {
        private const val NOTIFICATION_ID = RETURN_OB_NOTIFICATION_ID

        private const val EXTRA_MESSAGE = "msgExtra"
        private const val EXTRA_SOUND = "soundExtra"
        private const val EXTRA_PICTURE = "pictureExtra"
        private const val EXTRA_NOTIFICATION_ID = "idExtra"

        private const val DEFAULT_PENDING_INTENT_FLAGS = PendingIntent.FLAG_CANCEL_CURRENT
    }
}
