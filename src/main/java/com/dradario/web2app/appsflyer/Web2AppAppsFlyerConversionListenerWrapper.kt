package com.dradario.web2app.appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.dradario.analytics.event.names.AnalyticsEventParam
import com.dradario.web2app.android.PrefsWeb2AppStorage
import com.dradario.web2app.base.Web2AppData

private const val TAG = "Web2AppConversion"
private const val KEY_PRODUCT_ID = "product_id"

/**
 * Passes every AppsFlyer callback on to [wrapped]. Conversion data that carries a web funnel token
 * is stored first, with its source, campaign, store country and the revenue of the product the
 * funnel sold.
 */
class Web2AppAppsFlyerConversionListenerWrapper(
    context: Context,
    private val wrapped: AppsFlyerConversionListener
) : AppsFlyerConversionListener {

    private val storage = PrefsWeb2AppStorage(context)
    private var testingEnabled = false

    fun enableTesting(enabled: Boolean) {
        testingEnabled = enabled
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        conversionData?.let(::saveWeb2AppData)
        wrapped.onConversionDataSuccess(conversionData)
    }

    private fun saveWeb2AppData(conversionData: Map<String, Any>) {
        fun value(key: String) = conversionData[key]?.toString().orEmpty()
        val token = value(AnalyticsEventParam.WEB_UA_TOKEN)
        if (token.isEmpty()) return
        val data = Web2AppData(
            token,
            value(AnalyticsEventParam.MEDIA_SOURCE),
            value(AnalyticsEventParam.CAMPAIGN),
            value(AnalyticsEventParam.STORE_COUNTRY)
        )
        storage.saveWeb2AppData(data, value(KEY_PRODUCT_ID), value(AnalyticsEventParam.REVENUE_REVENUE).toFloatOrNull())
        if (testingEnabled) {
            Log.d(TAG, "web2app data stored: $data")
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        wrapped.onConversionDataFail(errorMessage)
    }

    override fun onAppOpenAttribution(conversionData: Map<String, String>?) {
        wrapped.onAppOpenAttribution(conversionData)
    }

    override fun onAttributionFailure(errorMessage: String?) {
        wrapped.onAttributionFailure(errorMessage)
    }
}
