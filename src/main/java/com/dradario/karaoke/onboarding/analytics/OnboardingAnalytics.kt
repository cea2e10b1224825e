/*
 * Contract for reporting that the user viewed an onboarding page.
 */
package com.dradario.karaoke.onboarding.analytics

interface OnboardingAnalytics {
    fun trackPageView(pageIndex: Int)
}
