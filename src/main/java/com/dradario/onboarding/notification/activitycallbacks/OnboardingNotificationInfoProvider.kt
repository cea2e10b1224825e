package com.dradario.onboarding.notification.activitycallbacks

object OnboardingNotificationInfoProvider {
    /**
     * True once the return notification has been clicked
     */
    var wasReturnNotificationClicked = false
        /**
         * Only this module can set the flag; outside callers can only read or reset it.
         */
        internal set

    /**
     * Clears the clicked flag
     */
    fun resetReturnNotificationClickedFlag() {
        wasReturnNotificationClicked = false
    }
}
