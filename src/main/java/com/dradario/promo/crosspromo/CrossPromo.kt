/*
 * Opens a promoted app from a donor app at a given placement.
 */
package com.dradario.promo.crosspromo

interface CrossPromo {
    fun openApp(donor: CrossPromoApp, promoted: CrossPromoApp, placement: CrossPromoPlacement)
}
