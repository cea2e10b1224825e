/*
 * Bridges page JavaScript to FAQ analytics: clickHandler maps one of four id strings to the
 * matching IFaqAnalytics call. Any other id is ignored.
 */
package com.dradario.support.faq

import android.webkit.JavascriptInterface
import com.dradario.support.analytics.IFaqAnalytics

class WebAppInterface(private val analyst: IFaqAnalytics) {

    private companion object {
        private const val MANAGE_TAP = "manage_tap"
        private const val MANAGE_LINK_TAP = "manage_link_tap"
        private const val CANCEL_TAP = "cancel_tap"
        private const val CANCEL_LINK_TAP = "cancel_link_tap"
    }

    @Suppress("unused")
    @JavascriptInterface
    fun clickHandler(id: String) {
        when (id) {
            MANAGE_TAP -> analyst.onManageTabClicked()
            MANAGE_LINK_TAP -> analyst.onManageLinkClicked()
            CANCEL_TAP -> analyst.onCancelTabClicked()
            CANCEL_LINK_TAP -> analyst.onCancelLinkClicked()
        }
    }

}
