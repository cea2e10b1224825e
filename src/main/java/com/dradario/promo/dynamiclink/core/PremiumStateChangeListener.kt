/*
 * Callback told whether premium content should currently be unlocked.
 */
package com.dradario.promo.dynamiclink.core

interface PremiumStateChangeListener {

    fun stateChanged(shouldUnlockContent: Boolean)
}
