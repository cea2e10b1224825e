/*
 * Checks how the consent dialog type and minimum age are chosen, online and offline.
 * ConsentChecker.check asks the LoopbackConsentServer, which answers with its queued bodies in
 * order, one body per check. OfflineConsentResult.detectConsent decides from the default locale's
 * country alone. The tests change the JVM-wide default locale, so restoreLocale puts back the one
 * captured when the test instance was made.
 */
package com.dradario.gdpr

import android.app.Application
import com.dradario.gdpr.base.ConsentChecker
import com.dradario.gdpr.base.ConsentEnvironment
import com.dradario.gdpr.base.DialogType
import com.dradario.gdpr.base.OfflineConsentResult
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ConsentRulesTest {

    /**
     * JUnit makes a new instance for each test, so this is the locale from before that test
     * changed anything.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun theServerDecidesTheDialogAndWithoutAFullAnswerTheDeviceRegionDoes() {
        // France is set before any check so that the third, incomplete answer has a region to fall
        // back on.
        Locale.setDefault(Locale.FRANCE)
        LoopbackConsentServer().use { server ->
            server.answer("""{"dialogType":"ccpa","minAge":0,"country":"US"}""")
                .answer("""{"dialogType":"lgpd","minAge":18,"country":"BR"}""")
                .answer("""{"dialogType":"none"}""")
            val checker = ConsentChecker()
            // The first queued answer, ccpa for US, is taken as the server gave it.
            assertEquals(DialogType.CCPA, checker.check(ConsentEnvironment.PROD).dialogType)
            // an unknown type asks for the GDPR dialog, with the server's age
            checker.check(ConsentEnvironment.PROD).let {
                assertEquals(DialogType.GDPR, it.dialogType)
                assertEquals(18, it.minAge)
            }
            // an answer missing fields falls back to the region: France, GDPR from 15
            checker.check(ConsentEnvironment.PROD).let {
                assertEquals(DialogType.GDPR, it.dialogType)
                assertEquals(15, it.minAge)
            }
        }
        // Offline detection depends only on the default locale: US maps to CCPA and Japan to NONE.
        Locale.setDefault(Locale.US)
        assertEquals(DialogType.CCPA, OfflineConsentResult.detectConsent().dialogType)
        Locale.setDefault(Locale.JAPAN)
        assertEquals(DialogType.NONE, OfflineConsentResult.detectConsent().dialogType)
    }

    @Test
    fun offlineEstoniaAndFinlandAskForTheGdprDialog() {
        // A locale with an empty language and only a country makes the result depend on the
        // country alone.
        listOf("EE", "FI").forEach { country ->
            Locale.setDefault(Locale("", country))
            // The country is the assertion message, so a failure names the country that failed.
            assertEquals(country, DialogType.GDPR, OfflineConsentResult.detectConsent().dialogType)
        }
    }
}
