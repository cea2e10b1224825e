/*
 * Common parent of PurchaseDetails and BillingTimeout, letting callers branch on a purchase
 * lookup's outcome.
 */
package com.dradario.karaoke.premium.state

sealed class BillingResult
