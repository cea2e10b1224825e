/*
 * Offline guess that ConsentChecker.check uses when the remote lookup fails. It maps the region of
 * the default locale to a dialog type and minimum age. The table is built once, when the object is
 * first used. For a listed region, each call returns the same shared entry.
 */
package com.dradario.gdpr.base

import java.util.Locale

object OfflineConsentResult {
    /**
     * Keys are uppercase two-letter region codes, compared with Locale.country. Values give the
     * dialog kind and minimum age.
     */
    private val consentCountries = mapOf(
        "AT" to ConsentResult(DialogType.GDPR, 14),
        "BE" to ConsentResult(DialogType.GDPR, 13),
        "BG" to ConsentResult(DialogType.GDPR, 14),
        "HR" to ConsentResult(DialogType.GDPR, 16),
        "CY" to ConsentResult(DialogType.GDPR, 14),
        "CZ" to ConsentResult(DialogType.GDPR, 15),
        "DK" to ConsentResult(DialogType.GDPR, 13),
        "EE" to ConsentResult(DialogType.GDPR, 13),
        "FI" to ConsentResult(DialogType.GDPR, 13),
        "FR" to ConsentResult(DialogType.GDPR, 15),
        "DE" to ConsentResult(DialogType.GDPR, 16),
        "GR" to ConsentResult(DialogType.GDPR, 15),
        "HU" to ConsentResult(DialogType.GDPR, 16),
        "IS" to ConsentResult(DialogType.GDPR, 13),
        "IE" to ConsentResult(DialogType.GDPR, 16),
        "IT" to ConsentResult(DialogType.GDPR, 14),
        "LV" to ConsentResult(DialogType.GDPR, 13),
        "LI" to ConsentResult(DialogType.GDPR, 16),
        "LT" to ConsentResult(DialogType.GDPR, 16),
        "LU" to ConsentResult(DialogType.GDPR, 16),
        "MT" to ConsentResult(DialogType.GDPR, 16),
        "NO" to ConsentResult(DialogType.GDPR, 13),
        "PL" to ConsentResult(DialogType.GDPR, 13),
        "PT" to ConsentResult(DialogType.GDPR, 13),
        "RO" to ConsentResult(DialogType.GDPR, 16),
        "SK" to ConsentResult(DialogType.GDPR, 16),
        "SI" to ConsentResult(DialogType.GDPR, 15),
        "ES" to ConsentResult(DialogType.GDPR, 13),
        "SE" to ConsentResult(DialogType.GDPR, 13),
        "CH" to ConsentResult(DialogType.GDPR, 16),
        "NL" to ConsentResult(DialogType.GDPR, 16),
        "GB" to ConsentResult(DialogType.GDPR, 13),
        "US" to ConsentResult(DialogType.CCPA, 0)
    )

    internal fun detectConsent(): ConsentResult {
        // Uses the JVM default locale's region, which follows device settings rather than network
        // location. For example, a default of de_DE gives "DE", which maps to GDPR with minimum
        // age 16.
        val countryCode = Locale.getDefault().country

        // Any unlisted region yields a fresh NONE result with minimum age 0. US is the only CCPA
        // entry, and it also has age 0.
        return consentCountries[countryCode] ?: ConsentResult(DialogType.NONE, 0)
    }
}
