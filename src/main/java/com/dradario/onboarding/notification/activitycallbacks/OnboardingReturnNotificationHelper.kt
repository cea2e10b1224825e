/*
 * Schedules a one-off alarm that later broadcasts to ReturnOnboardingSchedulerCompleteReceiver, so
 * the return-onboarding notification is shown after a delay. Scheduling and cancelling both get
 * their PendingIntent from pendingAlarmIntent, so they address the same alarm. The notification
 * info, channel info and extra data travel in a nested Bundle that the receiver unpacks under the
 * same keys.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationTimerInfo
import com.dradario.onboarding.notification.core.NotificationHelper

/**
 * Used as the PendingIntent request code and, as a string, as the id extra that the receiver
 * checks for.
 */
const val RETURN_OB_SCHEDULER_NOTIFICATION_ID = 764772412

internal open class OnboardingReturnNotificationHelper (
    protected val context: Context,
    protected val notificationInfo: OnBoardingReturnNotificationInfo,
    protected val notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
    protected val notificationTimerInfo: OnBoardingReturnNotificationTimerInfo = OnBoardingReturnNotificationTimerInfo(),
    protected val notificationAdditionalData: HashMap<String, String>? = null
) : NotificationHelper {

    override fun cancelScheduledNotificationIfNeeded() {
        // Extras are ignored when PendingIntents are matched, so this newly built intent still
        // finds and cancels the alarm set by scheduleOrShowNotification; if nothing is scheduled,
        // nothing happens.
        val pendingIntent = pendingAlarmIntent()
        alarmManager.cancel(pendingIntent)
    }

    override fun scheduleOrShowNotification() {
        val pendingIntent = pendingAlarmIntent()
        // Wall-clock trigger time: a 60000 ms delay scheduled at 1000 fires at 61000. RTC alarms
        // do not wake a sleeping device.
        val finalTime = System.currentTimeMillis() + notificationTimerInfo.notificationDelayMillis
        alarmManager.set(AlarmManager.RTC, finalTime, pendingIntent)
    }

    protected val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun pendingAlarmIntent(): PendingIntent {
        val broadcastIntent = Intent(context, ReturnOnboardingSchedulerCompleteReceiver::class.java)
        broadcastIntent.action = "com.dradario.onboarding.notification.activitycallbacks"
        val parameters = Bundle()
        parameters.putSerializable(NOTIFICATION_CHANNEL_INFO, notificationChannelInfo)
        parameters.putSerializable(NOTIFICATION_INFO, notificationInfo)
        parameters.putSerializable(NOTIFICATION_MAP_INFO, notificationAdditionalData)
        broadcastIntent.putExtra(NOTIFICATION_BUNDLE_INFO, parameters)
        broadcastIntent.putExtra(NOTIFICATION_ID_EXTRA, RETURN_OB_SCHEDULER_NOTIFICATION_ID.toString())
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so
        // rescheduling overwrites the pending payload.
        return PendingIntent.getBroadcast(
            context,
            RETURN_OB_SCHEDULER_NOTIFICATION_ID,
            broadcastIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PENDING_INTENT_FLAG_IMMUTABLE
        )
    }

    companion object {
        val PENDING_INTENT_FLAG_IMMUTABLE: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
    }
}
