package com.dradario.onboarding.notification.activitycallbacks

/**
 * Distinct from RETURN_OB_SCHEDULER_NOTIFICATION_ID, the alarm's request code.
 */
const val RETURN_OB_NOTIFICATION_ID = 764255812
