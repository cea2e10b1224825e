/*
 * Outcome reported when a purchase lookup is offline or exceeds its time limit.
 */
package com.dradario.karaoke.premium.state

class BillingTimeout : BillingResult()
