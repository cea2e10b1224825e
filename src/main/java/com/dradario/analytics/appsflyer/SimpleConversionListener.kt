/*
 * No-op AppsFlyerConversionListener: each callback ignores its data, so subclasses override only
 * the conversion or attribution callbacks they need.
 */
package com.dradario.analytics.appsflyer

import com.appsflyer.AppsFlyerConversionListener

open class SimpleConversionListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
    }

    override fun onConversionDataFail(errorMessage: String?) {
    }

    override fun onAppOpenAttribution(conversionData: Map<String, String>?) {
    }

    override fun onAttributionFailure(errorMessage: String?) {
    }
}
