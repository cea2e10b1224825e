/*
 * Turns FAQ screen interactions into Logger events. Each subscription event carries one parameter
 * set to "1", which records whether a tab or a link was tapped. The FAQ-opened event is sent with
 * no parameters.
 */
package com.dradario.support.analytics

class FaqAnalytics(private val analyst: Logger) : IFaqAnalytics{

    private companion object {
        private const val FAQ_OPENED_EVENT = "FAQ_opened"
        private const val FAQ_CANCEL_SUBS_EVENT = "FAQ_cancel_subs"
        private const val FAQ_MANAGE_SUBS_EVENT = "FAQ_manage_subs"
        private const val FAQ_TAB_TAPPED_PARAM = "tab_tapped"
        private const val FAQ_LINK_TAPPED_PARAM = "link_tapped"
        /**
         * Marker value for whichever tap parameter is present; the other parameter is left out of
         * the map.
         */
        private const val TRUE = "1"
    }

    override fun onManageTabClicked() =
        analyst.logEvent(FAQ_MANAGE_SUBS_EVENT, mapOf(FAQ_TAB_TAPPED_PARAM to TRUE))

    override fun onManageLinkClicked() =
        analyst.logEvent(FAQ_MANAGE_SUBS_EVENT, mapOf(FAQ_LINK_TAPPED_PARAM to TRUE))

    override fun onCancelTabClicked() =
        analyst.logEvent(FAQ_CANCEL_SUBS_EVENT, mapOf(FAQ_TAB_TAPPED_PARAM to TRUE))

    override fun onCancelLinkClicked() =
        analyst.logEvent(FAQ_CANCEL_SUBS_EVENT, mapOf(FAQ_LINK_TAPPED_PARAM to TRUE))

    override fun onFaqOpened() = analyst.logEvent(FAQ_OPENED_EVENT)

}
