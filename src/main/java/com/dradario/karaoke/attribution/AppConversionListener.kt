/*
 * Turns the attribution SDK's conversion callbacks into one cached ConversionResult, exposed as a
 * Single. A present payload becomes ConversionData, while a null payload or a failure becomes
 * ConversionFail. init must run before the first payload arrives, or that payload is not logged.
 */
package com.dradario.karaoke.attribution

import com.dradario.analytics.appsflyer.SimpleConversionListener
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AppConversionListener @Inject constructor() : SimpleConversionListener() {

    private var analytics: ConversionAnalytics? = null
    /**
     * A SingleSubject keeps only its first value, so later callbacks cannot change what
     * subscribers receive.
     */
    private val _resultSubject: SingleSubject<ConversionResult> = SingleSubject.create()

    val result: Single<ConversionResult> = _resultSubject

    fun init(conversionAnalytics: ConversionAnalytics) {
        analytics = conversionAnalytics
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        val result = conversionData?.let {
            // A missing or non-Boolean flag counts as false.
            val isFirstLaunch = it[KEY_IS_FIRST_LAUNCH] as? Boolean ?: false
            val status = it[KEY_STATUS] as? String
            // A missing or non-string status also counts as non-organic.
            val isNonOrganicInstall = status != VALUE_ORGANIC
            val mediaSource = it[KEY_MEDIA_SOURCE] as? String
            val campaign = it[KEY_CAMPAIGN] as? String

            // log once
            if (_resultSubject.value == null) analytics?.logConversionData(it)

            ConversionData(
                isFirstLaunch = isFirstLaunch,
                isNonOrganicInstall = isNonOrganicInstall,
                mediaSource = mediaSource ?: VALUE_ORGANIC,
                campaign = campaign ?: VALUE_UNKNOWN
            )
        } ?: ConversionFail

        _resultSubject.onSuccess(result)
    }

    /**
     * The error message is dropped, so subscribers only see ConversionFail.
     */
    override fun onConversionDataFail(errorMessage: String?) {
        _resultSubject.onSuccess(ConversionFail)
    }
}

private const val KEY_STATUS = "af_status"
private const val KEY_IS_FIRST_LAUNCH = "is_first_launch"
private const val KEY_MEDIA_SOURCE = "media_source"
private const val KEY_CAMPAIGN = "campaign"
private const val VALUE_ORGANIC = "Organic"
private const val VALUE_UNKNOWN = "non-attribution"
