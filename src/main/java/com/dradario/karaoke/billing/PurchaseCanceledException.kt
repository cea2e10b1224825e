/*
 * An IaException with a fixed message, signalling that a purchase was canceled.
 */
package com.dradario.karaoke.billing

import com.dradario.inapplibrary.IaException

class PurchaseCanceledException : IaException("purchase has been canceled")
