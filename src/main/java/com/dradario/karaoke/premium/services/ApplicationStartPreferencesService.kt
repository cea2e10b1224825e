/*
 * Stores premium and onboarding flags in a private SharedPreferences file through the base
 * service's getBoolean and putBoolean, and each flag reads false when it is unset. The file is
 * opened lazily on first access. hasPremium combines the stored premium flag with the deep-link
 * flag, while the onboarding-session flag lives only in memory.
 */
package com.dradario.karaoke.premium.services

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferencesService
import kotlin.LazyThreadSafetyMode

private const val PREFERENCES_NAME = "OnboardingPreferences"

private const val HAS_PREMIUM = "HasPremium"

private const val IS_BOARDING_EVERY_LAUNCH = "IsBoardingEveryLaunch"

private const val HAS_COMPLETED_ONBOARDING = "HasCompletedOnboarding"

private const val IS_BOARDING_PASS_EVENT_SENT = "IsBoardingPassEventSent"

private const val HAS_DEEP_LINK_PREMIUM = "HasDeepLinkPremium"

const val S = "rKSF?OhkAwxA-OKUV1s_2Xj_NE4P.o5m.4LlU7@d6`xqUitDgfgdSVClsLVjU/ld0sKQQkN?Kp6S?E-NAGBXmtnTVFbQDHmpO``AO2eik3UDtmbv?RLeE)05bRPNCe4RMvlwF/O-0`UIaGCiLsR4e3GeAu7lMF?Hs?CO?AIeA@GGK?6O?AM??DCO?@.u7Egifoie@L?hG@GGK"

class ApplicationStartPreferencesService(context: Context) : BasePreferencesService() {

    /**
     * This flag is not persisted, so it starts false for each new instance and is set only by
     * onOnboardingShown.
     */
    var isOnboardingSession: Boolean = false
        private set

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access builds the preferences
     * without locking.
     */
    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    // Deep-link premium also counts as premium
    val hasPremium: Boolean
        get() = getBoolean(HAS_PREMIUM, false) || hasDeepLinkPremium

    /**
     * This writes only the stored flag, so hasPremium can still read true afterwards: for example,
     * after setHasPremium(false) it stays true while the deep-link flag is true.
     */
    fun setHasPremium(value: Boolean) = putBoolean(HAS_PREMIUM, value)

    var isOnboardingEveryLaunch: Boolean
        get() = getBoolean(IS_BOARDING_EVERY_LAUNCH, false)
        set(value) = putBoolean(IS_BOARDING_EVERY_LAUNCH, value)

    var hasCompletedOnboarding: Boolean
        get() = getBoolean(HAS_COMPLETED_ONBOARDING, false)
        set(value) = putBoolean(HAS_COMPLETED_ONBOARDING, value)

    var hasDeepLinkPremium: Boolean
        get() = getBoolean(HAS_DEEP_LINK_PREMIUM, false)
        set(value) = putBoolean(HAS_DEEP_LINK_PREMIUM, value)

    fun onOnboardingShown() {
        isOnboardingSession = true
    }

    fun isBoardingPassEventSent(): Boolean = getBoolean(IS_BOARDING_PASS_EVENT_SENT, false)

}
