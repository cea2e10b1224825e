/*
 * Signals a canceled purchase as an IaException with a fixed message.
 */
package com.dradario.karaoke.services.billing

import com.dradario.inapplibrary.IaException

class PurchaseCanceledException : IaException("purchase has been canceled")
