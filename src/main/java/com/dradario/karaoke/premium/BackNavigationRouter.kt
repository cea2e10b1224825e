/*
 * Callback type bound to BasePurchaseActivity.closePremium by PremiumCoordinatorModule.
 */
package com.dradario.karaoke.premium

interface BackNavigationRouter : (Unit) -> Unit
