/*
 * Contract for showing a notification and returning the AnalystData that describes it.
 */
package com.dradario.onboarding.notification.core

interface NotificationDisplayer {
    fun showNotification(): AnalystData
}
