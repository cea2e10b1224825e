/*
 * Callback type bound to BasePurchaseActivity.skipPremium by PremiumCoordinatorModule.
 */
package com.dradario.karaoke.premium

interface SkipPremiumRouter : (Unit) -> Unit
