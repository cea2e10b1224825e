/*
 * Callbacks for the FAQ page opening and for subscription tab or link taps.
 */
package com.dradario.support.analytics

interface IFaqAnalytics {

    fun onManageTabClicked()

    fun onManageLinkClicked()

    fun onCancelTabClicked()

    fun onCancelLinkClicked()

    fun onFaqOpened()

}
