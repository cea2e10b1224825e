/*
 * Reports each onboarding page view to the analyst, so page index 0 becomes the event boarding_1.
 */
package com.dradario.karaoke.onboarding.analytics

import com.dradario.analytics.Analyst

class OnboardingAnalyticsImpl(private val analyst: Analyst) : OnboardingAnalytics {
    override fun trackPageView(pageIndex: Int) {
        analyst.trackEvent("boarding_${pageIndex + 1}")
    }
}
