/*
 * Placements name where a cross-promo link was shown; each carries a target URL and a name that is
 * either fixed per subtype or given by the caller.
 */
package com.dradario.promo.crosspromo

sealed class CrossPromoPlacement(val url: String) {
    abstract val name: String

    class Custom(override val name: String, url: String) : CrossPromoPlacement(url)

    /**
     * The link builder reports cardIndex plus one, so card 0 becomes card_1.
     */
    class MoreApps(val cardIndex: Int, url: String) : CrossPromoPlacement(url) {
        override val name = "more_apps"
    }

    class Popups(url: String) : CrossPromoPlacement(url) {
        override val name = "popups"
    }

    class PromoLibFullScreen(val configName: String, url: String) : CrossPromoPlacement(url) {
        override val name = "subscription_tool"
    }
}
