/*
 * Billing outcome with no payload; instances carry no state, so test it by type.
 */
package com.dradario.karaoke.premium.usecase

class BillingTimeout : BillingResult()
