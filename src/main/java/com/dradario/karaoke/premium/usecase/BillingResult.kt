/*
 * Sealed root of billing outcomes, so a when over its subclasses can be exhaustive.
 */
package com.dradario.karaoke.premium.usecase

sealed class BillingResult
