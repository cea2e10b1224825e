/*
 * Posts the special offer notification and records that the offer should be shown. execute first
 * sets the preference flag, then makes sure the channel exists, then builds a notification whose
 * tap relaunches the splash activity with a from-notification extra. It posts the notification
 * under the shared notification ID, so ShowKaraokeSpecialOfferUseCase can cancel it later.
 */
package com.dradario.karaoke.premium.special_offer.usecase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dradario.karaoke.R
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.splash.SplashActivity
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase

class ShowKaraokeSpecialOfferNotificationUseCase(private val appPreferencesService: AppPreferencesService) :
    ShowSpecialOfferNotificationUseCase {

    private fun createNotificationChannel(context: Context) {
        // Channels exist only from API 26; older versions ignore the channel ID given to the
        // builder, and creating a channel that already exists does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun execute(param: Context) {
        // The flag is set before posting, so it stays on even if the user dismisses the
        // notification without tapping it.
        appPreferencesService.setShouldShowSpecialOffer(true)
        createNotificationChannel(param)
        val notificationIntent = Intent(param, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity.IsFromNotification", true)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means a repeat call reuses one PendingIntent and
        // refreshes its extras instead of creating a second one.
        val notificationPendingIntent = PendingIntent.getActivity(
            param,
            0,
            notificationIntent,
            PENDING_INTENT_FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(param, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(param.getString(R.string.special_notification_title))
            .setContentText(param.getString(R.string.special_notification_description))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(notificationPendingIntent)

        with(NotificationManagerCompat.from(param)) {
            notify(SPECIAL_OFFER_NOTIFICATION_ID, builder.build())
        }
        builder.build()
    }

    companion object {
        /**
         * FLAG_IMMUTABLE is used only from API 31, where an explicit mutability flag is required;
         * below that, 0 adds no flag.
         */
        val PENDING_INTENT_FLAG_IMMUTABLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
    }

}
