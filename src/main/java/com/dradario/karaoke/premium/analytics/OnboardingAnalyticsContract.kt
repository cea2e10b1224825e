/*
 * Declares callbacks for an onboarding page being shown and being closed.
 */
package com.dradario.karaoke.premium.analytics

interface OnboardingAnalyticsContract {

    fun pageShown(pageNumber: Int)

    fun pageClosed(pageNumber: Int)
}
