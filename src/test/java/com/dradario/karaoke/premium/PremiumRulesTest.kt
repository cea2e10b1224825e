package com.dradario.karaoke.premium

import com.dradario.custompromos.PromoTestHost
import com.dradario.karaoke.onloarding.CustomPremiumScreenType
import com.dradario.karaoke.onloarding.OnboadringType
import com.dradario.karaoke.onloarding.getCustomPremiumScreenType
import com.dradario.karaoke.onloarding.getOnboardingType
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules the paywalls rest on: which paywall a config id names, and what counts as premium. */
@RunWith(RobolectricTestRunner::class)
class PremiumRulesTest {

    @Test
    fun paywallTypeComesFromTheConfigIdAndUnknownIdsFallBack() {
        assertEquals(
            OnboadringType.values().toList(),
            (1..5).map { getOnboardingType(it) }
        )
        assertEquals(OnboadringType.TYPE_1, getOnboardingType(0))
        assertEquals(OnboadringType.TYPE_1, getOnboardingType(6))
        assertEquals(CustomPremiumScreenType.IDLE, getCustomPremiumScreenType(1))
    }

    @Test
    fun aFreshInstallHasNoPremiumAndADeepLinkUnlockCounts() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(ApplicationStartPreferencesService(context).hasPremium)

        ApplicationStartPreferencesService(context).hasDeepLinkPremium = true

        val reopened = ApplicationStartPreferencesService(context)
        assertTrue(reopened.hasPremium)
        reopened.hasDeepLinkPremium = false
        assertFalse(ApplicationStartPreferencesService(context).hasPremium)
    }

    @Test
    fun onboardingOnEveryLaunchIsKeptApartFromPremium() {
        val context = RuntimeEnvironment.getApplication()
        ApplicationStartPreferencesService(context).isOnboardingEveryLaunch = true

        val reopened = ApplicationStartPreferencesService(context)
        assertTrue(reopened.isOnboardingEveryLaunch)
        assertFalse(reopened.hasPremium)
    }

    @Test
    fun theOnboardingCloseButtonWaitsTheConfiguredSeconds() {
        val host = PromoTestHost()
        val server = MockWebServer().apply { start() }
        server.enqueue(MockResponse().setBody(
            """{"features": {"onboarding": {"enabled": true, "show_every_launch": false, "close_button_delay_sec": 3.5}}, "promo-templates": [], "inapps": [],
                "segments": [], "limits": [], "ad-placements": [], "campaigns": []}"""))
        val helper = host.configHelper(server.url("/").toString())
        assertTrue(host.loadResult(helper))

        assertEquals(3500L, GetOnboardingCloseButtonDelayMsUseCase(helper).execute(Unit).blockingFirst())
        server.shutdown()
    }
}
