/*
 * Puts not-installed items before installed ones and ties the rest, so a stable sort keeps their
 * order.
 */
package com.dradario.moreapps.model

import com.dradario.moreapps.model.entity.MarketAppItem

internal object InstalledLastComparator : Comparator<MarketAppItem> {
    override fun compare(first: MarketAppItem, second: MarketAppItem): Int =
        when (true) {
            (first.isInstalled == second.isInstalled) -> 0
            first.isInstalled -> 1
            else -> -1
        }
}
